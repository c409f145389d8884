/*
 * Holds one workout record: date, data id and user id as strings, seven int measures from mode to
 * step, and heartRate as a string. Each field is read and written only through its own getter and
 * setter, and nothing here computes one field from another.
 */
package com.brirolor.blelib.bean;

public class WorkoutEntity {

    private String dateStr;
    private String dataId;
    private String userId;
    private int mode;
    private int startTime;
    private int duration;
    private int distance;
    private int calorie;
    private int step;
    /**
     * heartRate is a String while the other measures are ints, so whatever heart-rate form a
     * caller uses has to fit in one string.
     */
    private String heartRate;

    public int getCalorie() {
        return calorie;
    }

    public String getDataId() {
        return dataId;
    }

    public String getDateStr() {
        return dateStr;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public int getMode() {
        return mode;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getStep() {
        return step;
    }

    public String getUserId() {
        return userId;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Leaves the strings null and the ints 0 until the setters fill them.
     */
    public WorkoutEntity() {

    }
}
