package com.lanrovio.ycbtsdk.bean;

/**
 * Stand-in for the watch vendor SDK's scan result (not served by any registry): the address, name
 * and signal strength of a watch that a scan found.
 */
public class ScanDeviceBean {
    private final String deviceMac;
    private final String deviceName;
    private final int deviceRssi;

    public ScanDeviceBean(String deviceMac, String deviceName, int deviceRssi) {
        this.deviceMac = deviceMac;
        this.deviceName = deviceName;
        this.deviceRssi = deviceRssi;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getDeviceRssi() {
        return deviceRssi;
    }
}
