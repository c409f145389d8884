/*
 * Holds one temperature reading; the value is a double so fractions of a degree are kept, and both
 * fields read back unchanged.
 */
package com.brirolor.blelib.bean;

/**
 * One body temperature reading in degrees Celsius.
 */
public class TemperatureBean {
    private String time;
    private double value;

    public void setTime(String time) {
        this.time = time;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getTime() {
        return time;
    }

    public double getValue() {
        return value;
    }
}
