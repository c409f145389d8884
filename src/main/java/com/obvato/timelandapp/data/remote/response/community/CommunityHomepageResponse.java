/*
 * Decoded data for a community user's personal page. It combines the profile header (name, role,
 * avatar, bio, gender, counts and follow state), that user's badges, and one page of their posts
 * with its pagination. Posts reuse CommunityPostResponse, and pagination reuses the course
 * package's CoursePagination. The only mutator is setFollowed, so the follow state is the only
 * field that can be changed after decoding.
 */
package com.obvato.timelandapp.data.remote.response.community;

import com.google.gson.annotations.SerializedName;
import com.obvato.timelandapp.data.remote.response.course.CoursePagination;

import java.util.List;

/**
 * 个人专页响应
 */
public class CommunityHomepageResponse {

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

    /**
     * A primitive int here, unlike the boxed gender in UserProfileResponse, so an absent key and
     * an explicit 0 cannot be told apart.
     */
    @SerializedName("gender")
    private int gender;

    @SerializedName("joinDate")
    private String joinDate;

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
     * Badges on this page use the nested BadgeInfo type, keyed by a string badgeId, not
     * CommunityBadgeInfo.
     */
    @SerializedName("badges")
    private List<BadgeInfo> badges;

    @SerializedName("posts")
    private List<CommunityPostResponse> posts;

    /**
     * Pages the posts list only; badges and header fields are not paged.
     */
    @SerializedName("pagination")
    private CoursePagination pagination;

    // Getters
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

    public int getGender() {
        return gender;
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

    public boolean isFollowed() {
        return isFollowed;
    }

    public List<BadgeInfo> getBadges() {
        return badges;
    }

    public List<CommunityPostResponse> getPosts() {
        return posts;
    }

    public CoursePagination getPagination() {
        return pagination;
    }

    // Setters
    public void setFollowed(boolean followed) {
        isFollowed = followed;
    }

    // Nested class
    public static class BadgeInfo {
        /**
         * Each nested BadgeInfo entry is decoded from the "badges" array. Its getters expose the
         * id, name and icon URL.
         */
        @SerializedName("badgeId")
        private String badgeId;

        @SerializedName("badgeName")
        private String badgeName;

        @SerializedName("iconUrl")
        private String iconUrl;

        @SerializedName("rarity")
        private int rarity;

        @SerializedName("rarityName")
        private String rarityName;

        public String getBadgeId() {
            return badgeId;
        }

        public String getBadgeName() {
            return badgeName;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }
}
