/*
 * Static helpers that encode watch commands and settings into small payloads, frame each one with
 * the inherited buildFrame from two leading bytes and an optional payload, and hand the frame to
 * BleCommandManager.sendPacket. Every method except isDeviceDfu and getDeviceBattery works this
 * way; those two instead read through BleManager and so need BleManager.init to have run. Time
 * windows are sent as minutes since midnight in two big-endian bytes. Some setters first check a
 * BleDeviceConfig flag and send nothing when the feature is unsupported.
 */
package com.brirolor.blelib;

import android.content.Context;
import android.text.TextUtils;

import com.brirolor.blelib.bledata.BleCommandManager;
import com.brirolor.blelib.bledata.PacketBuilder;
import com.brirolor.blelib.data.BleDevice;

import java.util.Calendar;

import unnamed.SharedPrefsUtils;

public abstract class WriteCommandToBle extends PacketBuilder {

    public static void findBand() {
        // One-byte payload of 1, framed with the leading pair (2, 11).
        byte[] bytes = new byte[]{0x01};
        byte[] bytes1 = buildFrame((byte) 2, (byte) 11, bytes);
        BleCommandManager.getInstance().sendPacket(bytes1);

    }

    public static void requestSettingInfo() {
        // Requests with a null payload carry only the two leading bytes, given to buildFrame.
        byte[] trueData = buildFrame((byte) 9, (byte) 0, null);
        BleCommandManager.getInstance().sendPacket(trueData);

    }

    public static void requestDiyDialInfo() {
        byte[] trueData = buildFrame((byte) 15, (byte) 4, null);
        BleCommandManager.getInstance().sendPacket(trueData);
    }

    public static void syncAllHistory() {
        byte[] packet = buildFrame((byte) 5, (byte) 1, null);
        BleCommandManager.getInstance().sendPacket(packet);
    }

    public static void setDeviceTime() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1; all fields come from the phone's default
        // time zone.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);

        // Packs six fields into 32 bits: year offset 6 bits, month 4, day 5, hour 5, minute 6,
        // second 6, each field split across byte edges as needed. Example: hour 13, minute 45,
        // second 30 gives byte 2 = (13<<4)+(45>>2) = 208+11 = 0xDB and byte 3 = ((45&3)<<6)+30 =
        // 64+30 = 0x5E.
        byte[] timeData = new byte[4];
        // Only years 2000 to 2063 fit the 6-bit offset; the & 0xFF drops any higher bits.
        timeData[0] = (byte) ((((year - 2000) << 2) & 0xFF) + ((month & 0xFF) >> 2));
        timeData[1] = (byte) ((((month & 0x3) << 6) & 0xFF) + ((day << 1) & 0xFF) + ((hour & 0xFF) >> 4));
        timeData[2] = (byte) ((((hour & 0xF) << 4) & 0xFF) + (minute >> 2));
        timeData[3] = (byte) (((minute & 0x3) << 6) + second);

