/*
 * Describes one entry in a list of past tongue analyses: record id, creation time, image path,
 * question summary, change summary, profile-enhanced flag, recheck date and the full
 * TongueAnalysisResult. Every field is set and read on its own, with no defaults beyond false for
 * the flag.
 */
package com.obvato.timelandapp.data.model.tongue;

public class TongueHistoryItem {
    private String recordId;
    private String createdAt;
    private String imagePath;
    private String questionSummary;
    private String changeSummary;
    /**
     * The result object has its own profileEnhanced flag; this copy is set separately and nothing
     * keeps the two equal.
     */
    private boolean profileEnhanced;
    /**
     * Kept as a plain string; nothing here parses it or checks it against createdAt.
     */
    private String recheckDate;
    private TongueAnalysisResult result;

    public String getChangeSummary() {
        return changeSummary;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getQuestionSummary() {
        return questionSummary;
    }

    public String getRecheckDate() {
        return recheckDate;
    }

    public String getRecordId() {
        return recordId;
    }

    public TongueAnalysisResult getResult() {
        return result;
    }

    public boolean isProfileEnhanced() {
        return profileEnhanced;
    }

    public void setChangeSummary(String changeSummary) {
        this.changeSummary = changeSummary;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setProfileEnhanced(boolean profileEnhanced) {
        this.profileEnhanced = profileEnhanced;
    }

    public void setQuestionSummary(String questionSummary) {
        this.questionSummary = questionSummary;
    }

    public void setRecheckDate(String recheckDate) {
        this.recheckDate = recheckDate;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    /**
     * Replaces only the reference; the summaries and flag above are not recomputed from the new
     * result.
     */
    public void setResult(TongueAnalysisResult result) {
        this.result = result;
    }
}
