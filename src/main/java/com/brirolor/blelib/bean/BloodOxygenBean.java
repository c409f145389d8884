package com.brirolor.blelib.bean;

/**
 * One blood oxygen reading: "yyyy-MM-dd HH:mm:ss" and the saturation in percent.
 */
public class BloodOxygenBean {
    private String time;
    private int value;

    public void setTime(String time) {
        this.time = time;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getTime() {
        return time;
    }

    public int getValue() {
        return value;
    }
}
