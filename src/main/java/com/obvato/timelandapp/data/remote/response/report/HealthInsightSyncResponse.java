/*
 * Carries the reply to an insight sync: a count of upserted insights and one result per insight
 * giving its action, category, id and key.
 */
package com.obvato.timelandapp.data.remote.response.report;

import java.util.List;

public class HealthInsightSyncResponse {

    private List<InsightResult> insights;
    /**
     * A missing value reads as zero, the same as a sync that changed nothing.
     */
    private int upsertedCount;

    public List<InsightResult> getInsights() { return insights; }
    public int getUpsertedCount() { return upsertedCount; }

    public static class InsightResult {
        private String action;
        private String category;
        private long id;
        private String key;

        public String getAction() { return action; }
        public String getCategory() { return category; }
        public long getId() { return id; }
        public String getKey() { return key; }
    }
}
