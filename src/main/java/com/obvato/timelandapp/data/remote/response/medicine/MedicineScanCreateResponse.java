/*
 * Holds the result of creating a medicine scan record: the record id, creation time, medicine
 * names and type, scan purpose, suitability level, the full MedicineAnalysisResult and a
 * ProfileSync block. Apart from those two nested objects every field is a String, including
 * createdAt and suitabilityLevel, so turning them into dates or fixed values is left to callers.
 */
package com.obvato.timelandapp.data.remote.response.medicine;

import com.obvato.timelandapp.data.model.medicine.MedicineAnalysisResult;

public class MedicineScanCreateResponse {

    private MedicineAnalysisResult analysisResult;
    private String createdAt;
    private String medicineBrandName;
    private String medicineGenericName;
    private String medicineType;
    /**
     * profileSync is an object reference that reads null on a fresh instance, so check it before
     * calling isSynced on it.
     */
    private ProfileSync profileSync;
    private String recordId;
    private String scanPurpose;
    private String suitabilityLevel;

    public MedicineAnalysisResult getAnalysisResult() {
        return analysisResult;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getMedicineBrandName() {
        return medicineBrandName;
    }

    public String getMedicineGenericName() {
        return medicineGenericName;
    }

    public String getMedicineType() {
        return medicineType;
    }

    public ProfileSync getProfileSync() {
        return profileSync;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getScanPurpose() {
        return scanPurpose;
    }

    public String getSuitabilityLevel() {
        return suitabilityLevel;
    }

    /**
     * Pairs a boolean synced with a String syncedAt. A missing synced value reads false.
     */
    public static class ProfileSync {
        private boolean synced;
        private String syncedAt;

        public String getSyncedAt() {
            return syncedAt;
        }

        public boolean isSynced() {
            return synced;
        }
    }
}
