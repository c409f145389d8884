/*
 * Holds one blood pressure reading in three fields, each filled by its own setter; no value is
 * checked or converted on the way in.
 */
package com.brirolor.blelib.bean;

/**
 * One blood pressure reading in mmHg.
 */
public class BloodPressureBean {
    private String time;
    private int bpSystolic;
    private int bpDiastolic;

    public void setTime(String time) {
        this.time = time;
    }

    public void setBpSystolic(int bpSystolic) {
        this.bpSystolic = bpSystolic;
    }

    public void setBpDiastolic(int bpDiastolic) {
        this.bpDiastolic = bpDiastolic;
    }
}
