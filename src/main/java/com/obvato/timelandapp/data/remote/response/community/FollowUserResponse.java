/*
 * One row in a following or followers list: the user's id, nickname, avatar, role, signature, post
 * and follower counts, and whether the viewer follows them.
 */
package com.obvato.timelandapp.data.remote.response.community;

import com.google.gson.annotations.SerializedName;

/**
 * 关注/粉丝 用户响应
 */
public class FollowUserResponse {

    @SerializedName("userId")
    private long userId;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("userRole")
    private String userRole;

    @SerializedName("userRoleTitle")
    private String userRoleTitle;

    @SerializedName("signature")
    private String signature;

    /**
     * The only mutable field; setFollowed below lets a list row flip its follow state in place.
     */
    @SerializedName("isFollowed")
    private boolean isFollowed;

    @SerializedName("postCount")
    private int postCount;

    @SerializedName("followerCount")
    private int followerCount;

    public long getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getUserRoleTitle() {
        return userRoleTitle;
    }

    public String getSignature() {
        return signature;
    }

    public boolean isFollowed() {
        return isFollowed;
    }

    /**
     * Changes the flag only. followerCount stays at its decoded value, so a follower count shown
     * next to the row does not move with it.
     */
    public void setFollowed(boolean followed) {
        this.isFollowed = followed;
    }

    public int getPostCount() {
        return postCount;
    }

    public int getFollowerCount() {
        return followerCount;
    }
}
