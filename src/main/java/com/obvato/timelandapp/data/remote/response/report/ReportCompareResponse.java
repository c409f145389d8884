/*
 * Holds the result of comparing two report records: brief headers for the base and target records,
 * per-metric differences, lists of new and removed metrics sharing one NewMetric shape, and text
 * fields for the summary, the risk level change and a suggested action. The nested types only hold
 * values; nothing here computes a difference, so every value arrives as sent.
 */
package com.obvato.timelandapp.data.remote.response.report;

import java.util.List;

public class ReportCompareResponse {

    private String actionSuggestion;
    private RecordBrief baseRecord;
    private List<MetricDiff> metricDiffs;
    private List<NewMetric> newMetrics;
    private String overallSummary;
    /**
     * Reuses NewMetric, so a removed metric's value and flag are read through the same getters as
     * a new one.
     */
    private List<NewMetric> removedMetrics;
    private String riskLevelChange;
    private RecordBrief targetRecord;

    public String getActionSuggestion() { return actionSuggestion; }
    public RecordBrief getBaseRecord() { return baseRecord; }
    public List<MetricDiff> getMetricDiffs() { return metricDiffs; }
    public List<NewMetric> getNewMetrics() { return newMetrics; }
    public String getOverallSummary() { return overallSummary; }
    public List<NewMetric> getRemovedMetrics() { return removedMetrics; }
    public String getRiskLevelChange() { return riskLevelChange; }
    public RecordBrief getTargetRecord() { return targetRecord; }

    public static class RecordBrief {
        private String createdAt;
        private String overallRiskLevel;
        private String recordId;
        private String reportType;

        public String getCreatedAt() { return createdAt; }
        public String getOverallRiskLevel() { return overallRiskLevel; }
        public String getRecordId() { return recordId; }
        public String getReportType() { return reportType; }
    }

    public static class MetricDiff {
        private String baseFlag;
        /**
         * Values are kept as strings and may hold text that is not a number; the numeric change is
         * read from delta and deltaPercent rather than computed from these.
         */
        private String baseValue;
        /**
         * Primitive floats, so a missing delta reads as 0.0 and cannot be told apart from no
         * change.
         */
        private float delta;
        private float deltaPercent;
        private String direction;
        private String interpretation;
        private String name;
        private String referenceRange;
        private String targetFlag;
        private String targetValue;
        private String unit;

        public String getBaseFlag() { return baseFlag; }
        public String getBaseValue() { return baseValue; }
        public float getDelta() { return delta; }
        public float getDeltaPercent() { return deltaPercent; }
        public String getDirection() { return direction; }
        public String getInterpretation() { return interpretation; }
        public String getName() { return name; }
        public String getReferenceRange() { return referenceRange; }
        public String getTargetFlag() { return targetFlag; }
        public String getTargetValue() { return targetValue; }
        public String getUnit() { return unit; }
    }

    /**
     * Shared by both newMetrics and removedMetrics; any of its strings, note included, can be null
     * when the reply omits it.
     */
    public static class NewMetric {
        private String abnormalFlag;
        private String name;
        private String note;
        private String referenceRange;
        private String unit;
        private String value;

        public String getAbnormalFlag() { return abnormalFlag; }
        public String getName() { return name; }
        public String getNote() { return note; }
        public String getReferenceRange() { return referenceRange; }
        public String getUnit() { return unit; }
        public String getValue() { return value; }
    }
}
