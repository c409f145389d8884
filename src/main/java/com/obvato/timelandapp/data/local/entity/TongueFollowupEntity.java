/*
 * Holds one follow-up message tied to a tongue record by recordId, as a bean of private fields
 * with plain getters and setters. The empty constructor leaves id and timestamp at 0 and the
 * strings null, and no setter checks what it stores.
 */
package com.obvato.timelandapp.data.local.entity;

/** One row of the tongue_followups table. */
public class TongueFollowupEntity {
    /**
     * A primitive long, so an unset id reads 0 instead of null.
     */
    private long id;
    private String recordId;
    /**
     * Separate from id; nothing here assigns it or enforces uniqueness.
     */
    private String clientMessageId;
    private String role;
    private String content;
    private long timestamp;
    private String syncStatus;

    public TongueFollowupEntity() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getClientMessageId() {
        return clientMessageId;
    }

    public void setClientMessageId(String clientMessageId) {
        this.clientMessageId = clientMessageId;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }
}
