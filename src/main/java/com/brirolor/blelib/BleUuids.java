/*
 * Holds three UUID strings; isDeviceDfu reads serviceUuid and characteristicUuid for its fallback
 * read.
 */
package com.brirolor.blelib;

public abstract class BleUuids {
    public static String serviceUuid = "000018A8-0000-1000-8000-00805F9B34FB";
    public static String notifyUuid = "00002AA9-0000-1000-8000-00805F9B34FB";

    public static String characteristicUuid = "00002AA8-0000-1000-8000-00805F9B34FB";
}
