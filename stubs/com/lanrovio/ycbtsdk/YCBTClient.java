package com.lanrovio.ycbtsdk;

import android.content.Context;

import com.lanrovio.ycbtsdk.core.Requests;
import com.lanrovio.ycbtsdk.core.YCBTClientImpl;
import com.lanrovio.ycbtsdk.response.BleConnectResponse;
import com.lanrovio.ycbtsdk.response.BleDataResponse;
import com.lanrovio.ycbtsdk.response.BleDeviceToAppDataResponse;
import com.lanrovio.ycbtsdk.response.BleRealDataResponse;
import com.lanrovio.ycbtsdk.response.BleScanResponse;
import com.lanrovio.ycbtsdk.utils.DeviceSupportFunctionUtil;

import java.nio.ByteBuffer;

/**
 * Stand-in for the watch vendor SDK's static client (not served by any registry), with the
 * members the app calls: scan, link and unlink a watch (the stand-in watches of
 * `standin.watch.YcbtStandInWatch`), the bound watch's address, version and battery, its functions,
 * and the requests (settings, measurements, find the watch, reads of the history and of collected
 * data), each queued in `YCBTClientImpl` with its data type and its arguments as bytes, answered by
 * the watch to the given callback. The settings' data types are the commands the app names for them.
 */
public final class YCBTClient {
    public static boolean OpenLogSwitch = true;

    public static void initClient(Context context, boolean first, boolean second) {
        YCBTClientImpl.getInstance().init(context);
    }

    public static void startScanBle(BleScanResponse response, int seconds) {
        YCBTClientImpl.getInstance().startScan(response, seconds);
    }

    public static void stopScanBle() {
        YCBTClientImpl.getInstance().stopScan();
    }

    public static void connectBle(String mac, String name, BleConnectResponse response) {
        YCBTClientImpl.getInstance().connect(mac, response);
    }

    public static void disconnectBle() {
        YCBTClientImpl.getInstance().disconnect();
    }

    public static void resetQueue() {
        YCBTClientImpl.getInstance().resetQueue();
    }

    public static void registerBleStateChange(BleConnectResponse listener) {
        YCBTClientImpl.getInstance().registerStateListener(listener);
    }

    public static void unRegisterBleStateChange(BleConnectResponse listener) {
        YCBTClientImpl.getInstance().unregisterStateListener(listener);
    }

    public static void appRegisterRealDataCallBack(BleRealDataResponse response) {
        YCBTClientImpl.getInstance().realDataResponse = response;
    }

    public static void deviceToApp(BleDeviceToAppDataResponse response) {
        YCBTClientImpl.getInstance().deviceToAppResponse = response;
    }

    public static String getBindDeviceMac() {
        return YCBTClientImpl.getInstance().getBindMac();
    }

    public static String getBindDeviceVersion() {
        return YCBTClientImpl.getInstance().getBindVersion();
    }

    public static int getDeviceBatteryValue() {
        return YCBTClientImpl.getInstance().getBattery();
    }

    public static boolean isSupportFunction(String key) {
        return DeviceSupportFunctionUtil.isHasSupportFunction(key);
    }

    public static void getNowStep(BleDataResponse response) {
        send(Requests.NOW_STEP, response);
    }

    public static void getRealTemp(BleDataResponse response) {
        send(Requests.REAL_TEMPERATURE, response);
    }

    public static void appStartMeasurement(int flag, int type, BleDataResponse response) {
        send(Requests.MEASUREMENT, response, flag, type);
    }

    public static void appStartBloodMeasurement(int a, int b, int c, int d, int e, int f, int g, int h, BleDataResponse response) {
        send(Requests.BLOOD_MEASUREMENT, response, a, b, c, d, e, f, g, h);
    }

    public static void appFindDevice(int mode, int times, int interval, BleDataResponse response) {
        send(Requests.FIND_DEVICE, response, mode, times, interval);
    }

    public static void appEcgTestStart(BleDataResponse response, BleRealDataResponse samples) {
        YCBTClientImpl.getInstance().realDataResponse = samples;
        send(Requests.ECG_START, response);
    }

    public static void appEcgTestEnd(BleDataResponse response) {
        send(Requests.ECG_END, response);
    }

    public static void healthHistoryData(int dataType, BleDataResponse response) {
        send(dataType, response);
    }

    public static void collectEcgList(BleDataResponse response) {
        send(Requests.ECG_LIST, response);
    }

    public static void collectPpgList(BleDataResponse response) {
        send(Requests.PPG_LIST, response);
    }

    public static void collectPpgDataWithIndex(int index, BleDataResponse response) {
        send(Requests.PPG_AT_INDEX, response, index);
    }

    public static void collectHistoryDataWithTimestamp(int type, long timestamp, BleDataResponse response) {
        YCBTClientImpl.getInstance().send(Requests.COLLECT_WITH_TIMESTAMP,
                ByteBuffer.allocate(9).put((byte) type).putLong(timestamp).array(), response);
    }

    public static void settingHandWear(int hand, BleDataResponse response) {
        send(264, response, hand);
    }

    public static void settingHeartMonitor(int mode, int interval, BleDataResponse response) {
        send(271, response, mode, interval);
    }

    public static void settingNotDisturb(int enabled, int startHour, int startMinute, int endHour, int endMinute, BleDataResponse response) {
        send(268, response, enabled, startHour, startMinute, endHour, endMinute);
    }

    public static void settingLongsite(int startHour, int startMinute, int endHour, int endMinute, int quietStartHour, int quietStartMinute,
            int quietEndHour, int quietEndMinute, int interval, int days, BleDataResponse response) {
        send(261, response, startHour, startMinute, endHour, endMinute, quietStartHour, quietStartMinute, quietEndHour, quietEndMinute,
                interval, days);
    }

    public static void settingAntiLose(int level, BleDataResponse response) {
        send(262, response, level);
    }

    public static void settingHeartAlarm(int enabled, int high, int low, BleDataResponse response) {
        send(267, response, enabled, high, low);
    }

    public static void settingBloodAlarm(int enabled, int highSystolic, int lowSystolic, int highDiastolic, int lowDiastolic, BleDataResponse response) {
        send(312, response, enabled, highSystolic, lowSystolic, highDiastolic, lowDiastolic);
    }

    public static void settingBloodOxygenAlarm(int enabled, int low, BleDataResponse response) {
        // Sent with a third value of 0, as the app checks it.
        send(313, response, enabled, low, 0);
    }

    public static void settingSleepRemind(int hour, int minute, int days, BleDataResponse response) {
        send(282, response, hour, minute, days);
    }

    public static void settingBraceletStatusAlert(boolean enabled, int value, BleDataResponse response) {
        send(293, response, enabled ? 1 : 0, value);
    }

    public static void settingTemperatureMonitor(boolean enabled, int interval, BleDataResponse response) {
        send(288, response, enabled ? 1 : 0, interval);
    }

    public static void settingBloodOxygenModeMonitor(boolean enabled, int interval, BleDataResponse response) {
        send(294, response, enabled ? 1 : 0, interval);
    }

    /** Values above 127 keep their low 8 bits, as the app sends them. */
    private static void send(int dataType, BleDataResponse response, int... values) {
        byte[] data = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            data[i] = (byte) values[i];
        }
        YCBTClientImpl.getInstance().send(dataType, data, response);
    }

    private YCBTClient() {
    }
}
