/*
 * Holds process-wide capability flags and settings for the connected watch as mutable static
 * fields, which other classes read and write directly instead of through an instance.
 * WriteCommandToBle checks IS_SUPPORT_BLOOD_OXYGEN, IS_SUPPORT_TEMPERATURE and isNewMsgPushSetting
 * and sends nothing when they are false, and BleManager.createBond reads btMac. Most support flags
 * start false, while several display flags such as isShowHeartRate start true, so a value read
 * before anything assigns it reflects these defaults.
 */
package com.brirolor.blelib;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙、设备配置类
 */
public abstract class BleDeviceConfig {


    //ble
    public static boolean isChoosePaper = true;

    //蓝牙mac、版本名
    public static String FIRMWARE_REVISION = "";
    public static int PROTOCOL_VERSION;
    /**
     * Null until assigned. createBond returns early on null and otherwise passes it to the
     * byte-array getRemoteDevice, which needs exactly six bytes.
     */
    public static byte[] btMac;

    //功能支持
    public static int deviceScreenShape;
    public static int deviceResolutionRatio; // 表盘分辨率
    /**
     * When false, setBOTestEnable returns without building or sending a packet.
     */
    public static boolean IS_SUPPORT_BLOOD_OXYGEN;  // 是否支持血氧
    public static boolean IS_SUPPORT_CONTACT;
    public static boolean IS_SUPPORT_MULTI_LANGUAGE;
    public static boolean IS_SUPPORT_IMPERIAL;
    /**
     * When false, setTemperatureTestEnable returns without building or sending a packet.
     */
    public static boolean IS_SUPPORT_TEMPERATURE;
    public static boolean IS_SUPPORT_WEATHER;
    public static boolean IS_SUPPORT_12_24_HOUR;
    public static boolean isTemperatureUnit = true;
    public static boolean isDistanceUnit = true;
    public static boolean isSupportWatchFaceCustomize;  // 是否支持表盘裁剪
    public static boolean isSupportWatchFaceSet;    // 是否支持表盘设置
    /**
     * One shared ArrayList that starts empty and is changed in place by whoever holds the
     * reference, with no locking.
     */
    public static List<Integer> LanguageCodeList = new ArrayList<>();
    public static boolean IS_SUPPORT_DIAL_PUSH;
    public static boolean IS_SUPPORT_CLASSIC;
    public static boolean isSupportViber = false;//是否支持viber
    public static boolean supportMacXor55 = false;
    public static int supportSportMode = 0;

    public static boolean isShowHeartRate = true;  // 心率
    public static boolean isShowBloodPressure = true; // 血压
    public static boolean isPushCall = false;

    public static boolean isSupportSOS = false;
    public static boolean isSupport200Contact = false;
    public static boolean isSupportZalo = false;
    public static boolean isSupportRaiseWake = true;

    //自由配对
    public static boolean isSupportPair = false;
    public static boolean isSupportDeviceInfo = false;
    public static boolean isSDKDevice = false;

    //服药、喝水
    public static boolean isTakeMedicine = false;
    public static boolean isDrinkWater = false;

    //新消息通知开关设置
    public static boolean isNewMsgPushSetting = false;
    public static boolean isWorkout = false; //多运动相关

    public static boolean isShowGlu = true;
    public static boolean isSupport7Weather = false;
    public static boolean isSupportUserName = false;
    public static boolean isSupportDiyOnlineWpaper = false;
    public static boolean isSupportDiyRdefault = false;

    public static boolean isScanConnnect = false;
    public static boolean isOTA = false;

    public static int resolution = 0;
    public static int codeFormat = 0;

    public static boolean is565Bmp = false;
    public static boolean is8Bytes = false;
    public static boolean binPreviewFlag = true;

    public static boolean isSedentaryRemind = false;
    public static boolean isSedentaryRemindDisplay = true;

    /*支付码、社交码*/
    public static boolean supportPaymentCode = false;
    public static boolean supportSocialCode = false;


    public static boolean supportVibrateDis = false;
    public static int is12HourUnit = 0;


    public static boolean is5610AlgSleep = false;
    public static boolean is5610AlgSleepMonitor = false;

}
