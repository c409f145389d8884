/*
 * One page of followed or follower users under "list", with paging data under "pagination" of the
 * shared CoursePagination type.
 */
package com.obvato.timelandapp.data.remote.response.community;

import com.google.gson.annotations.SerializedName;
import com.obvato.timelandapp.data.remote.response.course.CoursePagination;

import java.util.List;

public class FollowListResponse {

    @SerializedName("list")
    private List<FollowUserResponse> list;

    @SerializedName("pagination")
    private CoursePagination pagination;

    public List<FollowUserResponse> getList() {
        return list;
    }

    public CoursePagination getPagination() {
        return pagination;
    }
}
