/*
 * Holds a parsed list of health insights together with a total count; each nested item carries one
 * insight's fields, and every member is a plain getter with no logic, so values are read exactly
 * as sent.
 */
package com.obvato.timelandapp.data.remote.response.report;

import java.util.List;

public class HealthInsightListResponse {

    private List<InsightItem> insights;
    /**
     * Sent separately from the list, so it need not equal insights.size(); a missing value reads
     * as zero.
     */
    private int totalCount;

    public List<InsightItem> getInsights() { return insights; }
    public int getTotalCount() { return totalCount; }

    public static class InsightItem {
        private String category;
        /**
         * Boxed so an absent value stays null instead of becoming zero, unlike the primitive
         * updatedAt below.
         */
        private Long expiresAt;
        private String humanReadable;
        private long id;
        private String key;
        private String severity;
        private String sourceDate;
        private String sourceRecordId;
        private String sourceType;
        private String status;
        private long updatedAt;
        private String value;

        public String getCategory() { return category; }
        public Long getExpiresAt() { return expiresAt; }
        public String getHumanReadable() { return humanReadable; }
        public long getId() { return id; }
        public String getKey() { return key; }
        public String getSeverity() { return severity; }
        public String getSourceDate() { return sourceDate; }
        public String getSourceRecordId() { return sourceRecordId; }
        public String getSourceType() { return sourceType; }
        public String getStatus() { return status; }
        public long getUpdatedAt() { return updatedAt; }
        public String getValue() { return value; }
    }
}
