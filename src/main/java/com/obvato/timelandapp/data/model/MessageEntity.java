/*
 * Holds one in-app message as a bean of private fields with plain getters and setters. The
 * constructor sets timestamp to the current wall-clock time in milliseconds. Every other field
 * keeps its Java default until it is set.
 */
package com.obvato.timelandapp.data.model;

/** One row of the messages table. */
public class MessageEntity {
    private long id;
    private String type;
    private String title;
    private String content;
    private long timestamp;
    /**
     * The field is named isRead, but its accessors are isRead() and setRead(). A new message
     * starts unread (false).
     */
    private boolean isRead;
    private String targetAction;
    private String targetId;
    private String iconType;
    /**
     * Null until set, and kept apart from the local long id.
     */
    private String serverId;
    /**
     * An int here, unlike the String syncStatus of the record entities. It starts at 0, and this
     * class defines no values for it.
     */
    private int syncStatus;

    /** A new message is stamped with its creation time (the senders set no time of their own). */
    public MessageEntity() {
        timestamp = System.currentTimeMillis();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    /**
     * Replaces the time stamped by the constructor; call it after construction to keep a different
     * time.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    public String getTargetAction() {
        return targetAction;
    }

    public void setTargetAction(String targetAction) {
        this.targetAction = targetAction;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getIconType() {
        return iconType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }
}
