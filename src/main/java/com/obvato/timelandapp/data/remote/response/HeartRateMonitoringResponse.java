/*
 * Holds one heart rate monitoring record: the vital readings, when and for how long it was
 * measured, data quality, device and remark. It also holds an optional nested health assessment
 * giving a status code, a text name and a suggestion for the vitals. Each @SerializedName names
 * the same key as its field, so Java fields can be renamed without changing the JSON keys. Every
 * field has a public setter, so instances are mutable, and HeartRateRecordsResponse holds a list
 * of them for one page.
 */
package com.obvato.timelandapp.data.remote.response;

import com.google.gson.annotations.SerializedName;

public class HeartRateMonitoringResponse {
    @SerializedName("id")
    private Long id;

    @SerializedName("heartRate")
    private Integer heartRate;

    /**
     * Systolic and diastolic values are separate Integers, so one can be null while the other is
     * set. Format a blood pressure reading only when both are present, otherwise unboxing the null
     * one throws NullPointerException.
     */
    @SerializedName("systolicPressure")
    private Integer systolicPressure;

    @SerializedName("diastolicPressure")
    private Integer diastolicPressure;

    @SerializedName("respiratoryRate")
    private Integer respiratoryRate;

    /**
     * measurementTime and createdAt are kept as strings exactly as received and are never parsed
     * here, so any date comparison needs parsing by the caller.
     */
    @SerializedName("measurementTime")
    private String measurementTime;

    /**
     * measurementDuration is a bare Integer with no unit carried in this class.
     */
    @SerializedName("measurementDuration")
    private Integer measurementDuration;

    /**
     * dataQuality is the numeric code and dataQualityName its text, and the same pair appears in
     * DetailedHealthProfileResponse.LatestMonitoring.
     */
    @SerializedName("dataQuality")
    private Integer dataQuality;

    @SerializedName("dataQualityName")
    private String dataQualityName;

    @SerializedName("deviceType")
    private String deviceType;

    @SerializedName("remark")
    private String remark;

    @SerializedName("createdAt")
    private String createdAt;

    /**
     * This is null when the response has no healthAssessment object, so check it before reading
     * any status from it.
     */
    @SerializedName("healthAssessment")
    private HealthAssessment healthAssessment;

    @SerializedName("userId")
    private Long userId;

    /**
     * This class is static, so it can be created without an outer record. Each vital has a status
     * code and a status name kept in separate fields.
     */
    public static class HealthAssessment {
        @SerializedName("heartRateStatus")
        private Integer heartRateStatus;

        @SerializedName("heartRateStatusName")
        private String heartRateStatusName;

        @SerializedName("bloodPressureStatus")
        private Integer bloodPressureStatus;

        @SerializedName("bloodPressureStatusName")
        private String bloodPressureStatusName;

        @SerializedName("respiratoryStatus")
        private Integer respiratoryStatus;

        @SerializedName("respiratoryStatusName")
        private String respiratoryStatusName;

        /**
         * healthSuggestion is one string for the whole assessment, not one per vital.
         */
        @SerializedName("healthSuggestion")
        private String healthSuggestion;

        public Integer getHeartRateStatus() {
            return heartRateStatus;
        }

        /**
         * Setting a status code does not touch its name field, and the reverse is also true. Code
         * that changes one should set the other too, or the pair stops agreeing, for example a new
         * code left beside the name written for the old one.
         */
        public void setHeartRateStatus(Integer heartRateStatus) {
            this.heartRateStatus = heartRateStatus;
        }

        public String getHeartRateStatusName() {
            return heartRateStatusName;
        }

        public void setHeartRateStatusName(String heartRateStatusName) {
            this.heartRateStatusName = heartRateStatusName;
        }

        public Integer getBloodPressureStatus() {
            return bloodPressureStatus;
        }

        public void setBloodPressureStatus(Integer bloodPressureStatus) {
            this.bloodPressureStatus = bloodPressureStatus;
        }

        public String getBloodPressureStatusName() {
            return bloodPressureStatusName;
        }

        public void setBloodPressureStatusName(String bloodPressureStatusName) {
            this.bloodPressureStatusName = bloodPressureStatusName;
        }

        public Integer getRespiratoryStatus() {
            return respiratoryStatus;
        }

        public void setRespiratoryStatus(Integer respiratoryStatus) {
            this.respiratoryStatus = respiratoryStatus;
        }

        public String getRespiratoryStatusName() {
            return respiratoryStatusName;
        }

        public void setRespiratoryStatusName(String respiratoryStatusName) {
            this.respiratoryStatusName = respiratoryStatusName;
        }

        public String getHealthSuggestion() {
            return healthSuggestion;
        }

        public void setHealthSuggestion(String healthSuggestion) {
            this.healthSuggestion = healthSuggestion;
        }
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(Integer heartRate) {
        this.heartRate = heartRate;
    }

    public Integer getSystolicPressure() {
        return systolicPressure;
    }

    public void setSystolicPressure(Integer systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    public Integer getDiastolicPressure() {
        return diastolicPressure;
    }

    public void setDiastolicPressure(Integer diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public Integer getRespiratoryRate() {
        return respiratoryRate;
    }

    public void setRespiratoryRate(Integer respiratoryRate) {
        this.respiratoryRate = respiratoryRate;
    }

    public String getMeasurementTime() {
        return measurementTime;
    }

    public void setMeasurementTime(String measurementTime) {
        this.measurementTime = measurementTime;
    }

    public Integer getMeasurementDuration() {
        return measurementDuration;
    }

    public void setMeasurementDuration(Integer measurementDuration) {
        this.measurementDuration = measurementDuration;
    }

    public Integer getDataQuality() {
        return dataQuality;
    }

    public void setDataQuality(Integer dataQuality) {
        this.dataQuality = dataQuality;
    }

    public String getDataQualityName() {
        return dataQualityName;
    }

    public void setDataQualityName(String dataQualityName) {
        this.dataQualityName = dataQualityName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public HealthAssessment getHealthAssessment() {
        return healthAssessment;
    }

    /**
     * Stores the given object itself, so later changes through either reference show in both.
     */
    public void setHealthAssessment(HealthAssessment healthAssessment) {
        this.healthAssessment = healthAssessment;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
