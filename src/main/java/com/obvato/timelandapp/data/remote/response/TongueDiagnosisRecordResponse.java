/*
 * Read-only view of one tongue diagnosis record: id and dates as strings, the image URL, a nested
 * analysis result, a profile-enhanced flag and two summary texts. It has no setters, so fields are
 * filled only by reflection-based mapping or keep their defaults.
 */
package com.obvato.timelandapp.data.remote.response;

import com.obvato.timelandapp.data.model.tongue.TongueAnalysisResult;

public class TongueDiagnosisRecordResponse {
    private String recordId;
    private String createdAt;
    private String recheckDate;
    private String imageUrl;
    /**
     * Nested analysis model from the tongue model package; null when absent.
     */
    private TongueAnalysisResult analysisResult;
    private boolean profileEnhanced;
    private String questionSummary;
    private String changeSummary;

    public String getRecordId() {
        return recordId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getRecheckDate() {
        return recheckDate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public TongueAnalysisResult getAnalysisResult() {
        return analysisResult;
    }

    public boolean isProfileEnhanced() {
        return profileEnhanced;
    }

    public String getQuestionSummary() {
        return questionSummary;
    }

    public String getChangeSummary() {
        return changeSummary;
    }
}
