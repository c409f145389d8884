package com.brirolor.blelib.bean;

import java.util.Locale;

/**
 * A date as the watch packs it: year as an offset from 2000, month and day.
 */
public class DevDateBean {
    private int year;
    private int month;
    private int day;

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getFormatDate() {
        return String.format(Locale.ENGLISH, "%04d-%02d-%02d", 2000 + year, month, day);
    }
}
