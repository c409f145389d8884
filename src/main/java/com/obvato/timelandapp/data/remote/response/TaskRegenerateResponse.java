/*
 * Carries the full set of parameters for a regenerated task, meaning its text fields, numeric
 * settings, a beginner flag and an optional template reference, through plain getters and setters.
 * No value is validated or given a default here, so every field is exactly what was set or
 * received.
 */
package com.obvato.timelandapp.data.remote.response;

/**
 * 任务再生成响应模型
 * 包含重新生成的任务参数，用于替换当前任务
 */
public class TaskRegenerateResponse {

    private String taskName;
    private String description;
    private String taskType;
    /**
     * difficulty, priority and targetDays are primitive ints, so unset values read 0; no range is
     * enforced in this class.
     */
    private int difficulty;
    private int priority;
    private int targetDays;
    private String completionRule;
    /**
     * Field-based mapping uses the key isBeginnerFriendly, while getter and setter based mapping
     * sees the property as beginnerFriendly, so renaming either side changes the key that gets
     * matched.
     */
    private boolean isBeginnerFriendly;
    private String executionGuide;
    private String expectedEffect;
    private String generationReason;
    /**
     * Boxed Long, so it is null when absent or unset, unlike the int fields that fall back to 0.
     */
    private Long templateId;

    public String getTaskName() { return taskName; }
    public String getDescription() { return description; }
    public String getTaskType() { return taskType; }
    public int getDifficulty() { return difficulty; }
    public int getPriority() { return priority; }
    public int getTargetDays() { return targetDays; }
    public String getCompletionRule() { return completionRule; }
    public boolean isBeginnerFriendly() { return isBeginnerFriendly; }
    public String getExecutionGuide() { return executionGuide; }
    public String getExpectedEffect() { return expectedEffect; }
    public String getGenerationReason() { return generationReason; }
    public Long getTemplateId() { return templateId; }

    // Setters
    public void setTaskName(String taskName) { this.taskName = taskName; }
    public void setDescription(String description) { this.description = description; }
    public void setTaskType(String taskType) { this.taskType = taskType; }
    public void setDifficulty(int difficulty) { this.difficulty = difficulty; }
    public void setPriority(int priority) { this.priority = priority; }
    public void setTargetDays(int targetDays) { this.targetDays = targetDays; }
    public void setCompletionRule(String completionRule) { this.completionRule = completionRule; }
    /**
     * No this. prefix is needed because the parameter name beginnerFriendly differs from the field
     * name.
     */
    public void setBeginnerFriendly(boolean beginnerFriendly) { isBeginnerFriendly = beginnerFriendly; }
    public void setExecutionGuide(String executionGuide) { this.executionGuide = executionGuide; }
    public void setExpectedEffect(String expectedEffect) { this.expectedEffect = expectedEffect; }
    public void setGenerationReason(String generationReason) { this.generationReason = generationReason; }
    public void setTemplateId(Long templateId) { this.templateId = templateId; }
}
