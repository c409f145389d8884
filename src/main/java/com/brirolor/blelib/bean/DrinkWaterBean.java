/*
 * Holds a drink-water reminder setting as six ints, each with a default, so a new DrinkWaterBean()
 * already carries a complete setting: 1, 1, 45, 8, 22 and 0x7f in field order.
 */
package com.brirolor.blelib.bean;

public class DrinkWaterBean {
    private int lunchBreak = 1;//午休时段是否启用
    private int switchCtr = 1;//开关
    private int time = 45;//间隔时间
    /**
     * startTime 8 and endTime 22 are stored as given; nothing here checks that startTime is below
     * endTime.
     */
    private int startTime = 8;
    private int endTime = 22;
    /**
     * 0x7f is 127, binary 1111111, so the seven lowest bits are set; no code here gives the bits a
     * meaning.
     */
    private int repeat = 0x7f;

    public int getEndTime() {
        return endTime;
    }

    public int getLunchBreak() {
        return lunchBreak;
    }

    public int getRepeat() {
        return repeat;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getSwitchCtr() {
        return switchCtr;
    }

    public int getTime() {
        return time;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setLunchBreak(int lunchBreak) {
        this.lunchBreak = lunchBreak;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setSwitchCtr(int switchCtr) {
        this.switchCtr = switchCtr;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public DrinkWaterBean() {
    }

    /**
     * Arguments follow field order, lunchBreak first and repeat last, and are stored unchecked, so
     * a swapped argument goes unnoticed.
     */
    public DrinkWaterBean(int lunchBreak, int switchCtr, int time, int startTime, int endTime, int repeat) {
        this.lunchBreak = lunchBreak;
        this.switchCtr = switchCtr;
        this.time = time;
        this.startTime = startTime;
        this.endTime = endTime;
        this.repeat = repeat;
    }
}
