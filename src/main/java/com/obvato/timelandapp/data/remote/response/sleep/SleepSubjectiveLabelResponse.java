/*
 * Reply after saving a subjective label for a sleep session. It holds the session id, a flag
 * saying whether the save was an update, and the save time in epoch milliseconds. updated reads
 * false and savedAt reads 0 until set.
 */
package com.obvato.timelandapp.data.remote.response.sleep;

/**
 * 主观标注 — 响应 DTO
 */
public class SleepSubjectiveLabelResponse {

    /** 会话 ID */
    private String sessionId;

    /** 是否为更新 */
    private boolean updated;

    /** 保存时间戳（毫秒） */
    private long savedAt;

    // ===== Getter =====

    public String getSessionId() { return sessionId; }
    public boolean isUpdated() { return updated; }
    public long getSavedAt() { return savedAt; }

    // ===== Setter =====

    public void setSessionId(String v) { this.sessionId = v; }
    public void setUpdated(boolean v) { this.updated = v; }
    public void setSavedAt(long v) { this.savedAt = v; }
}
