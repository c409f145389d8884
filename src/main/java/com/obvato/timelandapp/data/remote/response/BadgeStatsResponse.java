/*
 * Aggregates a user's badges: a total count, the latest badge, the first badge time, and lists of
 * per-rarity stats, per-type stats and recent badges, which reuse BadgeResponse or the two nested
 * stat classes. Each getter returns its field as stored, so the lists and latestBadge may be null.
 */
package com.obvato.timelandapp.data.remote.response;

import java.util.List;

/**
 * 徽章统计响应数据
 */
public class BadgeStatsResponse {

    private long userId;

    /**
     * Stored on its own and never checked against the sizes of the lists.
     */
    private int totalBadges;

    private BadgeResponse latestBadge;

    private String firstBadgeTime;

    private List<RarityStat> rarityStats;

    private List<TypeStat> typeStats;

    private List<BadgeResponse> recentBadges;

    public BadgeStatsResponse() {
    }

    public long getUserId() {
        return userId;
    }

    public int getTotalBadges() {
        return totalBadges;
    }

    public BadgeResponse getLatestBadge() {
        return latestBadge;
    }

    public String getFirstBadgeTime() {
        return firstBadgeTime;
    }

    public List<RarityStat> getRarityStats() {
        return rarityStats;
    }

    public List<TypeStat> getTypeStats() {
        return typeStats;
    }

    public List<BadgeResponse> getRecentBadges() {
        return recentBadges;
    }

    /**
     * 稀有度统计
     */
    public static class RarityStat {
        /**
         * Each row pairs a rarity number with a count and summed points; nothing here ensures the
         * row counts add up to totalBadges.
         */
        private int rarity;
        private String rarityName;
        private int count;
        private int totalPoints;

        public int getRarity() {
            return rarity;
        }

        public String getRarityName() {
            return rarityName;
        }

        public int getCount() {
            return count;
        }

        public int getTotalPoints() {
            return totalPoints;
        }
    }

    /**
     * 类型统计
     */
    public static class TypeStat {
        /**
         * Same shape as RarityStat, but keyed by the badgeType string, with typeName as a separate
         * display string.
         */
        private String badgeType;
        private String typeName;
        private int count;
        private int totalPoints;

        public String getBadgeType() {
            return badgeType;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getCount() {
            return count;
        }

        public int getTotalPoints() {
            return totalPoints;
        }
    }
}
