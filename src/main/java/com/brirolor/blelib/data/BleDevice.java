package com.brirolor.blelib.data;

import android.bluetooth.BluetoothDevice;

/**
 * A watch found or named by its address: the platform device, the signal strength it was seen with
 * and its advertisement. The platform device is not kept when the object is stored as JSON; the
 * stored copy is read back only for its scan record (WriteCommandToBle.isDeviceDfu).
 */
public class BleDevice {
    private transient BluetoothDevice mDevice;
    private String mMac;
    private int mRssi;
    private byte[] mScanRecord;

    public BleDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {
        mDevice = device;
        mMac = device != null ? device.getAddress() : null;
        mRssi = rssi;
        mScanRecord = scanRecord;
    }

    public BluetoothDevice getDevice() {
        return mDevice;
    }

    public String getMac() {
        return mMac;
    }

    public byte[] getScanRecord() {
        return mScanRecord;
    }
}
