/*
 * Carries the outcome of a batch report sync: totals for synced, duplicate and failed records plus
 * one result per record, which carries the clientRecordId the client sent next to the server's
 * recordId.
 */
package com.obvato.timelandapp.data.remote.response.report;

import java.util.List;

public class ReportBatchSyncResponse {

    private int duplicateCount;
    private int failedCount;
    private List<SyncResult> results;
    private int syncedCount;

    public int getDuplicateCount() { return duplicateCount; }
    public int getFailedCount() { return failedCount; }
    public List<SyncResult> getResults() { return results; }
    public int getSyncedCount() { return syncedCount; }

    public static class SyncResult {
        private String clientRecordId;
        /**
         * Null unless the reply includes it, so check it before showing it.
         */
        private String error;
        private String recordId;
        private String status;

        public String getClientRecordId() { return clientRecordId; }
        public String getError() { return error; }
        public String getRecordId() { return recordId; }
        public String getStatus() { return status; }
    }
}
