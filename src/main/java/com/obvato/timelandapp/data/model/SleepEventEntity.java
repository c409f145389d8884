/*
 * Holds one detected sleep event within a session, linked by sessionId, as a bean of private
 * fields with plain getters and setters. The empty constructor leaves every field at its Java
 * default. Start and end are separate millisecond longs; nothing here checks that end follows
 * start or computes a duration.
 */
package com.obvato.timelandapp.data.model;

/** One row of the sleep_events table. */
public class SleepEventEntity {
    private long id;
    private String sessionId;
    private String eventType;
    private long startTimeMs;
    private long endTimeMs;
    /**
     * A float with no range enforced.
     */
    private float confidence;
    private String source;
    /**
     * An int rather than a boolean; it is 0 by default, and no other values are given a meaning
     * here.
     */
    private int synced;

    public SleepEventEntity() {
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

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getSynced() {
        return synced;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }
}
