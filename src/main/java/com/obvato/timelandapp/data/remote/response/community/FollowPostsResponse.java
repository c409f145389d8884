/*
 * One page of posts from followed users. Alongside the items it carries followingCount, so an
 * empty page can be told apart from a user who follows nobody.
 */
package com.obvato.timelandapp.data.remote.response.community;

import com.google.gson.annotations.SerializedName;
import com.obvato.timelandapp.data.remote.response.course.CoursePagination;

import java.util.List;

public class FollowPostsResponse {

    @SerializedName("list")
    private List<CommunityPostResponse> list;

    /**
     * 0 both when the key is absent and when the user follows nobody.
     */
    @SerializedName("followingCount")
    private int followingCount;

    @SerializedName("pagination")
    private CoursePagination pagination;

    public List<CommunityPostResponse> getList() {
        return list;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public CoursePagination getPagination() {
        return pagination;
    }
}
