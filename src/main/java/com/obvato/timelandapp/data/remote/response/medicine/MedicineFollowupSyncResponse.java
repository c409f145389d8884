/*
 * Reports a follow-up sync for one record id as counts of synced and duplicate items, both 0 on a
 * fresh instance.
 */
package com.obvato.timelandapp.data.remote.response.medicine;

public class MedicineFollowupSyncResponse {

    private int duplicateCount;
    private String recordId;
    private int syncedCount;

    public int getDuplicateCount() {
        return duplicateCount;
    }

    public String getRecordId() {
        return recordId;
    }

    public int getSyncedCount() {
        return syncedCount;
    }
}
