/*
 * Holds one sleep-stage interval within a session, linked by sessionId, as a bean of private
 * fields with plain getters and setters at Java defaults after the empty constructor. Nothing here
 * checks stageType, makes startTimeMs come before endTimeMs, or bounds confidence.
 */
package com.obvato.timelandapp.data.model;

/** One row of the sleep_stages table. */
public class SleepStageEntity {
    private long id;
    private String sessionId;
    private String stageType;
    private long startTimeMs;
    private long endTimeMs;
    private float confidence;
    /**
     * Kept per stage as well as per session; nothing here ties the two together.
     */
    private String modelVersion;

    public SleepStageEntity() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getStageType() {
        return stageType;
    }

    public void setStageType(String stageType) {
        this.stageType = stageType;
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

    public float getConfidence() {
        return confidence;
    }

    public void setConfidence(float confidence) {
        this.confidence = confidence;
    }

    public String getModelVersion() {
        return modelVersion;
    }

    public void setModelVersion(String modelVersion) {
        this.modelVersion = modelVersion;
    }
}
