/*
 * Holds one medicine_records row as plain fields, each with a getter and setter, and performs no
 * checks or conversions. Besides the scan inputs and the result, it carries remoteId, syncStatus,
 * lastSyncedAt and syncRetryCount. These are the same sync fields that the report and tongue
 * record DAOs here update. A new instance has null in every object field, false in
 * useHealthProfile and 0 in syncRetryCount.
 */
package com.obvato.timelandapp.data.local.entity;

/** One row of the medicine_records table. */
public class MedicineRecordEntity {
    /**
     * The key is a string, with remoteId kept separate, as in the report and tongue records.
     */
    private String recordId;
    private String remoteId;
    private String scanPurpose;
    private String imageContext;
    /**
     * imagePaths and imageUrls are each a single string despite the plural names, and this class
     * does not split or join them.
     */
    private String imagePaths;
    private String imageUrls;
    private String entrySource;
    private String locale;
    /**
     * This is a primitive, so it defaults to false and cannot be null.
     */
    private boolean useHealthProfile;
    /**
     * symptomContextJson, otherMedicinesJson, populationInfoJson and resultJson are raw strings,
     * and nothing here parses or validates them.
     */
    private String symptomContextJson;
    private String otherMedicinesJson;
    private String populationInfoJson;
    private String medicineName;
    private String suitabilityLevel;
    private String resultJson;
    private String syncStatus;
    /**
     * createdAt and updatedAt are strings, while lastSyncedAt is a boxed Long, and this class does
     * not fix the formats of any of them.
     */
    private String createdAt;
    private String updatedAt;
    /**
     * This is boxed, so it can be null, and unboxing a null value into a long throws
     * NullPointerException.
     */
    private Long lastSyncedAt;
    /**
     * This is a primitive int, 0 for a new instance. The report and tongue DAOs shown here raise
     * their matching column by one on each call.
     */
    private int syncRetryCount;

    public MedicineRecordEntity() {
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

    public String getScanPurpose() {
        return scanPurpose;
    }

    public void setScanPurpose(String scanPurpose) {
        this.scanPurpose = scanPurpose;
    }

    public String getImageContext() {
        return imageContext;
    }

    public void setImageContext(String imageContext) {
        this.imageContext = imageContext;
    }

    public String getImagePaths() {
        return imagePaths;
    }

    public void setImagePaths(String imagePaths) {
        this.imagePaths = imagePaths;
    }

    public String getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(String imageUrls) {
        this.imageUrls = imageUrls;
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

    public String getSymptomContextJson() {
        return symptomContextJson;
    }

    public void setSymptomContextJson(String symptomContextJson) {
        this.symptomContextJson = symptomContextJson;
    }

    public String getOtherMedicinesJson() {
        return otherMedicinesJson;
    }

    public void setOtherMedicinesJson(String otherMedicinesJson) {
        this.otherMedicinesJson = otherMedicinesJson;
    }

    public String getPopulationInfoJson() {
        return populationInfoJson;
    }

    public void setPopulationInfoJson(String populationInfoJson) {
        this.populationInfoJson = populationInfoJson;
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

    public String getResultJson() {
        return resultJson;
    }

    public void setResultJson(String resultJson) {
        this.resultJson = resultJson;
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

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Long getLastSyncedAt() {
        return lastSyncedAt;
    }

    public void setLastSyncedAt(Long lastSyncedAt) {
        this.lastSyncedAt = lastSyncedAt;
    }

    public int getSyncRetryCount() {
        return syncRetryCount;
    }

    /**
     * Sets the count as given with no range check, so a negative value is accepted.
     */
    public void setSyncRetryCount(int syncRetryCount) {
        this.syncRetryCount = syncRetryCount;
    }
}
