/*
 * One page of community posts under "list", with paging data under "pagination" of the shared
 * CoursePagination type.
 */
package com.obvato.timelandapp.data.remote.response.community;

import com.google.gson.annotations.SerializedName;
import com.obvato.timelandapp.data.remote.response.course.CoursePagination;

import java.util.List;

public class CommunityPostListResponse {

    @SerializedName("list")
    private List<CommunityPostResponse> list;

    @SerializedName("pagination")
    private CoursePagination pagination;

    public List<CommunityPostResponse> getList() {
        return list;
    }

    public CoursePagination getPagination() {
        return pagination;
    }
}
