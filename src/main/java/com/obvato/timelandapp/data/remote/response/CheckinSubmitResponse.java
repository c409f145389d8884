/*
 * Read-only outcome of one check-in submission. It holds the record and task ids, task name and
 * type, user id, date and time strings, completion rate, quality score, note, streak days, reward
 * points, and badge unlock data in the nested BadgeInfo. There is only a no-argument constructor
 * and no setters, so fields can only be filled reflectively.
 */
package com.obvato.timelandapp.data.remote.response;

/**
 * Response model for checkin submission.
 */
public class CheckinSubmitResponse {

    private long id;
    private long taskId;
    private String taskName;
    private String taskType;
    private long userId;
    private String checkinDate;
    /**
     * Date and time are kept as two separate unparsed strings.
     */
    private String checkinTime;
    private double completionRate;
    private int qualityScore;
    private String note;
    /**
     * earnedBadge and badgeInfo are independent fields; nothing here makes badgeInfo non-null when
     * earnedBadge is true, so check for null before reading it.
     */
    private boolean earnedBadge;
    private BadgeInfo badgeInfo;
    private int streakDays;
    /**
     * Held apart from BadgeInfo.rewardPoints; the class never adds the two together.
     */
    private int rewardPoints;

    public CheckinSubmitResponse() {
    }

    public long getId() {
        return id;
    }

    public long getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskType() {
        return taskType;
    }

    public long getUserId() {
        return userId;
    }

    public String getCheckinDate() {
        return checkinDate;
    }

    public String getCheckinTime() {
        return checkinTime;
    }

    public double getCompletionRate() {
        return completionRate;
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public String getNote() {
        return note;
    }

    public boolean isEarnedBadge() {
        return earnedBadge;
    }

    public BadgeInfo getBadgeInfo() {
        return badgeInfo;
    }

    public int getStreakDays() {
        return streakDays;
    }

    public int getRewardPoints() {
        return rewardPoints;
    }

    /**
     * Badge info returned when checkin triggers badge unlock.
     */
    public static class BadgeInfo {

        /**
         * All badge strings may be null, and rewardPoints reads 0 when absent.
         */
        private String badgeCode;

        private String badgeName;

        private String description;

        private String iconUrl;

        private int rewardPoints;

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

        public int getRewardPoints() {
            return rewardPoints;
        }
    }
}
