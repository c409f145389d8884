/*
 * Read-only snapshot of a user's check-in statistics. It holds counters, streaks, two
 * completion-rate doubles, an average score, first and last check-in time strings, a list of
 * integer days, and nested lists of badges and per-task-type stats. There is a no-argument
 * constructor but no setters, so fields can only be filled reflectively, and primitive fields read
 * 0 or false when absent.
 */
package com.obvato.timelandapp.data.remote.response;

import java.util.List;

/**
 * Response model for checkin statistics.
 */
public class CheckinStatsResponse {

    /**
     * Primitive boolean, so a missing key and an explicit false cannot be told apart.
     */
    private long userId;
    private boolean membershipActivated;
    private int totalCheckins;
    private int thisWeekCheckins;
    private int thisMonthCheckins;
    private int currentStreak;
    private int maxStreak;
    /**
     * No scaling or rounding is applied here, so each rate reads exactly as sent.
     */
    private double completionRate7d;
    private double completionRate30d;
    private int totalTasks;
    private int activeTasks;
    private int completedTasks;
    private double avgQualityScore;
    private String firstCheckinAt;
    private String lastCheckinAt;
    /**
     * Boxed Integer list that may be null; nothing here sorts it, removes duplicates or bounds its
     * values.
     */
    private List<Integer> monthlyCheckinDays;
    /**
     * Uses the nested Badge type, which has a smaller field set than BadgeResponse, without type,
     * reward points or unlock reason.
     */
    private List<Badge> badges;
    private List<TaskTypeStat> taskTypeStats;

    public CheckinStatsResponse() {
    }

    public long getUserId() {
        return userId;
    }

    public boolean isMembershipActivated() {
        return membershipActivated;
    }

    public int getTotalCheckins() {
        return totalCheckins;
    }

    public int getThisWeekCheckins() {
        return thisWeekCheckins;
    }

    public int getThisMonthCheckins() {
        return thisMonthCheckins;
    }

    public int getCurrentStreak() {
        return currentStreak;
    }

    public int getMaxStreak() {
        return maxStreak;
    }

    public double getCompletionRate7d() {
        return completionRate7d;
    }

    public double getCompletionRate30d() {
        return completionRate30d;
    }

    public int getTotalTasks() {
        return totalTasks;
    }

    public int getActiveTasks() {
        return activeTasks;
    }

    public int getCompletedTasks() {
        return completedTasks;
    }

    public double getAvgQualityScore() {
        return avgQualityScore;
    }

    public String getFirstCheckinAt() {
        return firstCheckinAt;
    }

    public String getLastCheckinAt() {
        return lastCheckinAt;
    }

    public List<Integer> getMonthlyCheckinDays() {
        return monthlyCheckinDays;
    }

    public List<Badge> getBadges() {
        return badges;
    }

    public List<TaskTypeStat> getTaskTypeStats() {
        return taskTypeStats;
    }

    /**
     * Badge model for checkin achievements.
     */
    public static class Badge {

        /**
         * rarity is a primitive int that reads 0 when absent, and rarityName is not derived from
         * it here.
         */
        private String badgeCode;

        private String badgeName;

        private String description;

        private String iconUrl;

        private int rarity;

        private String rarityName;

        private String unlockedAt;

        public String getBadgeCode() {
            return badgeCode;
        }

        public String getBadgeName() {
            return badgeName;
        }

        public String getDescription() {
            return description;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public int getRarity() {
            return rarity;
        }

        public String getRarityName() {
            return rarityName;
        }

        public String getUnlockedAt() {
            return unlockedAt;
        }
    }

    /**
     * Statistics grouped by task type.
     */
    public static class TaskTypeStat {

        /**
         * Per-type row whose counters are primitive ints defaulting to 0; nothing ties them to the
         * top-level totals.
         */
        private String taskType;

        private String taskTypeName;

        private int totalTasks;

        private int completedTasks;

        private int totalCheckins;

        private int currentStreak;

        public String getTaskType() {
            return taskType;
        }

        public String getTaskTypeName() {
            return taskTypeName;
        }

        public int getTotalTasks() {
            return totalTasks;
        }

        public int getCompletedTasks() {
            return completedTasks;
        }

        public int getTotalCheckins() {
            return totalCheckins;
        }

        /**
         * Streak for this task type, held apart from the top-level currentStreak.
         */
        public int getCurrentStreak() {
            return currentStreak;
        }
    }
}
