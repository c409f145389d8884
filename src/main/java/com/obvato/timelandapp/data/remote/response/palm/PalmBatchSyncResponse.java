/*
 * Holds the server's reply to a palm batch upload, pairing each client record id with the server
 * id it was given and a per-record status.
 */
package com.obvato.timelandapp.data.remote.response.palm;

import java.util.List;

/** Answer to a palm batch sync: the server id given to each local record. */
public class PalmBatchSyncResponse {
    /**
     * Stays null unless set, so check it before iterating.
     */
    private List<SyncResultItem> results;

    public List<SyncResultItem> getResults() {
        return results;
    }

    public void setResults(List<SyncResultItem> results) {
        this.results = results;
    }

    /**
     * One entry per uploaded record; match entries back to local records by clientRecordId, since
     * nothing here ties the list order to the upload order.
     */
    public static class SyncResultItem {
        private String clientRecordId;
        private String recordId;
        /**
         * Free text; no allowed values are defined in this class.
         */
        private String status;

        public String getClientRecordId() {
            return clientRecordId;
        }

        public void setClientRecordId(String clientRecordId) {
            this.clientRecordId = clientRecordId;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
