/*
 * One role and content pair, with a timestamp in a long that reads 0 when not given.
 */
package com.obvato.timelandapp.data.model.report;

/** One turn of a follow-up conversation about an analysis. */
public class ChatMessage {
    private String role;
    private String content;
    private long timestamp;

    public ChatMessage() {
    }

    /**
     * Leaves timestamp at 0, so messages built this way all share the same zero time.
     */
    public ChatMessage(String role, String content) {
        this.role = role;
        this.content = content;
    }

    public ChatMessage(String role, String content, long timestamp) {
        this.role = role;
        this.content = content;
        this.timestamp = timestamp;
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
}
