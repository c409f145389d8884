package com.brirolor.blelib.bean;

/**
 * The watch's built-in dials: how many, their codes, the one shown, and the storage sizes for a
 * pushed dial and wallpaper.
 */
public class WatchFaceBean {
    private int num;
    private String currentCode;
    private String[] watchFaceCodeArr;
    private long defaultDialSize;
    private long defaultPaperSize;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getCurrentCode() {
        return currentCode;
    }

    public void setCurrentCode(String currentCode) {
        this.currentCode = currentCode;
    }

    public String[] getWatchFaceCodeArr() {
        return watchFaceCodeArr;
    }

    public void setWatchFaceCodeArr(String[] watchFaceCodeArr) {
        this.watchFaceCodeArr = watchFaceCodeArr;
    }

    public void setDefaultDialSize(long defaultDialSize) {
        this.defaultDialSize = defaultDialSize;
    }

    public void setDefaultPaperSize(long defaultPaperSize) {
        this.defaultPaperSize = defaultPaperSize;
    }
}
