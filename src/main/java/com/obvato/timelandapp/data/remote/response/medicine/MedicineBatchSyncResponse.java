/*
 * Holds the outcome of uploading a batch of medicine records: synced, duplicate and failed totals,
 * plus a SyncResult for each record. Each SyncResult links a clientRecordId to the server's
 * recordId and carries its status and error as Strings. There are no setters or constructors, so a
 * fresh instance reads 0 for every count and null for the list.
 */
package com.obvato.timelandapp.data.remote.response.medicine;

import java.util.List;

public class MedicineBatchSyncResponse {

    private int duplicateCount;
    private int failedCount;
    /**
     * The three counts are separate fields, and nothing here checks that they add up to
     * results.size().
     */
    private List<SyncResult> results;
    private int syncedCount;

    public int getDuplicateCount() {
        return duplicateCount;
    }

    public int getFailedCount() {
        return failedCount;
    }

    public List<SyncResult> getResults() {
        return results;
    }

    public int getSyncedCount() {
        return syncedCount;
    }

    public static class SyncResult {
        private String clientRecordId;
        private String error;
        private String recordId;
        private String status;

        public String getClientRecordId() {
            return clientRecordId;
        }

        public String getError() {
            return error;
        }

        public String getRecordId() {
            return recordId;
        }

        public String getStatus() {
            return status;
        }
    }
}
