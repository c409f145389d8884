package com.brirolor.blelib.bean;

/**
 * The custom (DIY) dial: its code, where and in which colour the time is drawn, what is shown above
 * and below it, and whether the background was replaced.
 */
public class CustomizeWatchFaceBean {
    private String faceCode;
    private int timeX;
    private int timeY;
    private int color;
    private int aboveTime;
    private int belowTime;
    private int bgUpdate;

    public void setFaceCode(String faceCode) {
        this.faceCode = faceCode;
    }

    public void setTimeX(int timeX) {
        this.timeX = timeX;
    }

    public void setTimeY(int timeY) {
        this.timeY = timeY;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setAboveTime(int aboveTime) {
        this.aboveTime = aboveTime;
    }

    public void setBelowTime(int belowTime) {
        this.belowTime = belowTime;
    }

    public void setBgUpdate(int bgUpdate) {
        this.bgUpdate = bgUpdate;
    }
}
