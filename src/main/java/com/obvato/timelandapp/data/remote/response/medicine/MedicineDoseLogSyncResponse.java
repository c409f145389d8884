/*
 * Carries two counters for a dose-log sync, synced and duplicate, and both read 0 on a fresh
 * instance.
 */
package com.obvato.timelandapp.data.remote.response.medicine;

public class MedicineDoseLogSyncResponse {

    private int duplicateCount;
    private int syncedCount;

    public int getDuplicateCount() {
        return duplicateCount;
    }

    public int getSyncedCount() {
        return syncedCount;
    }
}
