/*
 * Carries a single synced count; unlike the medicine sync responses it has a setter and no
 * duplicate count.
 */
package com.obvato.timelandapp.data.remote.response.palm;

public class PalmFollowupSyncResponse {

    private int syncedCount;

    public int getSyncedCount() {
        return syncedCount;
    }

    public void setSyncedCount(int syncedCount) {
        this.syncedCount = syncedCount;
    }
}
