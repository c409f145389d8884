/*
 * Holds the result of creating a report from a scan: ids, type, risk level, summary and advice
 * text, metrics in the shared ReportMetricItem model, raw extracted lines, OCR quality, grouped
 * action lists and profile sync state. The nested types only hold values, and no field is derived
 * from another.
 */
package com.obvato.timelandapp.data.remote.response.report;

import com.obvato.timelandapp.data.model.report.ReportMetricItem;

import java.util.List;

public class ReportScanCreateResponse {

    private Actions actions;
    private String clientRecordId;
    /**
     * A primitive float, so a missing confidence reads as 0.0, the same as a reported zero.
     */
    private float confidence;
    private String createdAt;
    private String disclaimer;
    private String medicalAdvice;
    /**
     * Each list in this class is null when the reply omits it, so iterate only after a null check.
     */
    private List<ReportMetricItem> metrics;
    private OcrQuality ocrQuality;
    private String overallRiskLevel;
    private String overallSummary;
    private ProfileSync profileSync;
    private List<String> rawExtract;
    private String recordId;
    private String reportType;
    private List<String> riskSignals;

    public Actions getActions() { return actions; }
    public String getClientRecordId() { return clientRecordId; }
    public float getConfidence() { return confidence; }
    public String getCreatedAt() { return createdAt; }
    public String getDisclaimer() { return disclaimer; }
    public String getMedicalAdvice() { return medicalAdvice; }
    public List<ReportMetricItem> getMetrics() { return metrics; }
    public OcrQuality getOcrQuality() { return ocrQuality; }
    public String getOverallRiskLevel() { return overallRiskLevel; }
    public String getOverallSummary() { return overallSummary; }
    public ProfileSync getProfileSync() { return profileSync; }
    public List<String> getRawExtract() { return rawExtract; }
    public String getRecordId() { return recordId; }
    public String getReportType() { return reportType; }
    public List<String> getRiskSignals() { return riskSignals; }

    public static class OcrQuality {
        private String reason;
        private String status;

        public String getReason() { return reason; }
        public String getStatus() { return status; }
    }

    /**
     * Splits suggested actions into three lists; any of them can be null independently of the
     * others.
     */
    public static class Actions {
        private List<String> immediate;
        private List<String> ongoing;
        private List<String> weekly;

        public List<String> getImmediate() { return immediate; }
        public List<String> getOngoing() { return ongoing; }
        public List<String> getWeekly() { return weekly; }
    }

    public static class ProfileSync {
        /**
         * A missing flag reads as false, and syncedAt then stays null.
         */
        private boolean synced;
        private String syncedAt;

        public String getSyncedAt() { return syncedAt; }
        public boolean isSynced() { return synced; }
    }
}
