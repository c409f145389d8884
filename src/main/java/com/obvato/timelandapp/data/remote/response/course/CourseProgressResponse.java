/*
 * Holds the server's reply after lesson progress is recorded. It gives the updated lesson counts
 * and percentage, any new badges and the points earned, all filled by Gson.
 */
package com.obvato.timelandapp.data.remote.response.course;

import com.google.gson.annotations.SerializedName;
import com.obvato.timelandapp.data.remote.response.NewBadgeInfo;

import java.util.List;

/**
 * 课程进度响应
 *
 * earnedBadges: Boolean（可能为null），null和false统一视为"未获得徽章"
 */
public class CourseProgressResponse {

    @SerializedName("courseId")
    private long courseId;

    @SerializedName("completedLessons")
    private int completedLessons;

    @SerializedName("totalLessons")
    private int totalLessons;

    @SerializedName("progressPercent")
    private int progressPercent;

    /**
     * This field is boxed so that a JSON null or a missing key stays null. hasEarnedBadges checks
     * for null before unboxing, which avoids a NullPointerException that a plain unbox would
     * throw.
     */
    @SerializedName("earnedBadges")
    private Boolean earnedBadges;

    /**
     * This list is null, not empty, when the key is absent. It is not cross-checked against
     * earnedBadges.
     */
    @SerializedName("newBadges")
    private List<NewBadgeInfo> newBadges;

    /**
     * A missing key gives 0 points.
     */
    @SerializedName("pointsEarned")
    private int pointsEarned;

    public int getCompletedLessons() { return completedLessons; }
    public long getCourseId() { return courseId; }
    public int getTotalLessons() { return totalLessons; }
    public int getProgressPercent() { return progressPercent; }

    /**
     * 是否获得徽章
     */
    public boolean hasEarnedBadges() { return earnedBadges != null && earnedBadges; }

    /**
     * 新解锁的徽章列表
     */
    public List<NewBadgeInfo> getNewBadges() { return newBadges; }

    /**
     * 获得的积分
     */
    public int getPointsEarned() { return pointsEarned; }
}
