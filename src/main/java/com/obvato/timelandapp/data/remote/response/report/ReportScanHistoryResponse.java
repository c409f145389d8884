/*
 * Holds one page of scan history: the records on the page and the pagination data sent with them.
 * Each record is a summary with counts rather than full details, and all values are taken as sent,
 * with nothing derived locally.
 */
package com.obvato.timelandapp.data.remote.response.report;

import java.util.List;

public class ReportScanHistoryResponse {

    private List<RecordItem> list;
    /**
     * Null when the reply omits it, in which case none of the paging fields can be read.
     */
    private Pagination pagination;

    public List<RecordItem> getList() { return list; }
    public Pagination getPagination() { return pagination; }

    public static class Pagination {
        private int currentPage;
        /**
         * Sent rather than computed from currentPage and totalPages; a missing value reads as
         * false.
         */
        private boolean hasMore;
        private int pageSize;
        private int totalItems;
        private int totalPages;

        public int getCurrentPage() { return currentPage; }
        public int getPageSize() { return pageSize; }
        public int getTotalItems() { return totalItems; }
        public int getTotalPages() { return totalPages; }
        public boolean isHasMore() { return hasMore; }
    }

    public static class RecordItem {
        /**
         * Counts are primitive ints, so a missing count reads as zero rather than unknown.
         */
        private int abnormalCount;
        private int citationsCount;
        private String clientRecordId;
        private float confidence;
        private String createdAt;
        private int healthInsightsCount;
        /**
         * Null when the reply sends no image.
         */
        private String imageUrl;
        private int metricsCount;
        private String overallRiskLevel;
        private String overallSummary;
        private String recordId;
        private int reminderItemsCount;
        private String reportType;

        public int getAbnormalCount() { return abnormalCount; }
        public int getCitationsCount() { return citationsCount; }
        public String getClientRecordId() { return clientRecordId; }
        public float getConfidence() { return confidence; }
        public String getCreatedAt() { return createdAt; }
        public int getHealthInsightsCount() { return healthInsightsCount; }
        public String getImageUrl() { return imageUrl; }
        public int getMetricsCount() { return metricsCount; }
        public String getOverallRiskLevel() { return overallRiskLevel; }
        public String getOverallSummary() { return overallSummary; }
        public String getRecordId() { return recordId; }
        public int getReminderItemsCount() { return reminderItemsCount; }
        public String getReportType() { return reportType; }
    }
}
