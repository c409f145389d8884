/*
 * Groups a day's hourly activity under its date string; the list of HourDataBean entries is kept
 * as the same list object it was given, with no check of its length.
 */
package com.brirolor.blelib.bean;

import java.util.ArrayList;

/**
 * A day's activity, hour by hour (an hour the watch did not record holds -1).
 */
public class DayStepBean {
    private String date;
    private ArrayList<HourDataBean> hourDataList;

    public void setDate(String date) {
        this.date = date;
    }

    public void setHourDataList(ArrayList<HourDataBean> hourDataList) {
        this.hourDataList = hourDataList;
    }

    /**
     * One hour's entry; each setter stores its int as given, so a -1 for an unrecorded hour passes
     * through untouched.
     */
    public static class HourDataBean {
        private int step;
        private int distance;
        private int calorie;

        public void setStep(int step) {
            this.step = step;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setCalorie(int calorie) {
            this.calorie = calorie;
        }
    }
}
