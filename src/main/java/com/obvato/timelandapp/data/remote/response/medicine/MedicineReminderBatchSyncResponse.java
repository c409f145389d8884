/*
 * Holds the outcome of uploading a batch of medicine reminders, in the same shape as
 * MedicineBatchSyncResponse but keyed by reminder ids. The totals count synced, duplicate and
 * failed reminders. Each SyncResult links a clientReminderId to the server's reminderId and
 * carries a status and an error String.
 */
package com.obvato.timelandapp.data.remote.response.medicine;

import java.util.List;

public class MedicineReminderBatchSyncResponse {

    private int duplicateCount;
    private int failedCount;
    /**
     * The counts are separate fields, and nothing here checks that they add up to results.size();
     * on a fresh instance results is null.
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
        private String clientReminderId;
        private String error;
        private String reminderId;
        private String status;

        public String getClientReminderId() {
            return clientReminderId;
        }

        public String getError() {
            return error;
        }

        public String getReminderId() {
            return reminderId;
        }

        public String getStatus() {
            return status;
        }
    }
}
