/*
 * Holds one sleep segment as four ints, startTime, endTime, sleepTime and mode, set field by field
 * and shown together by toString. sleepTime is stored as set; nothing here computes it from
 * startTime and endTime.
 */
package com.brirolor.blelib.bean;

public class ZkSleepEntity {
    private int startTime;
    private int endTime;
    private int sleepTime;
    private int mode;

    public int getEndTime() {
        return endTime;
    }

    public int getMode() {
        return mode;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        // Lists the four fields in declaration order; a fresh instance prints
        // "ZkSleepEntity{startTime=0, endTime=0, sleepTime=0, mode=0}".
        return "ZkSleepEntity{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                ", sleepTime=" + sleepTime +
                ", mode=" + mode +
                '}';
    }
}
