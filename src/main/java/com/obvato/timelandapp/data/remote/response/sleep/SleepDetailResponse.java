/*
 * Carries one sleep report's timing, scoring and staging data with no logic of its own; every
 * field has a plain getter and setter. The timestamps are millisecond values, and the durations
 * are whole minutes. Primitive fields read as 0 until set, and the String fields read as null. The
 * hypnogram and stage summary stay as raw strings here, so callers must parse them.
 */
package com.obvato.timelandapp.data.remote.response.sleep;

/**
 * 睡眠报告详情响应 DTO
 */
public class SleepDetailResponse {

    /** session_id */
    private String sessionId;

    /** 入睡时间戳（毫秒） */
    private long sleepTimeMs;

    /** 醒来时间戳（毫秒） */
    private long wakeTimeMs;

    /** 睡眠质量评分 */
    private int qualityScore;

    /** 总睡眠时长（分钟） */
    private int totalSleepMinutes;

    /** 深睡时长（分钟） */
    private int deepSleepMinutes;

    /** 质量评语 */
    private String explanation;

    /** 模型版本号 */
    private String modelVersion;

    /** 睡眠分期序列数据 */
    private String hypnogramData;

    // ---- Getters & Setters ----

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Paired with getWakeTimeMs, the difference gives the elapsed span: 23:00 to 07:00 is
     * 28,800,000 ms. totalSleepMinutes is a separate field and is not derived from these
     * timestamps here.
     */
    public long getSleepTimeMs() {
        return sleepTimeMs;
    }

    public void setSleepTimeMs(long sleepTimeMs) {
        this.sleepTimeMs = sleepTimeMs;
    }

    public long getWakeTimeMs() {
        return wakeTimeMs;
    }

    public void setWakeTimeMs(long wakeTimeMs) {
        this.wakeTimeMs = wakeTimeMs;
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityScore(int qualityScore) {
        this.qualityScore = qualityScore;
    }

    public int getTotalSleepMinutes() {
        return totalSleepMinutes;
    }

    public void setTotalSleepMinutes(int totalSleepMinutes) {
        this.totalSleepMinutes = totalSleepMinutes;
    }

    /**
     * Not checked against getTotalSleepMinutes, so nothing here keeps deep sleep at or below the
     * total.
     */
    public int getDeepSleepMinutes() {
        return deepSleepMinutes;
    }

    public void setDeepSleepMinutes(int deepSleepMinutes) {
        this.deepSleepMinutes = deepSleepMinutes;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getModelVersion() {
        return modelVersion;
    }

    public void setModelVersion(String modelVersion) {
        this.modelVersion = modelVersion;
    }

    /**
     * Returned exactly as stored; the sequence format is not parsed or validated in this class.
     */
    public String getHypnogramData() {
        return hypnogramData;
    }

    public void setHypnogramData(String hypnogramData) {
        this.hypnogramData = hypnogramData;
    }

    /** 阶段汇总 JSON 字符串 */
    private String stageSummaryJson;

    /**
     * Raw JSON text that callers parse themselves; it is null unless set.
     */
    public String getStageSummaryJson() { return stageSummaryJson; }
    public void setStageSummaryJson(String stageSummaryJson) { this.stageSummaryJson = stageSummaryJson; }
}
