/*
 * Describes where a user stands in AI task generation: whether an AI assessment exists, whether
 * initial tasks were generated, whether an AI task update happened, any pending notification, the
 * active task count and a list of failure records. Each yes/no flag sits beside a timestamp
 * string, and the two are set independently. hasRetryableFailure is the only derived method; it
 * scans failureRecords for an entry marked retryable.
 */
package com.obvato.timelandapp.data.remote.response;

import java.util.List;

/**
 * 任务生成状态响应模型
 * 用于展示AI任务生成状态、失败记录、通知预告等信息
 */
public class TaskGenerationStatusResponse {

    /**
     * Primitive long, so an unset user id reads 0.
     */
    private long userId;
    private boolean hasAiAssessment;
    /**
     * Timestamps are raw strings with no parsing; a flag such as hasAiAssessment can be true while
     * its time string is null, since nothing ties them together.
     */
    private String aiAssessmentCompletedAt;
    private boolean hasInitialTasks;
    private String initialTasksGeneratedAt;
    private boolean hasAiTaskUpdate;
    private String aiTaskUpdatedAt;
    /**
     * hasPendingNotification is its own field and is not derived from whether pendingMessage is
     * null or empty.
     */
    private boolean hasPendingNotification;
    private String pendingMessage;
    private int activeTaskCount;
    /**
     * Stays null if never set; hasRetryableFailure handles that, but direct callers of
     * getFailureRecords must too.
     */
    private List<FailureRecord> failureRecords;

    public long getUserId() { return userId; }
    public boolean isHasAiAssessment() { return hasAiAssessment; }
    public String getAiAssessmentCompletedAt() { return aiAssessmentCompletedAt; }
    public boolean isHasInitialTasks() { return hasInitialTasks; }
    public String getInitialTasksGeneratedAt() { return initialTasksGeneratedAt; }
    public boolean isHasAiTaskUpdate() { return hasAiTaskUpdate; }
    public String getAiTaskUpdatedAt() { return aiTaskUpdatedAt; }
    public boolean isHasPendingNotification() { return hasPendingNotification; }
    public String getPendingMessage() { return pendingMessage; }
    public int getActiveTaskCount() { return activeTaskCount; }
    public List<FailureRecord> getFailureRecords() { return failureRecords; }

    // Setters
    public void setUserId(long userId) { this.userId = userId; }
    public void setHasAiAssessment(boolean hasAiAssessment) { this.hasAiAssessment = hasAiAssessment; }
    public void setAiAssessmentCompletedAt(String aiAssessmentCompletedAt) { this.aiAssessmentCompletedAt = aiAssessmentCompletedAt; }
    public void setHasInitialTasks(boolean hasInitialTasks) { this.hasInitialTasks = hasInitialTasks; }
    public void setInitialTasksGeneratedAt(String initialTasksGeneratedAt) { this.initialTasksGeneratedAt = initialTasksGeneratedAt; }
    public void setHasAiTaskUpdate(boolean hasAiTaskUpdate) { this.hasAiTaskUpdate = hasAiTaskUpdate; }
    public void setAiTaskUpdatedAt(String aiTaskUpdatedAt) { this.aiTaskUpdatedAt = aiTaskUpdatedAt; }
    public void setHasPendingNotification(boolean hasPendingNotification) { this.hasPendingNotification = hasPendingNotification; }
    public void setPendingMessage(String pendingMessage) { this.pendingMessage = pendingMessage; }
    public void setActiveTaskCount(int activeTaskCount) { this.activeTaskCount = activeTaskCount; }
    public void setFailureRecords(List<FailureRecord> failureRecords) { this.failureRecords = failureRecords; }

    /**
     * 失败记录子模型
     */
    public static class FailureRecord {
        private String failureType;
        private String failureTime;
        private String failureReason;
        private boolean canRetry;

        // Getters
        public String getFailureType() { return failureType; }
        public String getFailureTime() { return failureTime; }
        public String getFailureReason() { return failureReason; }
        public boolean isCanRetry() { return canRetry; }

        // Setters
        public void setFailureType(String failureType) { this.failureType = failureType; }
        public void setFailureTime(String failureTime) { this.failureTime = failureTime; }
        public void setFailureReason(String failureReason) { this.failureReason = failureReason; }
        public void setCanRetry(boolean canRetry) { this.canRetry = canRetry; }
    }

    /** 是否有任何失败记录可重试 */
    public boolean hasRetryableFailure() {
        // A null list counts as no failures, so the answer is false rather than an exception.
        if (failureRecords == null) return false;
        for (FailureRecord r : failureRecords) {
            // Stops at the first retryable record; for records with canRetry false, true, false
            // the loop returns true at the second.
            if (r.isCanRetry()) return true;
        }
        // Reached for an empty list or when no record has canRetry set.
        return false;
    }
}
