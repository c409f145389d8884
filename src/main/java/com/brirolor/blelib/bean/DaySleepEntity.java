/*
 * Groups the sleep records of one date: a date string plus a list of ZkSleepEntity objects. Both
 * fields stay null until their setters run, and the getter returns the stored list itself, so
 * changes made through it show up in this object.
 */
package com.brirolor.blelib.bean;

import java.util.List;

public class DaySleepEntity {
    private String date;
    private List<ZkSleepEntity> zkSleepEntityList;

    public String getDate() {
        return date;
    }

    public List<ZkSleepEntity> getZkSleepEntityList() {
        return zkSleepEntityList;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setZkSleepEntityList(List<ZkSleepEntity> zkSleepEntityList) {
        this.zkSleepEntityList = zkSleepEntityList;
    }
}
