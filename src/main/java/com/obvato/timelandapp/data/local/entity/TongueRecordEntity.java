/*
 * Holds one tongue record as a bean of private fields with plain getters and setters. It mirrors
 * the palm record's image, sync and time fields, but carries questionSummary and constitutionHint
 * in place of a hand side. After the empty constructor the strings and lastSyncedAt are null, the
 * numbers are 0 and useHealthProfile is false. No setter checks its input, and nothing keeps
 * imagePath in step with imageUrl or recordId in step with remoteId.
 */
package com.obvato.timelandapp.data.local.entity;

/** One row of the tongue_records table. */
public class TongueRecordEntity {
    private String recordId;
    private String remoteId;
    private String imagePath;
    private String imageUrl;
    /**
     * A raw unparsed string; questionSummary and constitutionHint are stored separately and are
     * not drawn from it here.
     */
    private String resultJson;
    private String questionSummary;
    private String constitutionHint;
    private boolean useHealthProfile;
    private String syncStatus;
    /**
     * Starts at 0 with no increment method, so a caller reads it, adds one and sets it back.
     */
    private int syncRetryCount;
    /**
     * createdAt and updatedAt are primitive longs that start at 0, and setting one does not touch
     * the other.
     */
    private long createdAt;
    private long updatedAt;
    /**
     * A nullable Long where null means never set; unboxing a null return into a long throws
     * NullPointerException.
     */
    private Long lastSyncedAt;
    private String changeSummary;

    public TongueRecordEntity() {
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

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getResultJson() {
        return resultJson;
    }

    public void setResultJson(String resultJson) {
        this.resultJson = resultJson;
    }

    public String getQuestionSummary() {
        return questionSummary;
    }

    public void setQuestionSummary(String questionSummary) {
        this.questionSummary = questionSummary;
    }

    public String getConstitutionHint() {
        return constitutionHint;
    }

    public void setConstitutionHint(String constitutionHint) {
        this.constitutionHint = constitutionHint;
    }

    public boolean isUseHealthProfile() {
        return useHealthProfile;
    }

    public void setUseHealthProfile(boolean useHealthProfile) {
        this.useHealthProfile = useHealthProfile;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public int getSyncRetryCount() {
        return syncRetryCount;
    }

    public void setSyncRetryCount(int syncRetryCount) {
        this.syncRetryCount = syncRetryCount;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Long getLastSyncedAt() {
        return lastSyncedAt;
    }

    public void setLastSyncedAt(Long lastSyncedAt) {
        this.lastSyncedAt = lastSyncedAt;
    }

    public String getChangeSummary() {
        return changeSummary;
    }

    public void setChangeSummary(String changeSummary) {
        this.changeSummary = changeSummary;
    }
}
