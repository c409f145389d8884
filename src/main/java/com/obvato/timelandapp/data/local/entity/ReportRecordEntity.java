/*
 * Holds one report record as a mutable bean of private fields with plain getters and setters.
 * After the empty constructor the strings and lastSyncedAt are null, confidence and syncRetryCount
 * are 0, and useHealthProfile is false. Unlike the palm and tongue records, createdAt here is a
 * String rather than a long, and there is no imageUrl or updatedAt. No setter checks or normalises
 * its value.
 */
package com.obvato.timelandapp.data.local.entity;

/** One row of the report_records table. */
public class ReportRecordEntity {
    private String recordId;
    private String remoteId;
    private String syncStatus;
    /**
     * A String, so sorting by it follows the text format the writer uses, not numeric time.
     */
    private String createdAt;
    private String reportType;
    private String overallRiskLevel;
    /**
     * A float with no range enforced here; a value such as 1.5 or -1 is stored as given.
     */
    private float confidence;
    private String imagePath;
    /**
     * A raw unparsed string; overallRiskLevel and confidence are separate fields and are not drawn
     * from it in this class.
     */
    private String resultJson;
    private String changeSummary;
    /**
     * A nullable Long where null means not set; unboxing it into a long throws
     * NullPointerException.
     */
    private Long lastSyncedAt;
    private String entrySource;
    private String locale;
    private boolean useHealthProfile;
    /**
     * Starts at 0 and has no increment method, so callers read, add and set it themselves.
     */
    private int syncRetryCount;

    public ReportRecordEntity() {
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getOverallRiskLevel() {
        return overallRiskLevel;
    }

    public void setOverallRiskLevel(String overallRiskLevel) {
        this.overallRiskLevel = overallRiskLevel;
    }

    public float getConfidence() {
        return confidence;
    }

    public void setConfidence(float confidence) {
        this.confidence = confidence;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getResultJson() {
        return resultJson;
    }

    public void setResultJson(String resultJson) {
        this.resultJson = resultJson;
    }

    public String getChangeSummary() {
        return changeSummary;
    }

    public void setChangeSummary(String changeSummary) {
        this.changeSummary = changeSummary;
    }

    public Long getLastSyncedAt() {
        return lastSyncedAt;
    }

    public void setLastSyncedAt(Long lastSyncedAt) {
        this.lastSyncedAt = lastSyncedAt;
    }

    public String getEntrySource() {
        return entrySource;
    }

    public void setEntrySource(String entrySource) {
        this.entrySource = entrySource;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public boolean isUseHealthProfile() {
        return useHealthProfile;
    }

    public void setUseHealthProfile(boolean useHealthProfile) {
        this.useHealthProfile = useHealthProfile;
    }

    public int getSyncRetryCount() {
        return syncRetryCount;
    }

    public void setSyncRetryCount(int syncRetryCount) {
        this.syncRetryCount = syncRetryCount;
    }
}
