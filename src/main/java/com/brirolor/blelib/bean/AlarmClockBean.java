package com.brirolor.blelib.bean;

/**
 * One alarm stored on the watch; repeat holds the weekday bits.
 */
public class AlarmClockBean {
    private int hour;
    private int minute;
    private int repeat;

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }
}
