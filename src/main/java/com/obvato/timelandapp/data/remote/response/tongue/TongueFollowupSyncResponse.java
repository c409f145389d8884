/*
 * Holds the single count returned by a tongue follow-up sync; it reads 0 until set.
 */
package com.obvato.timelandapp.data.remote.response.tongue;

/**
 * 舌韵复查同步响应。
 */
public class TongueFollowupSyncResponse {

    private int syncedCount;

    public int getSyncedCount() {
        return syncedCount;
    }

    public void setSyncedCount(int syncedCount) {
        this.syncedCount = syncedCount;
    }
}
