package com.brirolor.blelib.bean;

/**
 * One heart rate reading in beats per minute.
 */
public class HeartRateBean {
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
