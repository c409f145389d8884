/*
 * Describes one entry in a list of past report analyses: record id, creation time, image path,
 * report type, risk level, confidence and a change summary, plus the full ReportAnalysisResult for
 * that record. All fields are plain values with get and set pairs, and none has a default.
 */
package com.obvato.timelandapp.data.model.report;

public class ReportHistoryItem {
    private String recordId;
    private String createdAt;
    private String imagePath;
    private String reportType;
    private String overallRiskLevel;
    private float confidence;
    private String changeSummary;
    /**
     * reportType, overallRiskLevel and confidence are kept here beside the nested result, which
     * has its own copies. Nothing keeps the two sets in step.
     */
    private ReportAnalysisResult result;

    public String getChangeSummary() {
        return changeSummary;
    }

    public float getConfidence() {
        return confidence;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getOverallRiskLevel() {
        return overallRiskLevel;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getReportType() {
        return reportType;
    }

    public ReportAnalysisResult getResult() {
        return result;
    }

    public void setChangeSummary(String changeSummary) {
        this.changeSummary = changeSummary;
    }

    public void setConfidence(float confidence) {
        this.confidence = confidence;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setOverallRiskLevel(String overallRiskLevel) {
        this.overallRiskLevel = overallRiskLevel;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    /**
     * Only replaces the reference. The top-level type, risk level and confidence are left as they
     * were, so callers must update them separately if they change.
     */
    public void setResult(ReportAnalysisResult result) {
        this.result = result;
    }
}
