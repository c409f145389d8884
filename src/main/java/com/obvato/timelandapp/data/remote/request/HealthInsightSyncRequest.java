/*
 * Request body that syncs a batch of health insights. Each InsightPayload is immutable and records
 * its source record, date, category, a key and value pair, severity, readable text, status and an
 * update time. Gson uses the field names as JSON keys.
 */
package com.obvato.timelandapp.data.remote.request;

import java.util.List;

public class HealthInsightSyncRequest {

    private final List<InsightPayload> insights;

    public HealthInsightSyncRequest(List<InsightPayload> insights) {
        this.insights = insights;
    }

    public List<InsightPayload> getInsights() {
        return insights;
    }

    public static class InsightPayload {
        private final String sourceType;
        private final String sourceRecordId;
        private final String sourceDate;
        private final String category;
        private final String key;
        private final String value;
        private final String severity;
        private final String humanReadable;
        private final String status;
        /**
         * A primitive long, so it is always sent, as 0 when the caller has no time.
         */
        private final long updatedAt;

        public InsightPayload(String sourceType, String sourceRecordId, String sourceDate,
                              String category, String key, String value,
                              String severity, String humanReadable,
                              String status, long updatedAt) {
            this.sourceType = sourceType;
            this.sourceRecordId = sourceRecordId;
            this.sourceDate = sourceDate;
            this.category = category;
            this.key = key;
            this.value = value;
            this.severity = severity;
            this.humanReadable = humanReadable;
            this.status = status;
            this.updatedAt = updatedAt;
        }
    }
}
