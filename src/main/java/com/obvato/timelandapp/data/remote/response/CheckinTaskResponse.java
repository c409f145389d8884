/*
 * Describes one assigned check-in task with its progress counters, date strings and difficulty,
 * and adds helper checks on the task type. Unlike the other response types here, every field has a
 * setter, so an instance can be built or changed field by field after creation. The five type
 * checks compare only taskType with fixed uppercase strings.
 */
package com.obvato.timelandapp.data.remote.response;

/**
 * 闯关任务响应类
 */
public class CheckinTaskResponse {

    /**
     * Numeric fields are primitives that read 0 until set; date-like values such as assignedAt and
     * availableCheckinDate stay plain strings that nothing here parses.
     */
    private long id;
    private String taskName;
    private String taskType;
    private String taskTypeName;
    private String description;
    private String executionGuide;
    private String expectedEffect;
    private int targetDays;
    /**
     * status and difficulty are bare ints with parallel display-name strings; nothing maps one to
     * the other, so setting status leaves statusName unchanged.
     */
    private int status;
    private String statusName;
    private int currentStreak;
    private int maxStreak;
    private int totalCompleted;
    /**
     * Stored, not computed from totalCompleted and targetDays; after changing either through a
     * setter, update this too, or the three values disagree.
     */
    private int progressPercentage;
    private String assignedAt;
    private String lastCompletedAt;
    private String firstCompletedAt;
    private String availableCheckinDate;
    private int difficulty;
    private String difficultyName;
    private String completionRule;

    /**
     * Primitive boolean that is false on a fresh instance until set; nothing here keeps it in step
     * with lastCompletedAt or availableCheckinDate.
     */
    private boolean checkedInToday;

    // Getters
    public long getId() { return id; }
    public String getTaskName() { return taskName; }
    public String getTaskType() { return taskType; }
    public String getTaskTypeName() { return taskTypeName; }
    public String getDescription() { return description; }
    public String getExecutionGuide() { return executionGuide; }
    public String getExpectedEffect() { return expectedEffect; }
    public int getTargetDays() { return targetDays; }
    public int getStatus() { return status; }
    public String getStatusName() { return statusName; }
    public int getCurrentStreak() { return currentStreak; }
    public int getMaxStreak() { return maxStreak; }
    public int getTotalCompleted() { return totalCompleted; }
    public int getProgressPercentage() { return progressPercentage; }
    public String getAssignedAt() { return assignedAt; }
    public String getLastCompletedAt() { return lastCompletedAt; }
    public String getFirstCompletedAt() { return firstCompletedAt; }
    public String getAvailableCheckinDate() { return availableCheckinDate; }
    public int getDifficulty() { return difficulty; }
    public String getDifficultyName() { return difficultyName; }
    public String getCompletionRule() { return completionRule; }
    public boolean isCheckedInToday() { return checkedInToday; }

    // Setters
    public void setCheckedInToday(boolean checkedInToday) { this.checkedInToday = checkedInToday; }
    public void setId(long id) { this.id = id; }
    public void setTaskName(String taskName) { this.taskName = taskName; }
    public void setTaskType(String taskType) { this.taskType = taskType; }
    public void setTaskTypeName(String taskTypeName) { this.taskTypeName = taskTypeName; }
    public void setDescription(String description) { this.description = description; }
    public void setExecutionGuide(String executionGuide) { this.executionGuide = executionGuide; }
    public void setExpectedEffect(String expectedEffect) { this.expectedEffect = expectedEffect; }
    public void setTargetDays(int targetDays) { this.targetDays = targetDays; }
    public void setStatus(int status) { this.status = status; }
    public void setStatusName(String statusName) { this.statusName = statusName; }
    public void setCurrentStreak(int currentStreak) { this.currentStreak = currentStreak; }
    public void setMaxStreak(int maxStreak) { this.maxStreak = maxStreak; }
    public void setTotalCompleted(int totalCompleted) { this.totalCompleted = totalCompleted; }
    public void setProgressPercentage(int progressPercentage) { this.progressPercentage = progressPercentage; }
    public void setAssignedAt(String assignedAt) { this.assignedAt = assignedAt; }
    public void setLastCompletedAt(String lastCompletedAt) { this.lastCompletedAt = lastCompletedAt; }
    public void setFirstCompletedAt(String firstCompletedAt) { this.firstCompletedAt = firstCompletedAt; }
    public void setAvailableCheckinDate(String availableCheckinDate) { this.availableCheckinDate = availableCheckinDate; }
    public void setDifficulty(int difficulty) { this.difficulty = difficulty; }
    public void setDifficultyName(String difficultyName) { this.difficultyName = difficultyName; }
    public void setCompletionRule(String completionRule) { this.completionRule = completionRule; }

    // =====================================================
    // 任务类型判断辅助方法
    // =====================================================

    /**
     * 判断是否为皮肤任务
     */
    public boolean isSkinTask() {
        // The match is exact and case-sensitive: "skin" returns false, and calling equals on the
        // constant makes a null taskType return false instead of throwing.
        return "SKIN".equals(taskType);
    }

    /**
     * 判断是否为压力管理任务
     */
    public boolean isStressTask() {
        // The five literals differ, so at most one of these checks is true for a given taskType,
        // and all are false for null or any other value.
        return "STRESS".equals(taskType);
    }

    /**
     * 判断是否为睡眠任务
     */
    public boolean isSleepTask() {
        // Same exact, null-tolerant comparison against a fixed literal.
        return "SLEEP".equals(taskType);
    }

    /**
     * 判断是否为运动任务
     */
    public boolean isExerciseTask() {
        // A value with extra spaces or other casing, such as "Exercise", does not match.
        return "EXERCISE".equals(taskType);
    }

    /**
     * 判断是否为能量任务
     */
    public boolean isEnergyTask() {
        // Like the other four checks, it reads only taskType and ignores taskTypeName.
        return "ENERGY".equals(taskType);
    }
}
