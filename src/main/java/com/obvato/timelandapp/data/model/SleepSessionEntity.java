/*
 * Holds one night's sleep session as a bean of private fields with plain getters and setters, all
 * left at Java defaults by the empty constructor. The counts, minutes and qualityScore are
 * independent ints. The class does not derive totalSleepMinutes from startTimeMs and endTimeMs, or
 * deepSleepMinutes from stages, so the writer must keep them consistent. stageSummaryJson is an
 * unparsed string. The measured fields sit beside the user's own notes and quality, which are set
 * separately.
 */
package com.obvato.timelandapp.data.model;

/** One row of the sleep_sessions table. */
public class SleepSessionEntity {
    /**
     * A String key that is null until set. Sleep events and stages refer to a session by a
     * sessionId string of the same type.
     */
    private String sessionId;
    private String userId;
    private long startTimeMs;
    private long endTimeMs;
    /**
     * Not computed from the times. For example, a start of 0 and an end of 28,800,000 ms span 480
     * minutes, yet this field stays 0 until setTotalSleepMinutes is called.
     */
    private int totalSleepMinutes;
    /**
     * No check keeps it at or below totalSleepMinutes.
     */
    private int deepSleepMinutes;
    /**
     * Separate from the text quality rating; neither is derived from the other here.
     */
    private int qualityScore;
    private int awakeningCount;
    private int snoreCount;
    private int bruxismCount;
    private int sleepTalkCount;
    private int turnoverCount;
    private String explanation;
    /**
     * A raw string that is not checked against the stage rows.
     */
    private String stageSummaryJson;
    private String modelVersion;
    /**
     * An int status that is 0 by default, unlike the String statuses of the report entities.
     */
    private int syncStatus;
    /**
     * createdAtMs and updatedAtMs start at 0 and change only through their setters.
     */
    private long createdAtMs;
    private long updatedAtMs;
    /** The user's own note on the night, and their rating ("good", "normal" or "bad"). */
    private String notes;
    /**
     * A plain string; setQuality accepts any text, including values outside the three listed
     * above, and null.
     */
    private String quality;

    public SleepSessionEntity() {
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getStartTimeMs() {
        return startTimeMs;
    }

    public void setStartTimeMs(long startTimeMs) {
        this.startTimeMs = startTimeMs;
    }

    public long getEndTimeMs() {
        return endTimeMs;
    }

    public void setEndTimeMs(long endTimeMs) {
        this.endTimeMs = endTimeMs;
    }

    public int getTotalSleepMinutes() {
        return totalSleepMinutes;
    }

    public void setTotalSleepMinutes(int totalSleepMinutes) {
        this.totalSleepMinutes = totalSleepMinutes;
    }

    public int getDeepSleepMinutes() {
        return deepSleepMinutes;
    }

    public void setDeepSleepMinutes(int deepSleepMinutes) {
        this.deepSleepMinutes = deepSleepMinutes;
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityScore(int qualityScore) {
        this.qualityScore = qualityScore;
    }

    public int getAwakeningCount() {
        return awakeningCount;
    }

    public void setAwakeningCount(int awakeningCount) {
        this.awakeningCount = awakeningCount;
    }

    public int getSnoreCount() {
        return snoreCount;
    }

    public void setSnoreCount(int snoreCount) {
        this.snoreCount = snoreCount;
    }

    public int getBruxismCount() {
        return bruxismCount;
    }

    public void setBruxismCount(int bruxismCount) {
        this.bruxismCount = bruxismCount;
    }

    public int getSleepTalkCount() {
        return sleepTalkCount;
    }

    public void setSleepTalkCount(int sleepTalkCount) {
        this.sleepTalkCount = sleepTalkCount;
    }

    public int getTurnoverCount() {
        return turnoverCount;
    }

    public void setTurnoverCount(int turnoverCount) {
        this.turnoverCount = turnoverCount;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getStageSummaryJson() {
        return stageSummaryJson;
    }

    public void setStageSummaryJson(String stageSummaryJson) {
        this.stageSummaryJson = stageSummaryJson;
    }

    public String getModelVersion() {
        return modelVersion;
    }

    public void setModelVersion(String modelVersion) {
        this.modelVersion = modelVersion;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public long getCreatedAtMs() {
        return createdAtMs;
    }

    public void setCreatedAtMs(long createdAtMs) {
        this.createdAtMs = createdAtMs;
    }

    public long getUpdatedAtMs() {
        return updatedAtMs;
    }

    public void setUpdatedAtMs(long updatedAtMs) {
        this.updatedAtMs = updatedAtMs;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }
}
