/*
 * Maps the personal center payload from JSON through Gson into one object: the user profile, a
 * health profile flag, badge and community statistics, a new-course flag and per-status order
 * counts. Nested static classes mirror the nested JSON objects, and each SerializedName fixes the
 * key a field is read from. Nested objects stay null when their key is absent, while primitive
 * fields fall back to false or 0.
 */
package com.obvato.timelandapp.data.remote.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 个人中心数据响应模型
 */
public class PersonalCenterResponse {

    /** 用户个人信息 */
    @SerializedName("profile")
    private Profile profile;

    /** 健康档案是否已完善 */
    @SerializedName("healthProfileCompleted")
    private boolean healthProfileCompleted;

    /** 用户信息 */
    public static class Profile {
        /**
         * userId is a primitive long, so a missing key reads as 0 rather than null.
         */
        @SerializedName("userId")
        private long userId;

        @SerializedName("nickname")
        private String nickname;

        @SerializedName("avatar")
        private String avatar;

        /**
         * memberLevel holds the numeric level and memberLevelName its display text; both come from
         * the payload and are not checked against each other here.
         */
        @SerializedName("memberLevel")
        private int memberLevel;

        @SerializedName("memberLevelName")
        private String memberLevelName;

        @SerializedName("referralCode")
        private String referralCode;

        @SerializedName("signature")
        private String signature;

        public long getUserId() { return userId; }
        public String getNickname() { return nickname; }
        public String getAvatar() { return avatar; }
        public int getMemberLevel() { return memberLevel; }
        public String getMemberLevelName() { return memberLevelName; }
        public String getReferralCode() { return referralCode; }
        public String getSignature() { return signature; }
    }

    /** 徽章统计 */
    @SerializedName("badgeStats")
    private BadgeStats badgeStats;

    /** 社区统计 */
    @SerializedName("communityStats")
    private CommunityStats communityStats;

    /** 是否有新课程上新 */
    @SerializedName("hasNewCourses")
    private boolean hasNewCourses;

    /** 订单各状态数量 */
    @SerializedName("orderCounts")
    private OrderCounts orderCounts;

    /**
     * Counts of orders in each pending status, all primitive ints, so absent keys count as 0.
     */
    public static class OrderCounts {
        @SerializedName("pendingPayment")
        private int pendingPayment;

        @SerializedName("pendingShipment")
        private int pendingShipment;

        @SerializedName("pendingReceipt")
        private int pendingReceipt;

        @SerializedName("pendingReview")
        private int pendingReview;

        public int getPendingPayment() { return pendingPayment; }
        public int getPendingShipment() { return pendingShipment; }
        public int getPendingReceipt() { return pendingReceipt; }
        public int getPendingReview() { return pendingReview; }

        /**
         * Sums the four pending counts, for example 1 + 2 + 0 + 3 = 6, so a missing orderCounts
         * key must be checked by the caller before this is reached.
         */
        public int getTotal() {
            return pendingPayment + pendingShipment + pendingReceipt + pendingReview;
        }
    }

    // ===== Getters =====

    public Profile getProfile() { return profile; }
    /**
     * Returns false both when the payload sends false and when the key is missing.
     */
    public boolean isHealthProfileCompleted() { return healthProfileCompleted; }
    /**
     * May return null when the badgeStats object is absent, so callers must check before reading
     * counts.
     */
    public BadgeStats getBadgeStats() { return badgeStats; }
    public CommunityStats getCommunityStats() { return communityStats; }
    public boolean isHasNewCourses() { return hasNewCourses; }
    public OrderCounts getOrderCounts() { return orderCounts; }

    // ===== 内部类 =====

    /** 徽章统计 */
    public static class BadgeStats {
        @SerializedName("totalBadges")
        private int totalBadges;

        /**
         * The recent badge names and codes are separate lists; nothing here ties their lengths or
         * orders together, and either may be null.
         */
        @SerializedName("recentBadgeNames")
        private List<String> recentBadgeNames;

        @SerializedName("recentBadgeCodes")
        private List<String> recentBadgeCodes;

        public int getTotalBadges() { return totalBadges; }
        public List<String> getRecentBadgeNames() { return recentBadgeNames; }
        public List<String> getRecentBadgeCodes() { return recentBadgeCodes; }
    }

    /** 社区统计 */
    public static class CommunityStats {
        /**
         * Following, follower and post counts are ints, each 0 when its key is missing.
         */
        @SerializedName("followingCount")
        private int followingCount;

        @SerializedName("followerCount")
        private int followerCount;

        @SerializedName("postCount")
        private int postCount;

        public int getFollowingCount() { return followingCount; }
        public int getFollowerCount() { return followerCount; }
        public int getPostCount() { return postCount; }
    }
}
