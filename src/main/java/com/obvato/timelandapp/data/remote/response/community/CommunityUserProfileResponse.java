/*
 * Decoded profile of a community user: role, avatar, bio, follower and following counts, total
 * likes, and whether the viewer follows them. It also carries the user's badges and a list of
 * recent posts. Compared with CommunityHomepageResponse it has no gender, join date or pagination.
 * The class has only getters, so nothing can be changed after decoding.
 */
package com.obvato.timelandapp.data.remote.response.community;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 个人专页响应
 */
public class CommunityUserProfileResponse {

    @SerializedName("userId")
    private long userId;

    @SerializedName("userName")
    private String userName;

    @SerializedName("userRole")
    private String userRole;

    @SerializedName("userRoleTitle")
    private String userRoleTitle;

    @SerializedName("userAvatarUrl")
    private String userAvatarUrl;

    @SerializedName("bio")
    private String bio;

    @SerializedName("postCount")
    private int postCount;

    @SerializedName("followingCount")
    private int followingCount;

    @SerializedName("followerCount")
    private int followerCount;

    @SerializedName("likedCount")
    private int likedCount;

    @SerializedName("isFollowed")
    private boolean isFollowed;

    /**
     * Typed as UserProfileBadge, a different badge type from both CommunityBadgeInfo and the
     * nested homepage BadgeInfo.
     */
    @SerializedName("badges")
    private List<UserProfileBadge> badges;

    /**
     * Comes without pagination data, so it is a single fixed list rather than one page of a longer
     * feed.
     */
    @SerializedName("recentPosts")
    private List<CommunityPostResponse> recentPosts;

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getUserRoleTitle() {
        return userRoleTitle;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public String getBio() {
        return bio;
    }

    public int getPostCount() {
        return postCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public int getLikedCount() {
        return likedCount;
    }

    /**
     * Read-only here, because there is no setter, unlike CommunityHomepageResponse.setFollowed.
     */
    public boolean isFollowed() {
        return isFollowed;
    }

    public List<UserProfileBadge> getBadges() {
        return badges;
    }

    public List<CommunityPostResponse> getRecentPosts() {
        return recentPosts;
    }
}
