/*
 * Holds palm diagnosis history as a list of RecordItem summaries plus a total count. Each item
 * carries server and client record ids, the hand side, image URL, creation time, analysis and
 * constitution text, and a profileEnhanced flag. It also holds counts of check-in tasks and
 * citations in place of the lists themselves.
 */
package com.obvato.timelandapp.data.remote.response.palm;

import java.util.List;

public class PalmDiagnosisHistoryResponse {

    private List<RecordItem> records;
    /**
     * total is a separate field, and nothing here ties it to records.size().
     */
    private int total;

    public List<RecordItem> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordItem {
        /**
         * Both counts are primitive ints, so a missing value reads 0, just as an empty list would.
         */
        private int checkinTasksCount;
        private int citationsCount;
        private String clientRecordId;
        private String constitutionHint;
        private String createdAt;
        private String handSide;
        private String imageUrl;
        private String palmAnalysis;
        private boolean profileEnhanced;
        private String recordId;

        public int getCheckinTasksCount() {
            return checkinTasksCount;
        }

        public int getCitationsCount() {
            return citationsCount;
        }

        public String getClientRecordId() {
            return clientRecordId;
        }

        public String getConstitutionHint() {
            return constitutionHint;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getHandSide() {
            return handSide;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getPalmAnalysis() {
            return palmAnalysis;
        }

        public String getRecordId() {
            return recordId;
        }

        public boolean isProfileEnhanced() {
            return profileEnhanced;
        }
    }
}