        byte[] data = new byte[4];
        System.arraycopy(timeData, 0, data, 0, 4);
        byte[] packet = buildFrame((byte) 2, (byte) 0x01, data);
        BleCommandManager.getInstance().sendPacket(packet);
    }

    public static void requestNewMessageRemindSetting() {
        //仅在支持新消息通知开关设置时发送
        if (!BleDeviceConfig.isNewMsgPushSetting)
            return;

        byte[] packet = buildFrame((byte) 18, (byte) 0, null);
        BleCommandManager.getInstance().sendPacket(packet);
    }

    //设置 dnd
    public static void setDNDSetting(boolean isOpen, int startHour, int startMin, int endHour, int endMin) {

        // Start and end are turned into minutes since midnight, reusing the hour parameters.
        // Example: 22:30 gives 1350 = 0x0546, sent as bytes 0x05 and 0x46; the largest value,
        // 23:59 = 1439, fits in two bytes.
        startHour = startHour * 60 + startMin;
        endHour = endHour * 60 + endMin;
        byte[] data = new byte[5];
        data[0] = ((byte) (isOpen ? 1 : 0));
        data[1] = (byte) (startHour >> 8);
        data[2] = (byte) (startHour & 255);
        data[3] = (byte) (endHour >> 8);
        data[4] = (byte) (endHour & 255);
        byte[] packet = buildFrame((byte) 2, (byte) 20, data);
        BleCommandManager.getInstance().sendPacket(packet);
    }

    //设置抬手亮度
    public static void setRaiseBrighten(boolean isOpen, int startHour, int startMin, int endHour, int endMin) {

        // Same five-byte layout as the do-not-disturb payload, framed with the pair (2, 9).
        startHour = startHour * 60 + startMin;
        endHour = endHour * 60 + endMin;
        byte[] data = new byte[5];
        data[0] = ((byte) (isOpen ? 1 : 0));
        data[1] = (byte) (startHour >> 8);
        data[2] = (byte) (startHour & 255);
        data[3] = (byte) (endHour >> 8);
        data[4] = (byte) (endHour & 255);
        byte[] packet = buildFrame((byte) 2, (byte) 9, data);
        BleCommandManager.getInstance().sendPacket(packet);
    }

    //设置右手左手戴
    public static void setWearHand(boolean isLeftHand) {

        // Left hand is sent as 1 and right hand as 2; 0 is never sent.
        byte hand = (byte) (isLeftHand ? 1 : 2);
        byte[] data = new byte[]{hand};
        byte[] packet = buildFrame((byte) 2, (byte) 6, data);
        BleCommandManager.getInstance().sendPacket(packet);
    }

    //设置震动
    public static void setVibrationEnable(boolean isOpen) {
        byte[] data = new byte[]{(byte) (isOpen ? 1 : 0)};
        byte[] packet = buildFrame((byte) 2, (byte) 8, data);
        BleCommandManager.getInstance().sendPacket(packet);
    }

    //设置步频功能
    public static void setStepAutoUpdate(boolean isOpen) {
        byte[] data = new byte[]{(byte) (isOpen ? 1 : 0)};
        byte[] packet = buildFrame((byte) 5, (byte) 0x06, data);
        BleCommandManager.getInstance().sendPacket(packet);
    }

    public static void setHrTestEnable(boolean isOpen) {
        byte[] data = new byte[]{(byte) (isOpen ? 1 : 0)};
        byte[] packet = buildFrame((byte) 2, (byte) 0x0d, data);
        BleCommandManager.getInstance().sendPacket(packet);
    }

    public static void setBOTestEnable(boolean isOpen) {
        if (!BleDeviceConfig.IS_SUPPORT_BLOOD_OXYGEN) {
            return;
        }
        byte[] data = new byte[]{(byte) (isOpen ? 1 : 0)};
        byte[] packet = buildFrame((byte) 2, (byte) 0x1c, data);
        BleCommandManager.getInstance().sendPacket(packet);
    }

    public static void setTemperatureTestEnable(boolean isOpen) {
        if (!BleDeviceConfig.IS_SUPPORT_TEMPERATURE) {
            return;
        }
        byte[] data = new byte[]{(byte) (isOpen ? 1 : 0)};
        byte[] packet = buildFrame((byte) 2, (byte) 0x19, data);
        BleCommandManager.getInstance().sendPacket(packet);
    }

    // 是否设置自动监测
    public static void setTemperatureAuto(boolean isOpen, int startHour, int startMin, int endHour, int endMin, int timing) {
        // Here the 16-bit timing value comes before the window, in bytes 1 to 2, and the start and
        // end minutes follow in bytes 3 to 6.
        startHour = startHour * 60 + startMin;
        endHour = endHour * 60 + endMin;
        byte[] data = new byte[7];
        data[0] = ((byte) (isOpen ? 1 : 0));
        data[1] = (byte) (timing >> 8);
        data[2] = (byte) (timing & 255);
        data[3] = (byte) (startHour >> 8);
        data[4] = (byte) (startHour & 255);
        data[5] = (byte) (endHour >> 8);
        data[6] = (byte) (endHour & 255);

        byte[] packet = buildFrame((byte) 2, (byte) 24, data);
        BleCommandManager.getInstance().sendPacket(packet);
    }

    /**
     * Eight bytes: enable flag, monitor flag, 16-bit timing, then the start and end minutes, all
     * big-endian.
     */
    public static void setHeartAuto(boolean isOpen, boolean isMonitor, int startHour, int startMin, int endHour, int endMin, int timing) {
        startHour = startHour * 60 + startMin;
        endHour = endHour * 60 + endMin;
        byte[] data = new byte[8];
        data[0] = ((byte) (isOpen ? 1 : 0));
        data[1] = ((byte) (isMonitor ? 1 : 0));
        data[2] = (byte) (timing >> 8);
        data[3] = (byte) (timing & 255);
        data[4] = (byte) (startHour >> 8);
        data[5] = (byte) (startHour & 255);
        data[6] = (byte) (endHour >> 8);
        data[7] = (byte) (endHour & 255);

        byte[] packet = buildFrame((byte) 2, (byte) 22, data);
        BleCommandManager.getInstance().sendPacket(packet);
    }

    // 是否设置自动监测
    public static void setSleepMonitor(boolean isOpen, int startHour, int startMin, int endHour, int endMin) {
        startHour = startHour * 60 + startMin;
        endHour = endHour * 60 + endMin;
        byte[] data = new byte[5];
        data[0] = ((byte) (isOpen ? 1 : 0));
        data[1] = (byte) (startHour >> 8);
        data[2] = (byte) (startHour & 255);
        data[3] = (byte) (endHour >> 8);
        data[4] = (byte) (endHour & 255);
        byte[] packet = buildFrame((byte) 2, (byte) 15, data);
        BleCommandManager.getInstance().sendPacket(packet);
    }

    //设置久坐提醒
    public static void setSedentaryRemind(boolean isOpen, boolean isVibrations, int startTime, int duration, int endHour, int endMin, int extra) {
        // The vibration flag comes first and the enable flag second, the reverse of the other
        // setters. startTime is sent as a raw 16-bit value, while the end is sent as separate hour
        // and minute bytes.
        byte[] data = new byte[8];
        data[0] = ((byte) (isVibrations ? 1 : 0));
        data[1] = ((byte) (isOpen ? 1 : 0));
        data[2] = (byte) (startTime >> 8);
        data[3] = (byte) (startTime & 255);
        // Duration is encoded in 15-minute steps above 30: 30 gives 0, 60 gives 2 and 90 gives 4.
        // Integer division truncates, so 50 also gives 1.
        data[4] = (byte) ((duration - 30) / 15);
        data[5] = (byte) endHour;
        data[6] = (byte) endMin;
        data[7] = (byte) extra;
        byte[] packet = buildFrame((byte) 2, (byte) 5, data);
        BleCommandManager.getInstance().sendPacket(packet);
    }


    //判断设备是否处于DFU状态
    public static boolean isDeviceDfu() {
        boolean isDFU = false;
        Context context = BleManager.getInstance().getContext();
        // Reads back the device JSON stored under the key that BleManager.connect passes to
        // SharedPrefsUtils.save; an empty string means nothing is stored and leads to the fallback
        // read.
        String json = context.getSharedPreferences("lhzl_ble_shared", Context.MODE_PRIVATE)
                .getString("SHAREDPREFERENCES_KEY_BLEDEVICE", "");
        BleDevice bleDevice = (BleDevice) (TextUtils.isEmpty(json)
                ? null : SharedPrefsUtils.jsonConverter.fromJson(json, BleDevice.class));
        if (bleDevice != null && bleDevice.getScanRecord() != null) {
            byte[] byData = bleDevice.getScanRecord();
            StringBuilder stringBuilder = new StringBuilder();
            // Builds colon-separated hex. Example: bytes 0x0A, 0x56, 0x10 give "0a:56:10:", which
            // becomes "0A:56:10" after the upper-casing and the trim of the trailing colon. The
            // search needs a leading colon, so it cannot match at the very start of the record.
            for (byte byteChar : byData) {
                String hex = Integer.toHexString(byteChar & 0xFF);
                String part = hex.length() == 1 ? "0" + hex : hex.toUpperCase();
                stringBuilder.append(part + ":");
            }

            String result = stringBuilder.toString();
            result = result.toUpperCase();
            result = result.substring(0, result.length() - 1);
            isDFU = result.contains(":56:10");
        } else {
            //获取广播参数失败，采用get指令判断
            isDFU = BleManager.getInstance().readData(BleUuids.serviceUuid, BleUuids.characteristicUuid);
        }

        return isDFU;
    }

    /**
     * 获取电池电量
     */
    public static void getDeviceBattery() {
        //直接读取 固定值
        BleManager.getInstance().readData("0000180F-0000-1000-8000-00805F9B34FB", "00002A19-0000-1000-8000-00805F9B34FB");
    }


}
