/*
 * Holds one scan as a flat record: an id, purpose, image path and creation time, some summary
 * values, and the full analysis in result. medicineName, suitabilityLevel and profileEnhanced
 * repeat data that also lives inside result, and nothing keeps those copies in step. Each field
 * simply holds what its setter received.
 */
package com.obvato.timelandapp.data.model.medicine;

/** One medicine scan as the history lists show it. */
public class MedicineHistoryItem {
    private String recordId;
    private String scanPurpose;
    private String imagePath;
    /**
     * Kept as text and never parsed here, so ordering by it as a String matches time order only if
     * the text format makes it so.
     */
    private String createdAt;
    /**
     * Separate from result's own medicineName. The two can differ, and this one can still be read
     * when result is null.
     */
    private String medicineName;
    private String suitabilityLevel;
    private SymptomContext symptomContext;
    /**
     * Primitive, so an unset value reads false.
     */
    private boolean profileEnhanced;
    /**
     * May be null. The summary fields above do not depend on it.
     */
    private MedicineAnalysisResult result;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getScanPurpose() {
        return scanPurpose;
    }

    public void setScanPurpose(String scanPurpose) {
        this.scanPurpose = scanPurpose;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public String getSuitabilityLevel() {
        return suitabilityLevel;
    }

    public void setSuitabilityLevel(String suitabilityLevel) {
        this.suitabilityLevel = suitabilityLevel;
    }

    public SymptomContext getSymptomContext() {
        return symptomContext;
    }

    public void setSymptomContext(SymptomContext symptomContext) {
        this.symptomContext = symptomContext;
    }

    public boolean isProfileEnhanced() {
        return profileEnhanced;
    }

    public void setProfileEnhanced(boolean profileEnhanced) {
        this.profileEnhanced = profileEnhanced;
    }

    public MedicineAnalysisResult getResult() {
        return result;
    }

    public void setResult(MedicineAnalysisResult result) {
        this.result = result;
    }
}
