/*
 * Holds one device as a mac string and a name string, plus two boolean flags, isBandle and
 * isUpdate. It implements Serializable so instances can be passed or stored as serialized objects.
 */
package com.brirolor.blelib.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure, and adding,
 * removing or renaming a field makes earlier serialized instances unreadable.
 */
public class DeviceBean implements Serializable {
    private String mMac;
    private String mName;
    /**
     * No constructor sets isBandle, so it starts false and changes only through setBandle.
     */
    private boolean isBandle = false;
    private boolean isUpdate = false;

    public DeviceBean() {
    }

    public DeviceBean(String mMac, String mName) {
        this.mMac = mMac;
        this.mName = mName;
    }

    public DeviceBean(String mMac, String mName, boolean isUpdate) {
        this.mMac = mMac;
        this.mName = mName;
        this.isUpdate = isUpdate;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public String getmMac() {
        return mMac;
    }

    public String getmName() {
        return mName;
    }

    public boolean isBandle() {
        return isBandle;
    }

    public void setBandle(boolean bandle) {
        isBandle = bandle;
    }

    public void setmMac(String mMac) {
        this.mMac = mMac;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }
}
