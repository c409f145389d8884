/*
 * Holds one heart-rate measurement for sending, and Gson maps each private field to the JSON key
 * in its SerializedName annotation. A caller builds it from a heart rate, which also sets the data
 * quality to 1, then fills any other readings through the setters. The fields use boxed Integer,
 * so a reading that is never set stays null rather than zero.
 */
package com.obvato.timelandapp.data.remote.request;

import com.google.gson.annotations.SerializedName;

public class HeartRateMonitoringRequest {
    /**
     * Each annotation key matches its field name, so renaming a field leaves the JSON key
     * unchanged as long as the annotation stays.
     */
    @SerializedName("dataQuality")
    private Integer dataQuality;
    @SerializedName("deviceType")
    private String deviceType;
    @SerializedName("diastolicPressure")
    private Integer diastolicPressure;
    @SerializedName("heartRate")
    private Integer heartRate;
    @SerializedName("measurementDuration")
    private Integer measurementDuration;
    /**
     * Measurement time is a plain string; no format is applied or checked here.
     */
    @SerializedName("measurementTime")
    private String measurementTime;
    @SerializedName("remark")
    private String remark;
    @SerializedName("respiratoryRate")
    private Integer respiratoryRate;
    @SerializedName("systolicPressure")
    private Integer systolicPressure;

    /**
     * Sets only the heart rate and the data quality. Device type, pressures, duration, time,
     * remark and respiratory rate stay null until a setter fills them.
     */
    public HeartRateMonitoringRequest(Integer heartRate) {
        this.heartRate = heartRate;
        this.dataQuality = 1;
    }

    public Integer getDataQuality() {
        return dataQuality;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public Integer getDiastolicPressure() {
        return diastolicPressure;
    }

    public Integer getHeartRate() {
        return heartRate;
    }

    public Integer getMeasurementDuration() {
        return measurementDuration;
    }

    public String getMeasurementTime() {
        return measurementTime;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getRespiratoryRate() {
        return respiratoryRate;
    }

    public Integer getSystolicPressure() {
        return systolicPressure;
    }

    /**
     * Setters overwrite without any checks, so a call here replaces the constructor's data quality
     * of 1.
     */
    public void setDataQuality(Integer dataQuality) {
        this.dataQuality = dataQuality;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDiastolicPressure(Integer diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public void setHeartRate(Integer heartRate) {
        this.heartRate = heartRate;
    }

    public void setMeasurementDuration(Integer measurementDuration) {
        this.measurementDuration = measurementDuration;
    }

    public void setMeasurementTime(String measurementTime) {
        this.measurementTime = measurementTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRespiratoryRate(Integer respiratoryRate) {
        this.respiratoryRate = respiratoryRate;
    }

    public void setSystolicPressure(Integer systolicPressure) {
        this.systolicPressure = systolicPressure;
    }
}
