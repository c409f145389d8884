/*
 * Holds one health_insights row as plain fields, each with a getter and setter, and has no logic
 * or checks of its own. A new instance starts with zero for id and updatedAt and null for every
 * other field.
 */
package com.obvato.timelandapp.data.local.entity;

/** One row of the health_insights table. */
public class HealthInsightEntity {
    /**
     * This is a primitive long, so an unset id reads as 0 rather than null.
     */
    private long id;
    private String sourceType;
    private String sourceRecordId;
    private String sourceDate;
    private String category;
    private String insightKey;
    /**
     * Stored as text whatever it represents, since no type is enforced here.
     */
    private String value;
    private String severity;
    private String humanReadable;
    private String status;
    /**
     * This is a boxed Long, so unlike updatedAt it can be null. Unboxing a null value here into a
     * long throws NullPointerException.
     */
    private Long expiresAt;
    /**
     * This is a primitive, so it always holds a number, 0 until set.
     */
    private long updatedAt;

    public HealthInsightEntity() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceRecordId() {
        return sourceRecordId;
    }

    public void setSourceRecordId(String sourceRecordId) {
        this.sourceRecordId = sourceRecordId;
    }

    public String getSourceDate() {
        return sourceDate;
    }

    public void setSourceDate(String sourceDate) {
        this.sourceDate = sourceDate;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getInsightKey() {
        return insightKey;
    }

    public void setInsightKey(String insightKey) {
        this.insightKey = insightKey;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public String getHumanReadable() {
        return humanReadable;
    }

    public void setHumanReadable(String humanReadable) {
        this.humanReadable = humanReadable;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(Long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
