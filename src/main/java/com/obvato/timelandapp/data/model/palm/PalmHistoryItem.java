/*
 * Holds one saved palm analysis record: id, creation time, local image path and remote URL, the
 * full PalmAnalysisResult, and question, change and recheck summaries. It only stores values, with
 * no parsing or validation; both timestamps are kept as plain strings in whatever format was
 * supplied.
 */
package com.obvato.timelandapp.data.model.palm;

public class PalmHistoryItem {
    private String recordId;
    private String createdAt;
    private String imagePath;
    private String imageUrl;
    /**
     * Stored by reference and may be null, so callers should check it before reading nested
     * fields.
     */
    private PalmAnalysisResult result;
    private String questionSummary;
    private String changeSummary;
    /**
     * Kept separately from result.isProfileEnhanced(). Setting one does not update the other, so
     * the two can disagree.
     */
    private boolean profileEnhanced;
    private String recheckDate;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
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

    public PalmAnalysisResult getResult() {
        return result;
    }

    public void setResult(PalmAnalysisResult result) {
        this.result = result;
    }

    public String getQuestionSummary() {
        return questionSummary;
    }

    public void setQuestionSummary(String questionSummary) {
        this.questionSummary = questionSummary;
    }

    public String getChangeSummary() {
        return changeSummary;
    }

    public void setChangeSummary(String changeSummary) {
        this.changeSummary = changeSummary;
    }

    public boolean isProfileEnhanced() {
        return profileEnhanced;
    }

    public void setProfileEnhanced(boolean profileEnhanced) {
        this.profileEnhanced = profileEnhanced;
    }

    public String getRecheckDate() {
        return recheckDate;
    }

    public void setRecheckDate(String recheckDate) {
        this.recheckDate = recheckDate;
    }
}
