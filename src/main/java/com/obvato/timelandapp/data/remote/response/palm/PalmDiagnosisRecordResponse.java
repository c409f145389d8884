/*
 * Holds one full palm diagnosis record: the nested PalmAnalysisResult, image URL, creation and
 * recheck dates, change and question summaries, and a profileEnhanced flag. Unlike the history
 * item it carries the full analysis object instead of a text field, and every date stays a String
 * for the caller to parse.
 */
package com.obvato.timelandapp.data.remote.response.palm;

import com.obvato.timelandapp.data.model.palm.PalmAnalysisResult;

public class PalmDiagnosisRecordResponse {

    private PalmAnalysisResult analysisResult;
    private String changeSummary;
    private String createdAt;
    private String imageUrl;
    private boolean profileEnhanced;
    private String questionSummary;
    private String recheckDate;
    private String recordId;

    public PalmAnalysisResult getAnalysisResult() {
        return analysisResult;
    }

    public String getChangeSummary() {
        return changeSummary;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getImageUrl() {
        return imageUrl;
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

    public boolean isProfileEnhanced() {
        return profileEnhanced;
    }
}
