/*
 * Carries one night's sleep summary; start, end and date can only be set, while the light, deep
 * and REM totals can also be read back.
 */
package com.brirolor.blelib.bean;

/**
 * A night's sleep summary: start and end as minutes of the day, stage totals in minutes.
 */
public class SleepInfoBean {
    private String date;
    /**
     * Since start and end are minutes of the day, a night that crosses midnight gives an end
     * smaller than its start, e.g. 1380 (23:00) to 420 (07:00).
     */
    private int startTime;
    private int endTime;
    private int lightTime;
    private int deepTime;
    private int remTime;

    public void setDate(String date) {
        this.date = date;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getLightTime() {
        return lightTime;
    }

    public void setLightTime(int lightTime) {
        this.lightTime = lightTime;
    }

    public int getDeepTime() {
        return deepTime;
    }

    public void setDeepTime(int deepTime) {
        this.deepTime = deepTime;
    }

    public int getRemTime() {
        return remTime;
    }

    public void setRemTime(int remTime) {
        this.remTime = remTime;
    }
}
