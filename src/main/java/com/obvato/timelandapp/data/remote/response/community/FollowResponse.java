/*
 * Reply to a follow change. It gives the target userId, whether the viewer now follows them, and
 * both counts as the server reports them afterwards.
 */
package com.obvato.timelandapp.data.remote.response.community;

import com.google.gson.annotations.SerializedName;

public class FollowResponse {

    @SerializedName("isFollowed")
    private boolean isFollowed;

    @SerializedName("followerCount")
    private int followerCount;

    @SerializedName("followingCount")
    private int followingCount;

    @SerializedName("userId")
    private long userId;

    public boolean isFollowed() {
        return isFollowed;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public long getUserId() {
        return userId;
    }
}
