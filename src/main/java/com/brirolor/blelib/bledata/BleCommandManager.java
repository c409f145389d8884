/*
 * Drives a framed request and acknowledge protocol with a watch over one notify characteristic and
 * an outgoing queue. Outgoing frames get a checksum byte inserted and go into a shared queue. A
 * runnable on a dedicated write thread writes them one at a time, split to the payload size; the
 * static sending flag holds the queue until a 0xFD acknowledgement, an immediate completion or a
 * 100-second timeout releases it. Incoming notifications are reassembled into 0xDF frames,
 * checksum-checked, acknowledged and dispatched by command byte, and settings-related frames and
 * acks are also forwarded to the current SettingsExchange session. Once notifications are enabled,
 * Device Information characteristics are read in a fixed chain that fills BleDeviceConfig
 * capability flags and then picks a binding step; the OTA notify paths set otaMode instead, which
 * stops all queued sending.
 */
package com.brirolor.blelib.bledata;

import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.brirolor.blelib.BleDeviceConfig;
import com.brirolor.blelib.BleManager;
import com.brirolor.blelib.BleUuids;
import com.brirolor.blelib.WriteCommandToBle;
import com.brirolor.blelib.bean.NotifyBean;
import com.brirolor.blelib.enums.DataStatus;
import com.brirolor.blelib.exception.BleException;
import com.brirolor.blelib.listener.ConnectStateListener;
import com.brirolor.blelib.ota.OTANotifyWriteUtils;
import com.brirolor.blelib.ota.zk.Cus5610OTANotifyWriteUtils;
import com.brirolor.blelib.ota.zk.OtaConfig;
import com.obvato.android.watch.HryFineWorkerService;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import com.brirolor.blelib.bluetooth.BleConnection;

import unnamed.BleTask;
import unnamed.BleWatchSupport;
import unnamed.BleDataProvider;
import unnamed.BleDeviceState;
import unnamed.DeviceCache;
import unnamed.GattCallbackGuard;
import unnamed.HeartRecordUtil;
import unnamed.KeyValueWriter;
import unnamed.PacketReceiver;
import unnamed.PrefsHelper;
import unnamed.ServiceCallback;
import unnamed.ServiceConnectCallback;
import unnamed.ConnectionCallback;
import unnamed.SettingsExchange;
import unnamed.SharedPrefsUtils;
import unnamed.SimplePacketReceiver;
import unnamed.StringResources;

/**
 * Single instance reached through getInstance; the queue, reassembly buffer, sending flag and
 * instance are static, so the static timeout runnable and the static accessors below act on the
 * same state as the instance methods.
 */
public class BleCommandManager implements KeyValueWriter, BleDataProvider, ConnectionCallback {
    /**
     * 蓝牙指令队列
     */
    private static List<byte[]> packetQueue = Collections.synchronizedList(new ArrayList<byte[]>());
    /**
     * 当前蓝牙同步，数据同步装态
     */
    private DataStatus dataStatus = DataStatus.IDLE;
    /**
     * 蓝牙通信数据接收装备数组
     */
    private static byte[] receiveBuffer = null;

    /**
     * 接收到的数据长度
     */
    private int receivedLength = 0;

    /**
     * 绑定码校验码
     */
    private int checksum = 0;

    /**
     * 当前连接蓝牙设备 mac
     */
    private String mac = "";

    /**
     * 当前是否为配对模式
     */
    private boolean paired = false;

    /**
     * 当前是否为OTA模式
     */
    private boolean otaMode = false;

    /**
     * Set when sendRunnable starts writing a frame; finishSend, resetState, timeoutRunnable or
     * setSending clear it. While it is set, sendRunnable returns without writing, so only the
     * queue head is ever in flight.
     */
    private static boolean sending = false;
    /**
     * Set by getInstance and read by the static timeoutRunnable to restart the queue.
     */
    private static BleCommandManager instance = null;

    /**
     * Posted 100 seconds after a 0xDF frame is written or a checksum failure is answered, and
     * posted at once after a failed write; it releases the sending flag and, if frames are still
     * queued, kicks the queue through sendPacket(null).
     */
    private static Runnable timeoutRunnable = new Runnable() {
        public void run() {
            sending = false;
            if (instance != null && packetQueue.size() > 0) {
                instance.sendPacket((byte[]) null);
            }
        }
    };
    /**
     * Handler on writeThread: sendRunnable, the timeout, the delayed binding step and runnables
     * passed to obvatoSettingsPost all run here, one at a time.
     */
    private Handler writeHandler;

    /**
     * Registers for connection callbacks at once, starts the writeThread that serialises the write
     * steps, and adds itself as data listener 100 ms later on that thread rather than inside the
     * constructor.
     */
    private BleCommandManager() {
        BleConnection.getInstance().addListener(this);
        HandlerThread writeThread = new HandlerThread("writeThread");
        writeThread.start();
        writeHandler = new Handler(writeThread.getLooper());

        writeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BleManager.getInstance().addBleDataListener(BleCommandManager.this);
            }
        },100);
    }

    /**
     * Creates the instance lazily on the first call, with no synchronisation.
     */
    public static BleCommandManager getInstance() {
        if (instance == null) {
            instance = new BleCommandManager();
        }
        return instance;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public DataStatus getDataStatus() {
        return dataStatus;
    }

    @Override
    public void onStartConnect() {

        // Every registered connect-state listener must be a ServiceConnectCallback, because each
        // one is cast to it; a listener of another type makes the cast throw ClassCastException.
        Set<ConnectStateListener> mListeners = BleManager.getInstance().getConnectStateListenerSet();
        if (mListeners != null) {
            for (ConnectStateListener listener : mListeners) {
                ServiceConnectCallback callback = (ServiceConnectCallback) listener;
                int state = HryFineWorkerService.INITIAL_STATE;
            }
        }
    }

    @Override
    public void onConnectFail(BleException exception) {
        BleWatchSupport.notifyConnectFailure(exception);
    }

    @Override
    public void onConnectSuccess() {
        // A device in DFU mode is reported as disconnected instead of having notifications
        // enabled, so the device-info read chain and binding never start for it.
        if (WriteCommandToBle.isDeviceDfu()) {
            BleWatchSupport.notifyDisconnected();
            return;
        }
        // onNotifySuccess, on receiving this notify characteristic's UUID, resets the queue and
        // starts the device-info read chain.
        BleConnection.getInstance().setNotify("6E400001-B5A3-F393-E0A9-E50E24DCCA9F", "6E400003-B5A3-F393-E0A9-E50E24DCCA9F");
    }

    @Override
    public void putBoolean(String uuid, boolean ifStatus) {
        // Only write results for the OTA notify UUID are forwarded; booleans for any other key are
        // ignored.
        if (uuid.equalsIgnoreCase(BleUuids.notifyUuid)) {
            Cus5610OTANotifyWriteUtils.getInstance().onWrite(ifStatus);
        }
    }

    @Override
    public void onDisConnected() {
        // Queue, partial frame and any settings session are dropped before listeners hear of the
        // disconnect, so nothing queued for the old link is written later.
        resetState();
        Set<ConnectStateListener> connectStateListenerSet = BleManager.getInstance().getConnectStateListenerSet();
        if (connectStateListenerSet != null) {
            for (ConnectStateListener connectStateListener : connectStateListenerSet) {
                // As in onStartConnect, each listener is cast to ServiceConnectCallback, and a
                // ServiceCallback with code 2 is posted to its service.
                HryFineWorkerService service = ((ServiceConnectCallback) connectStateListener).service;
                ServiceCallback task = new ServiceCallback(service, 2);
                int state = HryFineWorkerService.INITIAL_STATE;
                service.post(task);
            }
        }
    }

    @Override
    public void putBytes(String uuid, byte[] data) {
        String str = HeartRecordUtil.bytesToHexWithSpaces(data, true);
        // Handles reads of standard GATT characteristics, chained from onNotifySuccess: Hardware
        // Revision (2A27) leads to Firmware Revision (2A26), then Software Revision (2A28), whose
        // bytes carry the capability flags, then Battery Level (2A19); each case issues the next
        // read itself.
        switch (uuid) {
            case "00002A19-0000-1000-8000-00805F9B34FB":
                // Battery Level is one byte; masking with 0xFF yields 0 to 255 instead of a
                // negative value for bytes above 0x7F.
                BleDataProcessing.getInstance().parseBattery(data[0] & 0xFF);
                break;
            case "00002A27-0000-1000-8000-00805F9B34FB":
                String original = new String(data);
                // A leading V or v is dropped and everything from the first dot is cut, so "V3.12"
                // becomes "3" and PROTOCOL_VERSION 3; text that is not a plain integer makes
                // Integer.valueOf throw NumberFormatException.
                if (original.startsWith("V") || original.startsWith("v")) {
                    original = original.substring(1);
                }
                int p = 0;
                if (original.contains(".")) {
                    int e = original.indexOf(".");
                    original = original.substring(0, e);
                }

                p = Integer.valueOf(original);
                // Narrowed to a byte, so a version above 127 wraps, e.g. 128 is stored as -128.
                BleDeviceConfig.PROTOCOL_VERSION = (byte) p;
                BleManager.getInstance().readData("0000180A-0000-1000-8000-00805F9B34FB", "00002A26-0000-1000-8000-00805F9B34FB");
                break;
            case "00002A26-0000-1000-8000-00805F9B34FB":
                // Kept as the raw characteristic bytes decoded with the platform default charset.
                BleDeviceConfig.FIRMWARE_REVISION = new String(data);
                BleManager.getInstance().readData("0000180A-0000-1000-8000-00805F9B34FB", "00002A28-0000-1000-8000-00805F9B34FB");
                break;
            case "00002A28-0000-1000-8000-00805F9B34FB":

                str = HeartRecordUtil.bytesToHexWithSpaces(data, true);
                // Capability bits are parsed only when byte 0 is the 0xAA marker; each later byte
                // is read only when the array is long enough, and a shorter array gets that byte's
                // defaults instead.
                if (data[0] == (byte) 0xaa) {
                    // Byte 1 bits from bit 7 down: classic Bluetooth, contacts, temperature at bit
                    // 4, then 12/24-hour, imperial units, multi-language and blood oxygen; bit 5
                    // is not read.
                    BleDeviceConfig.IS_SUPPORT_CLASSIC = (data[1] & 0x80) == 0x80;
                    BleDeviceConfig.IS_SUPPORT_CONTACT = (data[1] & 0x40) == 0x40;
                    BleDeviceConfig.IS_SUPPORT_TEMPERATURE = (data[1] & 0x10) == 0x10;
                    BleDeviceConfig.IS_SUPPORT_12_24_HOUR = (data[1] & 0x08) == 0x08;
                    BleDeviceConfig.IS_SUPPORT_IMPERIAL = (data[1] & 0x04) == 0x04;
                    BleDeviceConfig.IS_SUPPORT_MULTI_LANGUAGE = (data[1] & 0x02) == 0x02;
                    BleDeviceConfig.IS_SUPPORT_BLOOD_OXYGEN = (data[1] & 0x01) == 0x01;

                    if (data.length >= 3) {
                        BleDeviceConfig.isSupportWatchFaceSet = (data[2] & 0x80) == 0x80;
                        BleDeviceConfig.isSupportWatchFaceCustomize = (data[2] & 0x40) == 0x40;
                        BleDeviceConfig.IS_SUPPORT_DIAL_PUSH = ((data[2] & 0x20) == 0x20);//是否支持表盘推送
                        // isChoosePaper is inverted, true when bit 4 is clear, and the low nibble
                        // is the resolution code; e.g. 0x23 gives dial push on, wallpaper choice
                        // on and code 3.
                        BleDeviceConfig.isChoosePaper = ((data[2] & 0x10) != 0x10);//是否支持选择壁纸
                        BleDeviceConfig.deviceResolutionRatio = data[2] & 0x0f;//屏幕分辨率
                    } else {
                        BleDeviceConfig.IS_SUPPORT_DIAL_PUSH = false;
                        BleDeviceConfig.deviceResolutionRatio = 0;
                    }
                    if (data.length >= 4) {
                        BleDeviceConfig.IS_SUPPORT_WEATHER = (data[3] & 0x80) == 0x80;
                        BleDeviceConfig.isSupportViber = (data[3] & 0x40) == 0x40;
                        BleDeviceConfig.deviceScreenShape = data[3] & 0x0f;
                    } else {
                        BleDeviceConfig.IS_SUPPORT_WEATHER = false;
                        BleDeviceConfig.isSupportViber = false;
                        BleDeviceConfig.deviceScreenShape = 0;
                    }
                    // Language bits come from bytes 4 to 11 only when multi-language is supported
                    // and all 8 bytes are present; otherwise the list falls back to codes 0 and 1.
                    if (BleDeviceConfig.IS_SUPPORT_MULTI_LANGUAGE && data.length >= 12) {
                        BleDeviceConfig.LanguageCodeList.clear();
                        // Byte 4 = 0xA0 with the rest zero gives [0, 2], since bitsToList numbers
                        // the most significant bit of byte 4 as 0.
                        BleDeviceConfig.LanguageCodeList.addAll(bitsToList(data[4], data[5], data[6], data[7], data[8], data[9], data[10], data[11]));
                    } else {
                        BleDeviceConfig.LanguageCodeList.clear();
                        BleDeviceConfig.LanguageCodeList.add(0);
                        BleDeviceConfig.LanguageCodeList.add(1);
                    }
                    if (data.length >= 14) {
                        BleDeviceConfig.supportSportMode = data[13];
                    } else {
                        BleDeviceConfig.supportSportMode = 0;
                    }
                    if (data.length >= 15) {
                        // Bits 7 and 6 are hide flags, so a clear bit means heart rate or blood
                        // pressure is shown; bits 2 and 1 are not read.
                        BleDeviceConfig.isShowHeartRate = ((data[14] & 0x80) == 0);//是否有屏蔽心率，0为不屏蔽
                        BleDeviceConfig.isShowBloodPressure = ((data[14] & 0x40) == 0);//血压屏蔽:0为不屏蔽
                        BleDeviceConfig.isPushCall = ((data[14] & 0x20) == 0x20);//是否支持来电呼叫
                        BleDeviceConfig.isSupportSOS = ((data[14] & 0x10) == 0x10);//10 是否支持SOS
                        BleDeviceConfig.isSupport200Contact = ((data[14] & 0x08) == 0x08);//08 h：是否支持200个联系人
                        BleDeviceConfig.isSupportZalo = ((data[14] & 0x01) == 0x01);//01 h：是否支持 Zalo
                    } else {
                        BleDeviceConfig.isShowHeartRate = true;
                        BleDeviceConfig.isShowBloodPressure = true;
                        BleDeviceConfig.isPushCall = false;
                        BleDeviceConfig.isSupportSOS = false;
                        BleDeviceConfig.isSupport200Contact = false;
                        BleDeviceConfig.isSupportZalo = false;
                    }
                    if (data.length >= 16) {
                        // Inverted like byte 14's top bits: raise-to-wake is supported when bit 7
                        // is clear.
                        BleDeviceConfig.isSupportRaiseWake = ((data[15] & 0x80) != 0x80);//0代表所有手势都支持，1代表过滤掉
                        BleDeviceConfig.isSupportPair = ((data[15] & 0x40) == 0x40);
                        BleDeviceConfig.isSupportDeviceInfo = ((data[15] & 0x20) == 0x20);//5 h：是否需要下芯片信息
                        BleDeviceConfig.isSDKDevice = ((data[15] & 0x10) == 0x10);//4h：是否SDK设备
                        BleDeviceConfig.isTakeMedicine = ((data[15] & 0x08) == 0x08);//3h：是否支持Take medicine
                        BleDeviceConfig.isDrinkWater = ((data[15] & 0x04) == 0x04);//2h 是否支持Drink water
                        BleDeviceConfig.isNewMsgPushSetting = ((data[15] & 0x02) == 0x02);//1h: 是否支持在设置界面的新消息提醒
                        BleDeviceConfig.isWorkout = ((data[15] & 0x01) == 0x01);//0h: 是否支持运动轨迹的（sport+）
                    } else {
                        BleDeviceConfig.isSupportRaiseWake = true;
                        BleDeviceConfig.isSupportPair = false;
                        BleDeviceConfig.isSupportDeviceInfo = false;
                        BleDeviceConfig.isSDKDevice = false;
                        BleDeviceConfig.isTakeMedicine = false;
                        BleDeviceConfig.isDrinkWater = false;
                        BleDeviceConfig.isNewMsgPushSetting = false;
                        BleDeviceConfig.isWorkout = false;
                    }
                    if (data.length >= 17) {
                        BleDeviceConfig.isScanConnnect = ((data[16] & 0x80) == 0x80);//7 h：是否去除扫描配对
                        BleDeviceConfig.isOTA = ((data[16] & 0x40) == 0x40);//6h：是否支持OTA
                        // A non-zero low 6-bit field overrides the byte-2 resolution with that
                        // value plus 0x0f; e.g. 0x45 gives isOTA true, resolution 5 and
                        // deviceResolutionRatio 20. A zero field leaves both values unchanged.
                        if ((data[16] & 0x3f) != 0) {
                            BleDeviceConfig.deviceResolutionRatio = (data[16] & 0x3f) + 0x0f;
                            BleDeviceConfig.resolution = data[16] & 0x3F;
                        }
                    } else {
                        BleDeviceConfig.isScanConnnect = false;
                        BleDeviceConfig.isOTA = false;
                        BleDeviceConfig.resolution = 0;
                    }
                    if (data.length >= 18) {
                        // codeFormat 8 marks a bind-code device: it enables the byte-18 image bits
                        // below and selects the bind-code path in the delayed step after this
                        // parse.
                        BleDeviceConfig.codeFormat = data[17] & 0xff;
                    } else {
                        BleDeviceConfig.codeFormat = 0;
                    }
                    if (data.length >= 19) {
                        BleDeviceConfig.isShowGlu = ((data[18] & 0x10) != 0x10);//4h:是否显示血糖，0显示，1不显示
                        BleDeviceConfig.isSupport7Weather = ((data[18] & 0x08) == 0x08);//是否支持7天的天气,1支持，0不支持
                        BleDeviceConfig.isSupportUserName = ((data[18] & 0x04) == 0x04);//是否支持显示用户名,1支持，0不支持
                        BleDeviceConfig.isSupportDiyOnlineWpaper = ((data[18] & 0x02) == 0x02);//是否支持DIY在线壁纸
                        BleDeviceConfig.isSupportDiyRdefault = ((data[18] & 0x01) == 0x01); //是否支持DIY默认壁纸功能

                        // Image-format bits 7 to 5 are taken only for codeFormat 8; for other
                        // formats these fields keep the values they held before.
                        if (BleDeviceConfig.codeFormat == 8) {
                            BleDeviceConfig.is565Bmp = ((data[18] & 0x80) == 0x80);//图片格式为565 BMP
                            BleDeviceConfig.is8Bytes = ((data[18] & 0x40) == 0x40);//图片每个像素宽度为8个字节
                            BleDeviceConfig.binPreviewFlag = ((data[18] & 0x20) == 0x20);//通过下发的bin文件回来做预览
                        }

                    } else {
                        BleDeviceConfig.isShowGlu = true;
                        BleDeviceConfig.isSupport7Weather = false;
                        BleDeviceConfig.isSupportUserName = false;
                        BleDeviceConfig.isSupportDiyOnlineWpaper = false;
                        BleDeviceConfig.isSupportDiyRdefault = false;
                        BleDeviceConfig.is565Bmp = false;
                        BleDeviceConfig.is8Bytes = false;
                        BleDeviceConfig.binPreviewFlag = true;
                    }


                    if (data.length >= 20) {
                        BleDeviceConfig.isSedentaryRemind = ((data[19] & 0x80) == 0x80);//bit7 是否支持久坐提醒
                        BleDeviceConfig.supportPaymentCode = ((data[19] & 0x20) == 0x20);//bit5 是否支持APP呼出付款码页面
                        BleDeviceConfig.supportMacXor55 = ((data[19] & 0x10) == 0x10);//bit4   一个宏，选择下发哪个类型绑定码，是mac码取反异或0x55还是随机码。
                        BleDeviceConfig.supportSocialCode = ((data[19] & 0x08) == 0x08);//bit3 是否支持动态修改广播名称
                        BleDeviceConfig.supportVibrateDis = ((data[19] & 0x04) == 0x04);   //bit2   振动离联提醒设置的功能
                        // is12HourUnit is an int holding the masked bit itself, so it is 2 rather
                        // than 1 when the bit is set.
                        BleDeviceConfig.is12HourUnit = (data[19] & 0x02);//bit1 为1时APP表现为12小时制
                    } else {
                        BleDeviceConfig.isSedentaryRemind = false;
                        BleDeviceConfig.supportPaymentCode = false;
                        BleDeviceConfig.supportMacXor55 = false;
                        BleDeviceConfig.supportSocialCode = false;
                        BleDeviceConfig.supportVibrateDis = false;
                        BleDeviceConfig.is12HourUnit = 0;
                    }


                    // Bytes 20 and 21 are not read; byte 22 bit 0 and byte 23 bit 4 carry the
                    // sleep-algorithm flags.
                    if (data.length >= 23) {
                        BleDeviceConfig.is5610AlgSleep = ((data[22] & 0x01) == 0x01);//是否支持5610睡眠算法
                    } else {
                        BleDeviceConfig.is5610AlgSleep = false;
                    }
                    if (data.length >= 24) {
                        BleDeviceConfig.is5610AlgSleepMonitor = ((data[23] & 0x10) == 0x10);//是否Sleep Monitor
                    } else {
                        BleDeviceConfig.is5610AlgSleepMonitor = false;
                    }
                    // Inverted: the reminder display is supported when bit 5 is clear, and
                    // defaults to true for shorter arrays.
                    if (data.length >= 25) {
                        //是否支持久坐提醒显示，0为支持（BIT5)
                        BleDeviceConfig.isSedentaryRemindDisplay = ((data[24] & 0x20) != 0x20);
                    } else {
                        BleDeviceConfig.isSedentaryRemindDisplay = true;
                    }
                } else {
                    // Without the 0xAA marker the fields listed here get their no-capability
                    // defaults; fields not listed, such as the watch-face set flags,
                    // isChoosePaper, supportSportMode, deviceScreenShape and the last sleep and
                    // display flags, keep their previous values.
                    BleDeviceConfig.IS_SUPPORT_CLASSIC = false;
                    BleDeviceConfig.IS_SUPPORT_CONTACT = false;
                    BleDeviceConfig.IS_SUPPORT_TEMPERATURE = false;

                    BleDeviceConfig.IS_SUPPORT_12_24_HOUR = false;
                    BleDeviceConfig.IS_SUPPORT_IMPERIAL = false;
                    BleDeviceConfig.IS_SUPPORT_MULTI_LANGUAGE = false;
                    BleDeviceConfig.IS_SUPPORT_BLOOD_OXYGEN = false;
                    BleDeviceConfig.IS_SUPPORT_WEATHER = false;
                    BleDeviceConfig.LanguageCodeList.clear();
                    BleDeviceConfig.LanguageCodeList.add(0);
                    BleDeviceConfig.LanguageCodeList.add(1);


                    BleDeviceConfig.IS_SUPPORT_DIAL_PUSH = false;
                    BleDeviceConfig.deviceResolutionRatio = 0;

                    BleDeviceConfig.IS_SUPPORT_WEATHER = false;
                    BleDeviceConfig.isSupportViber = false;
                    BleDeviceConfig.isShowHeartRate = true;
                    BleDeviceConfig.isShowBloodPressure = true;
                    BleDeviceConfig.isPushCall = false;
                    BleDeviceConfig.isSupportSOS = false;
                    BleDeviceConfig.isSupport200Contact = false;
                    BleDeviceConfig.isSupportZalo = false;


                    BleDeviceConfig.isSupportRaiseWake = true;
                    BleDeviceConfig.isSupportPair = false;
                    BleDeviceConfig.isSupportDeviceInfo = false;
                    BleDeviceConfig.isSDKDevice = false;
                    BleDeviceConfig.isTakeMedicine = false;
                    BleDeviceConfig.isDrinkWater = false;
                    BleDeviceConfig.isNewMsgPushSetting = false;
                    BleDeviceConfig.isWorkout = false;

                    BleDeviceConfig.isScanConnnect = false;
                    BleDeviceConfig.isOTA = false;
                    BleDeviceConfig.resolution = 0;


                    BleDeviceConfig.codeFormat = 0;
                    BleDeviceConfig.isShowGlu = true;
                    BleDeviceConfig.isSupport7Weather = false;
                    BleDeviceConfig.isSupportUserName = false;
                    BleDeviceConfig.isSupportDiyOnlineWpaper = false;
                    BleDeviceConfig.isSupportDiyRdefault = false;
                    BleDeviceConfig.is565Bmp = false;
                    BleDeviceConfig.is8Bytes = false;
                    BleDeviceConfig.binPreviewFlag = true;
                    BleDeviceConfig.isSedentaryRemind = false;
                    BleDeviceConfig.supportPaymentCode = false;
                    BleDeviceConfig.supportMacXor55 = false;
                    BleDeviceConfig.supportSocialCode = false;
                    BleDeviceConfig.supportVibrateDis = false;
                    BleDeviceConfig.is12HourUnit = 0;
                    BleDeviceConfig.is5610AlgSleep = false;
                }
                // The battery read is issued whether or not the marker matched, so putBytes sees
                // 2A19 next.
                BleManager.getInstance().readData("0000180F-0000-1000-8000-00805F9B34FB", "00002A19-0000-1000-8000-00805F9B34FB");
                Objects.toString(dataStatus);
                // The binding step waits 500 ms on the write thread and branches on the flags just
                // parsed: SDK devices get the random 0xF0 bind frame whose checksum the device
                // must echo, codeFormat 8 devices get the 0xF3 info request or the bind-code
                // frame, and any other device is reported as disconnected.
                writeHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (BleDeviceConfig.isSDKDevice) {
                            sendPacket(buildRandomBindPacket());
                        } else if (BleDeviceConfig.codeFormat == 8) { // 绑码设备
                            Context mContext = BleManager.getInstance().getContext();
                            String bindCode = StringResources.getBindCode();
                            if (BleDeviceConfig.isSupportDeviceInfo) {
                                sendPacket(buildInfoRequest());
                            } else {
                                sendPacket(buildBindCodePacket());
                            }
                        } else {
                            BleWatchSupport.notifyDisconnected();
                        }
                    }
                }, 500);

                break;
            default:
        }
    }

    /**
     * 将字节数组中每一位二进制中为 1 的对应的整数列表返回
     */
    private List<Integer> bitsToList(byte... bytes) {
        // Returns bit positions numbered across the bytes, most significant bit first: bit j of
        // byte i, with j = 0 for 0x80, maps to 8 * i + j, so 0x01 in the second byte gives 15.
        // Null input or more than 8 bytes yields an empty list.
        List<Integer> indexList = new ArrayList<>();
        if (bytes == null || bytes.length > 8) {
            return indexList;
        }
        for (int i = 0; i < bytes.length; i++) {
            for (int j = 0; j < 8; j++) {
                // Shifting right by 7 - j and masking with 1 picks bit j from the top; sign
                // extension of negative bytes only fills bits above bit 7, which the mask drops.
                int bit = (bytes[i] >> (8 - 1 - j)) & 1;
                if (bit == 1) {
                    indexList.add(8 * i + j);
                }
            }
        }
        return indexList;
    }

    /**
     * 处理特征值变化通知的数据
     *
     * @param dataUUid
     * @param data
     */
    @Override
    public void putSecureBytes(String dataUUid, byte[] data) {
        // Routes notifications by characteristic: the main notify UUID goes to frame reassembly,
        // 0000FF01 and BleUuids.characteristicUuid go to the two OTA handlers, and other UUIDs are
        // dropped.
        String str = HeartRecordUtil.bytesToHexWithSpaces(data, true);
        if ("6E400003-B5A3-F393-E0A9-E50E24DCCA9F".equalsIgnoreCase(dataUUid)) {
            try {
                parsePacket(data);
            } catch (Exception e) {
                e.printStackTrace();
                e.toString();
                // Any exception while parsing, such as an index past the end of a short frame,
                // clears dataStatus, the sending flag and the partial frame so the next 0xDF
                // notification opens a new frame; the queue itself is kept.
                dataStatus = DataStatus.IDLE;
                sending = false;
                receiveBuffer = null;
            }
        } else if ("0000FF01-0000-1000-8000-00805F9B34FB".equalsIgnoreCase(dataUUid)) {//zk ota
            OTANotifyWriteUtils.getInstance().onChange(data);
        } else if (BleUuids.characteristicUuid.equalsIgnoreCase(dataUUid)) {
            Cus5610OTANotifyWriteUtils.getInstance().onChange(data);
        }
    }

    /**
     * 解析数据
     *
     * @param packet
     */
    private void parsePacket(byte[] packet) {
        // Reassembles frames that arrive split across notifications. A frame is 0xDF, a big-endian
        // 16-bit length, a checksum byte, then that many bytes, so its total size is length + 4; a
        // 0xFD packet is a single-notification acknowledgement. A notification starting with any
        // other byte while no frame is open is ignored.
        if (receiveBuffer == null) {
            if (packet[0] == (byte) 0xDF) {
                if (packet.length < 3) {
                    return;
                }
                // Bytes DF 00 0A give length 10 and a 14-byte frame.
                int length = ((packet[1] & 0xff) << 8) + (packet[2] & 0xff);
                // A first notification longer than the whole frame is dropped without opening a
                // buffer.
                if (packet.length > length + 4) {
                    return;
                }
                receiveBuffer = new byte[length + 4];
                System.arraycopy(packet, 0, receiveBuffer, 0, packet.length);
                receivedLength = packet.length;
            } else if (packet[0] == (byte) 0xFD) {
                // The ack releases the sending flag and starts the next queued frame before the
                // ack itself is handled.
                finishSend();
                handleAck(packet);
                return;
            }
        } else {
            // Continuation bytes are appended at the running offset; a notification that would
            // overflow the buffer discards the whole partial frame, and later notifications are
            // then read as new frame starts.
            receivedLength += packet.length;
            if (receivedLength <= receiveBuffer.length) {
                System.arraycopy(packet, 0, receiveBuffer, receivedLength - packet.length, packet.length);
            } else {
                receiveBuffer = null;
                receivedLength = 0;
            }
        }
        // Complete when the running count equals the frame size, e.g. a 14-byte frame received as
        // 12 bytes and then 2.
        if (receiveBuffer != null && receivedLength == receiveBuffer.length) {
            //数据包接收完整，检查校验和
            receivedLength = 0;
            // The checksum is the low byte of the sum of every byte except index 3, where it is
            // stored; summing signed bytes gives the same low byte as summing unsigned ones,
            // matching addChecksum.
            int checkSum = 0;
            for (int i = 0; i < receiveBuffer.length; i++) {
                if (i != 3) {
                    checkSum += receiveBuffer[i];
                }
            }
            if (receiveBuffer[3] == (byte) (checkSum & 0xff)) {
                // Every valid frame is acknowledged first, echoing command byte 4 and key byte 6,
                // before the command is dispatched.
                sendPacket(PacketBuilder.buildCommand((byte) receiveBuffer[4], (byte) receiveBuffer[6], (byte) 0x00, (byte) 0x01));
                // A break inside a case only leaves the switch, so every valid frame still reaches
                // the session forwarding and buffer release after it.
                switch (receiveBuffer[4]) {
                    case 0X05://健康数据
                        BleDataProcessing.getInstance().parseHealthData(receiveBuffer);
                        break;
                    case 0X08://闹钟
                        BleDataProcessing.getInstance().setAlarmClockInfo(receiveBuffer);
                        break;
                    case 0x09://设置
                        BleDataProcessing.getInstance().parseSettingInfo(receiveBuffer);
                        // A settings frame triggers a follow-up request for the message reminder
                        // settings when bit 1 of capability byte 15 was set.
                        if (BleDeviceConfig.isNewMsgPushSetting) {
                            WriteCommandToBle.requestNewMessageRemindSetting();
                        }
                        break;
                    case 0x0C:
                        // Only a 10-byte frame carries a value at byte 9; any other length passes
                        // 0xFF as the value.
                        if (receiveBuffer.length == 10) {
                            BleDataProcessing.getInstance().parseControlCommand(receiveBuffer[6], receiveBuffer[9]);
                        } else {
                            BleDataProcessing.getInstance().parseControlCommand(receiveBuffer[6], (byte) 0xFF);
                        }
                        break;
                    case 0x0e:
                        //读取蓝牙MAC地址
                        byte[] bytes = new byte[receiveBuffer.length - 9];
                        // The MAC is everything from byte 9 to the end; it is stored in btMac only
                        // when byte 6 is 0x01 and exactly 6 bytes are present, yet bonding is
                        // requested in every case.
                        System.arraycopy(receiveBuffer, 9, bytes, 0, receiveBuffer.length - 9);
                        String mac = HeartRecordUtil.bytesToHex(bytes);
                        boolean isMac = true;
                        if (receiveBuffer.length - 9 != 6) {
                            isMac = false;
                        }
                        if (receiveBuffer[6] == 0x01 && isMac) {
                            BleDeviceConfig.btMac = bytes;
                        }
                        BleManager.getInstance().createBond();
                        break;
                    case 0x0f:
                        BleDataProcessing.getInstance().parseDialInfo(receiveBuffer);
                        break;
                    case (byte) 0xf0: //接收绑定码请求
                        // The device echoes at byte 10 the checksum that buildRandomBindPacket
                        // computed for the last random code; only a match is confirmed with an
                        // 0xF1 frame carrying 0x00, and a mismatch gets no reply.
                        int receiveCode = receiveBuffer[10] & 0xFF;
                        if (receiveCode == checksum) {
                            sendPacket(PacketBuilder.buildFrame((byte) 0xF1, (byte) 0x00, new byte[]{(byte) 0x00}));
                        }
                        break;
                    case (byte) 0xf1: //接收设备配对结果
                        // Byte 9 equal to 0x01 means paired. The flow then continues like the
                        // codeFormat 8 branch of the binding step, with the info request or the
                        // bind code.
                        paired = (receiveBuffer[9] & 0xFF) == 0x01;
                        dataStatus = DataStatus.IDLE;
                        BleWatchSupport.notifyDisconnected();
                        if (BleDeviceConfig.isSupportDeviceInfo) {
                            sendPacket(buildInfoRequest());
                        } else {
                            sendPacket(buildBindCodePacket());
                        }
                        break;
                    case (byte) 0xF2:
                        BleDataProcessing.getInstance().parseCustomInfo(receiveBuffer);
                        break;
                    case (byte) 0xF3: {//查询芯片信息
                        if (receiveBuffer.length < 10) {
                            break;
                        }
                        // Name length sits at byte 9 with the name from byte 10, the info length
                        // right after the name and the info after that; e.g. name length 4 puts
                        // the name at 10 to 13, the info length at 14 and the info from 15. A
                        // negative length, from a byte above 0x7F, or one past the frame end stops
                        // the parse.
                        byte nameLength = receiveBuffer[9];
                        // nameLength + 11 covers the name plus the info-length byte that follows
                        // it.
                        if (nameLength < 0 || nameLength + 11 > receiveBuffer.length) {
                            break;
                        }
                        byte[] nameBytes = new byte[nameLength];
                        System.arraycopy(receiveBuffer, 10, nameBytes, 0, nameLength);
                        byte infoLength = receiveBuffer[nameLength + 10];
                        if (infoLength < 0 || nameLength + 11 + infoLength > receiveBuffer.length) {
                            break;
                        }
                        byte[] infoBytes = new byte[infoLength];
                        System.arraycopy(receiveBuffer, nameLength + 11, infoBytes, 0, infoLength);
                        new String(nameBytes);
                        new String(infoBytes);
                        // Whatever the chip info holds, the bind code is sent next.
                        sendPacket(buildBindCodePacket());
                        break;
                    }
                    case (byte) 0x13://ota开始传输
                        // Key 0x02 expects a chip type of 1, 2 or 3 at byte 9; any other key is
                        // read as the key/value form below.
                        if (receiveBuffer.length > 7 && receiveBuffer[6] == 0x02) {
                            new Handler(Looper.getMainLooper());
                            if (receiveBuffer.length < 10) {
                                break;
                            }
                            byte chipType = receiveBuffer[9];
                            if (chipType != 0x01 && chipType != 0x02 && chipType != 0x03) {
                                break;
                            }
                        } else {
                            if (receiveBuffer.length < 14) {
                                break;
                            }
                            try {
                                // Key length is at byte 13 with the key from 14; value length
                                // follows at 14 + key length and the value starts one byte later.
                                // A bad length throws inside the try and is only printed, so the
                                // unique code is still stored.
                                byte[] keyBytes = new byte[receiveBuffer[13]];
                                System.arraycopy(receiveBuffer, 14, keyBytes, 0, keyBytes.length);
                                String key = new String(keyBytes);
                                byte[] valueBytes = new byte[receiveBuffer[receiveBuffer[13] + 14]];
                                System.arraycopy(receiveBuffer, receiveBuffer[13] + 15, valueBytes, 0, valueBytes.length);
                                String value = new String(valueBytes);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The unique code is the hex of everything from byte 9 to the frame
                            // end, upper-cased, and is stored in OtaConfig whatever the key/value
                            // parse did.
                            String uniqueCode = HeartRecordUtil.bytesToHexWithSpaces(Arrays.copyOfRange(receiveBuffer, 9, receiveBuffer.length), false).toUpperCase();
                            OtaConfig.getInstance().setOtaUniqueCode(uniqueCode);
                        }
                        BleDataProcessing.getInstance().getOtaUpgradeListener();
                        break;
                    case (byte) 0x1A://SOS
                        // Only key 0x13 counts as an SOS event.
                        if (receiveBuffer.length > 7 && receiveBuffer[6] == 0x13) {
                            BleDataProcessing.getInstance().getOnSosListener();
                        }
                        break;
                    case (byte) 0x11://喝水提醒
                        BleDataProcessing.getInstance().parseDrinkWater(receiveBuffer);
                        break;
                    case (byte) 0x12://新消息提醒
                        // Bytes 9 to 20 each hold two apps: bits 0 and 1 are show and enabled for
                        // the first, bits 4 and 5 for the second, each shifted down to 0 or 1;
                        // e.g. 0x21 at byte 9 gives show-call 1, call 0, show-SMS 0, SMS 1. A
                        // frame shorter than 21 bytes is skipped.
                        if (receiveBuffer.length < 21) {
                            break;
                        }
                        NotifyBean notifyBean = new NotifyBean();
                        notifyBean.setShowTelNotify(receiveBuffer[9] & 0x01);//电话
                        notifyBean.setTelNotify((receiveBuffer[9] & 0x02) >> 0x01);
                        notifyBean.setShowSmsNotify(((receiveBuffer[9] & 0x10) >> 0x04));//短信
                        notifyBean.setSmsNotify(((receiveBuffer[9] & 0x20) >> 0x05));

                        notifyBean.setShowWechatNotify(receiveBuffer[10] & 0x01);//微信
                        notifyBean.setWechatNotify((receiveBuffer[10] & 0x02) >> 0x01);
                        notifyBean.setShowQqNotify(((receiveBuffer[10] & 0x10) >> 0x04));
                        notifyBean.setQqNotify(((receiveBuffer[10] & 0x20) >> 0x05));

                        notifyBean.setShowDingdingNotify(receiveBuffer[11] & 0x01);//钉钉
                        notifyBean.setDingdingNotify((receiveBuffer[11] & 0x02) >> 0x01);
                        notifyBean.setShowWeiboNotify(((receiveBuffer[11] & 0x10) >> 0x04));
                        notifyBean.setWeiboNotify(((receiveBuffer[11] & 0x20) >> 0x05));

                        notifyBean.setShowZfbNotify(receiveBuffer[12] & 0x01);//支付宝
                        notifyBean.setZfbNotify((receiveBuffer[12] & 0x02) >> 0x01);
                        notifyBean.setShowTeamsNotify(((receiveBuffer[12] & 0x10) >> 0x04));
                        notifyBean.setTeamsNotify(((receiveBuffer[12] & 0x20) >> 0x05));

                        notifyBean.setShowFacebookNotify(receiveBuffer[13] & 0x01);
                        notifyBean.setFacebookNotify((receiveBuffer[13] & 0x02) >> 0x01);
                        notifyBean.setShowTwitterNotify(((receiveBuffer[13] & 0x10) >> 0x04));
                        notifyBean.setTwitterNotify(((receiveBuffer[13] & 0x20) >> 0x05));

                        notifyBean.setShowWhatsappNotify(receiveBuffer[14] & 0x01);
                        notifyBean.setWhatsappNotify((receiveBuffer[14] & 0x02) >> 0x01);
                        notifyBean.setShowSnapchatNotify(((receiveBuffer[14] & 0x10) >> 0x04));
                        notifyBean.setSnapchatNotify(((receiveBuffer[14] & 0x20) >> 0x05));

                        notifyBean.setShowInstagramNotify(receiveBuffer[15] & 0x01);
                        notifyBean.setInstagramNotify((receiveBuffer[15] & 0x02) >> 0x01);
                        notifyBean.setShowMessengerNotify(((receiveBuffer[15] & 0x10) >> 0x04));
                        notifyBean.setMessengerNotify(((receiveBuffer[15] & 0x20) >> 0x05));

                        notifyBean.setShowLinkedInNotify(receiveBuffer[16] & 0x01);
                        notifyBean.setLinkedInNotify((receiveBuffer[16] & 0x02) >> 0x01);
                        notifyBean.setShowSkypeNotify(((receiveBuffer[16] & 0x10) >> 0x04));
                        notifyBean.setSkypeNotify(((receiveBuffer[16] & 0x20) >> 0x05));

                        notifyBean.setShowKakaoTalkNotify(receiveBuffer[17] & 0x01);
                        notifyBean.setKakaoTalkNotify((receiveBuffer[17] & 0x02) >> 0x01);
                        notifyBean.setShowTelegramNotify(((receiveBuffer[17] & 0x10) >> 0x04));
                        notifyBean.setTelegramNotify(((receiveBuffer[17] & 0x20) >> 0x05));

                        notifyBean.setShowVkNotify(receiveBuffer[18] & 0x01);
                        notifyBean.setVkNotify((receiveBuffer[18] & 0x02) >> 0x01);
                        notifyBean.setShowZaloNotify(((receiveBuffer[18] & 0x10) >> 0x04));
                        notifyBean.setZaloNotify(((receiveBuffer[18] & 0x20) >> 0x05));

                        notifyBean.setShowViberNotify(receiveBuffer[19] & 0x01);
                        notifyBean.setViberNotify((receiveBuffer[19] & 0x02) >> 0x01);
                        notifyBean.setShowLineNotify(((receiveBuffer[19] & 0x10) >> 0x04));
                        notifyBean.setLineNotify(((receiveBuffer[19] & 0x20) >> 0x05));

                        notifyBean.setShowOtherNotify(receiveBuffer[20] & 0x01);
                        notifyBean.setOtherNotify((receiveBuffer[20] & 0x02) >> 0x01);
                        notifyBean.setShowOutlookNotify(((receiveBuffer[20] & 0x10) >> 0x04));
                        notifyBean.setOutlookNotify(((receiveBuffer[20] & 0x20) >> 0x05));

                        BleDataProcessing.getInstance().getOnSettingInfoChangeListener();

                        break;
                    default:
                        break;
                }
                {
                    // The frame is taken out of receiveBuffer here, which frees the buffer for the
                    // next notification.
                    byte[] fullPacket = receiveBuffer;
                    receiveBuffer = null;

                    boolean deviceDialMarketSupported = BleDeviceConfig.isNewMsgPushSetting;
                    // A frame goes to the current SettingsExchange session only when a session
                    // exists, has no callback set and a non-negative lastActiveTime, and the frame
                    // is a settings (0x09) or message reminder (0x12) frame of at least 5 bytes;
                    // the do/while(false) lets each failed check leave with break.
                    BleDeviceState settings = SettingsExchange.currentSession;

                    do {
                        if (settings == null) {
                            break;
                        }

                        if (settings.callback != null) {
                            break;
                        }

                        long packetNanos = settings.lastActiveTime;

                        if (packetNanos < 0) {
                            break;
                        }

                        if (fullPacket == null) {
                            break;
                        }

                        if (fullPacket.length < 5) {
                            break;
                        }

                        int packetType = fullPacket[4] & 0xFF;

                        if (packetType != 0x09 && packetType != 0x12) {
                            break;
                        }

                        long nowNanos = SystemClock.elapsedRealtimeNanos();

                        // Frames over 4096 bytes end the session with PACKET_TOO_LARGE instead of
                        // being forwarded.
                        if (fullPacket.length > 4096) {
                            SettingsExchange.abortSession(settings, "PACKET_TOO_LARGE");
                            break;
                        }

                        // The receiver gets a clone, the arrival time from elapsedRealtimeNanos
                        // and the isNewMsgPushSetting flag read when the frame arrived, so the
                        // session never shares the byte array with this class.
                        SettingsExchange.postToSession(
                                settings,
                                new PacketReceiver(
                                        settings,
                                        nowNanos,
                                        fullPacket.clone(),
                                        packetType,
                                        deviceDialMarketSupported
                                )
                        );
                    } while (false);
                }

            } else {
                //发送校验失败应答
                sendPacket(PacketBuilder.buildCommand((byte) receiveBuffer[4], (byte) receiveBuffer[6], (byte) 0x03, (byte) 0x00));
                // The timeout is restarted for 100 seconds. On this path receiveBuffer stays set
                // and receivedLength is already 0, so following notifications are copied into the
                // same buffer from offset 0.
                scheduleTimeout();
            }
        }
    }

    /**
     * Builds the 0xF3 chip-info request with an empty payload; the 0xF3 reply is handled in
     * parsePacket.
     */
    private byte[] buildInfoRequest() {
        return PacketBuilder.buildFrame((byte) 0xF3, (byte) 0x00, null);
    }

    /**
     * Handles a 0xFD acknowledgement, which carries the command at byte 4, the key at byte 5 and
     * the result at byte 8, where 0x01 means success. It first forwards to the settings session:
     * with a session callback set only type 0x02 acks go, and without one types 0x09 and 0x12.
     */
    private void handleAck(byte[] packet) {
        BleDeviceState settings = SettingsExchange.currentSession;

        if (settings != null && settings.lastActiveTime >= 0 && packet != null && packet.length >= 5) {
            int packetType = packet[4] & 0xFF;

            if (settings.callback != null ? packetType == 0x02 : packetType == 0x09 || packetType == 0x12) {
                long nowNanos = SystemClock.elapsedRealtimeNanos();

                // Acks longer than 64 bytes are forwarded with a null payload rather than a copy.
                byte[] payloadCopy = packet.length <= 64 ? packet.clone() : null;

                SettingsExchange.postToSession(
                        settings,
                        new SimplePacketReceiver(settings, nowNanos, payloadCopy, packetType)
                );
            }
        }
        // Reading byte 8 needs at least 9 bytes; a shorter ack throws here and lands in the catch
        // in putSecureBytes, which resets the receive state.
        boolean success = (packet[8] & 0xFF) == 0x01;
        switch (packet[4]) {
            case 0x02:
                BleDataProcessing.getInstance().settingResult(packet[5], success);
                break;
            case 0x03:
                // 断开连接
                BleWatchSupport.notifyDisconnected();
                break;
            case 0x04: // 解绑
                BleDataProcessing.getInstance().deviceUnbind();
                BleManager.getInstance().getContext();
                // Unbinding also clears the cached device.
                DeviceCache.device = null;
                break;
            case 0x0F:
                // A 0x0F ack with key 0x05 is rebroadcast as the custom watch face ack intent on
                // the library's context.
                if (packet[5] == 0x05) {
                    Context mContext = BleManager.getInstance().getContext();
                    Intent intent = new Intent("com.lianhezhuli.hyfit.custom_watch_face_ack");
                    mContext.sendBroadcast(intent);
                }
            default:
                break;
        }
    }

    /**
     * Builds the 0x03 bind frame from the stored bind code. When that is empty, a new code made of
     * the first 8 hex digits of a random UUID is saved under device_bind_code in the
     * lhzl_ble_shared preferences with a synchronous commit, and then used.
     */
    private byte[] buildBindCodePacket() {
        BleManager.getInstance().getContext();
        String bind = StringResources.getBindCode();
        byte[] data;
        if (TextUtils.isEmpty(bind)) {
            bind = UUID.randomUUID().toString().replace("-", "").substring(0, 8);
            Context ctx = BleManager.getInstance().getContext();
            PrefsHelper prefsHelper = SharedPrefsUtils.helper;
            SharedPreferences.Editor editor = ctx.getSharedPreferences("lhzl_ble_shared", 0).edit();
            editor.putString("device_bind_code", bind);
            editor.commit();
        }
        data = bind.getBytes();
        return PacketBuilder.buildFrame((byte) 0x03, (byte) 0x00, data);
    }

    /**
     * Builds the 0xF0 frame with a fresh 8-character random hex code and keeps in checksum the low
     * byte of the sum of each byte XOR 0xFF; e.g. "00000000" gives 8 × 0xCF = 1656, low byte 0x78.
     * Each call replaces the value the 0xF0 handler expects the device to echo.
     */
    private byte[] buildRandomBindPacket() {
        checksum = 0;
        byte[] data = UUID.randomUUID().toString().replace("-", "").substring(0, 8).getBytes();
        for (byte b : data) {
            // UUID text is lowercase hex, so b ^ 0xFF lies between 0x99 and 0xCF and is never
            // negative.
            checksum += b ^ 0xFF;
        }
        checksum = checksum & 0xFF;
        return PacketBuilder.buildFrame((byte) 0xF0, (byte) 0x00, data);
    }

    /**
     * Returns the MD5 of the bytes as upper-cased hex; every Java platform is required to provide
     * MD5, so the RuntimeException wraps a case the platform rules out.
     */
    public String md5Hex(byte[] raw) {
        byte[] md5;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            md5 = messageDigest.digest(raw);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        }
        String hex = HeartRecordUtil.bytesToHexWithSpaces(md5, false).toUpperCase();
        return hex;
    }

    /**
     * Adds a frame to the queue and schedules sendRunnable; a null argument only kicks the queue.
     * While disconnected or in otaMode the call returns at once, so frames built in those states
     * are dropped, not kept.
     */
    public void sendPacket(byte[] commands) {
        if (!BleManager.getInstance().isConnect() || otaMode) {
            return;
        }

        if (commands != null) {
            // addChecksum needs at least 3 bytes, since it copies the 3 header bytes before
            // inserting the checksum.
            byte[] bytes = addChecksum(commands);
            packetQueue.add(bytes);
        }

        if (packetQueue.size() == 0) {
            return;
        }

        // Posting on every call is harmless while a frame is in flight because sendRunnable then
        // returns; the write itself always happens on writeThread.
        writeHandler.post(sendRunnable);
        HeartRecordUtil.bytesToHexWithSpaces(commands, true);
    }

    /**
     * Inserts at index 3 the low byte of the sum of all input bytes and shifts the rest right by
     * one; e.g. DF 00 02 01 02 sums to 228 (0xE4) and becomes DF 00 02 E4 01 02, whose length
     * field 2 fits the length + 4 frame size in parsePacket.
     */
    private byte[] addChecksum(byte[] commands) {
        int crc = 0;
        for (byte command : commands) {
            crc += command;
        }
        byte[] result = new byte[commands.length + 1];
        System.arraycopy(commands, 0, result, 0, 3);
        result[3] = (byte) (crc & 0xff);
        System.arraycopy(commands, 3, result, 4, commands.length - 3);
        return result;
    }

    /**
     * Writes the head frame on writeThread. It first polls the GATT busy flag every 10 ms for up
     * to 2 seconds and then writes even if still busy; the head leaves the queue only after all
     * its pieces are written.
     */
    private Runnable sendRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                long timeMillis = System.currentTimeMillis();
                while (System.currentTimeMillis() - timeMillis < 2000 && isDeviceBusy()) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Another frame in flight or an empty queue ends this run; the next finishSend or
                // timeout posts a new one.
                if (sending || packetQueue.size() == 0) {
                    return;
                }
                sending = true;
                byte[] data = packetQueue.get(0);
                byte commandId = data[0];
                // Frames larger than the payload size go out as mtu-sized chunks plus a remainder,
                // e.g. 50 bytes at 20 gives 20, 20 and 10, with 20 ms between chunks.
                int mtu = BleConnection.getInstance().getMaxPayloadSize();
                if (data.length > mtu) {
                    byte[] sub;
                    while (data.length > mtu) {
                        sub = new byte[mtu];
                        System.arraycopy(data, 0, sub, 0, mtu);
                        byte[] last = new byte[data.length - mtu];
                        System.arraycopy(data, mtu, last, 0, data.length - mtu);
                        // Each full chunk gets up to three write attempts 100 ms apart; the last
                        // piece below gets two, 20 ms apart.
                        boolean write = GattCallbackGuard.writeGated(BleManager.getInstance(), sub);
                        if (!write) {
                            Thread.sleep(100);
                            write = GattCallbackGuard.writeGated(BleManager.getInstance(), sub);
                            if (!write) {
                                Thread.sleep(100);
                                write = GattCallbackGuard.writeGated(BleManager.getInstance(), sub);
                            }
                        }
                        // A piece that still fails drops the whole queue and session through
                        // resetState, then posts the timeout runnable, which finds the queue empty
                        // unless new frames were added meanwhile.
                        if (!write) {
                            resetState();
                            getWriteHandler(BleCommandManager.this).post(getTimeoutRunnable());
                            return;
                        } else {
                            Thread.sleep(20);
                            data = last;
                        }
                    }
                }
                if (data.length <= mtu) {
                    boolean write = GattCallbackGuard.writeGated(BleManager.getInstance(), data);
                    if (!write) {
                        Thread.sleep(20);
                        write = GattCallbackGuard.writeGated(BleManager.getInstance(), data);
                    }
                    if (!write) {
                        resetState();
                        getWriteHandler(BleCommandManager.this).post(getTimeoutRunnable());
                        return;
                    }
                }
                if (packetQueue.size() > 0) {
                    packetQueue.remove(0);
                }
                // 0xDF 数据包延长超时等待
                if (commandId == (byte) 0xDF) {
                    // A 0xDF frame keeps sending set until the device's 0xFD ack calls finishSend,
                    // or for at most 100 seconds until the timeout runnable releases it; any other
                    // frame completes at once.
                    getWriteHandler(BleCommandManager.this).postDelayed(getTimeoutRunnable(), 100000);
                } else {
                    finishSend();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Completes the in-flight frame: cancels the pending timeout, clears sending, restarts the
     * queue if frames remain, and posts task code 21 to any active settings session.
     */
    private void finishSend() {
        writeHandler.removeCallbacks(timeoutRunnable);
        sending = false;
        // 检查队列中是否有下一包数据，如果有，则继续发送
        if (packetQueue.size() > 0) {
            sendPacket((byte[]) null);
        }
        BleDeviceState settings = SettingsExchange.currentSession;

        if (settings != null) {
            SettingsExchange.postToSession(settings, new BleTask(21, settings));
        }
    }

    /**
     * Replaces any pending timeout with one due 100 seconds from now.
     */
    private void scheduleTimeout() {
        writeHandler.removeCallbacks(timeoutRunnable);
        writeHandler.postDelayed(timeoutRunnable, 100000);
    }

    /**
     * 重置连接时的状态
     */
    public void resetState() {
        {
            // Aborts the active settings session with QUEUE_RESET, then clears status, timeout,
            // sending flag, queue and partial frame, so queued frames are discarded rather than
            // resent. Runs on disconnect, on each notify-enabled path and after a failed write.
            BleDeviceState settings = SettingsExchange.currentSession;

            if (settings != null) {
                SettingsExchange.abortSession(settings, "QUEUE_RESET");
            }
        }
        dataStatus = DataStatus.IDLE;
        writeHandler.removeCallbacks(timeoutRunnable);
        sending = false;
        packetQueue.clear();
        receiveBuffer = null;
    }

    /**
     * 发送队列与接收缓存是否均空闲
     */
    @Override
    public final boolean obvatoSettingsIdle() {
        // Idle means no frame in flight, no queued frame and no partially received frame.
        return !sending && packetQueue != null && packetQueue.isEmpty() && receiveBuffer == null;
    }

    /**
     * Runs the given work on writeThread, in order with the send and timeout steps, and returns
     * Handler.post's result.
     */
    @Override
    public final boolean obvatoSettingsPost(Runnable runnable) {
        return writeHandler.post(runnable);
    }

    /**
     * Returns the live synchronized queue itself, not a copy; iterating it needs a lock on the
     * list.
     */
    public static List getPacketQueue() {
        return packetQueue;
    }

    /**
     * These static accessors give other classes the private members and static state; each calls
     * the same code, with the same threading, as the instance methods.
     */
    public static Handler getWriteHandler(BleCommandManager bleCommandManager) {
        return bleCommandManager.writeHandler;
    }

    public static boolean isDeviceBusyOf(BleCommandManager bleCommandManager) {
        return bleCommandManager.isDeviceBusy();
    }

    public static byte[] buildInfoRequestOf(BleCommandManager bleCommandManager) {
        return bleCommandManager.buildInfoRequest();
    }

    public static void finishSendOf(BleCommandManager bleCommandManager) {
        bleCommandManager.finishSend();
    }

    public static boolean isSending() {
        return sending;
    }

    public static Runnable getTimeoutRunnable() {
        return timeoutRunnable;
    }

    /**
     * Sets the in-flight flag directly and returns the value set; clearing it lets the next
     * sendRunnable write even while a 0xDF frame awaits its ack.
     */
    public static boolean setSending(boolean z) {
        sending = z;
        return z;
    }

    public static byte[] buildBindCodePacketOf(BleCommandManager bleCommandManager) {
        return bleCommandManager.buildBindCodePacket();
    }

    public static byte[] buildRandomBindPacketOf(BleCommandManager bleCommandManager) {
        return bleCommandManager.buildRandomBindPacket();
    }

    /**
     * sendRunnable polls this to hold writes while a GATT operation is pending. It reads
     * BluetoothGatt's private mDeviceBusy field by reflection; with no GATT, or when the field
     * cannot be found or accessed, it reports not busy so writes go ahead without waiting.
     */
    private boolean isDeviceBusy() {
        try {
            BluetoothGatt gatt = BleConnection.getInstance().getGatt();
            if (gatt == null) {
                return false;
            }
            Field deviceBusyField = gatt.getClass().getDeclaredField("mDeviceBusy");
            deviceBusyField.setAccessible(true);
            return (Boolean) deviceBusyField.get(gatt);
        } catch (IllegalAccessException | NoSuchFieldException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onNotifySuccess(String writeUid) {
        // Main notify characteristic enabled: leaves otaMode, clears old state, marks SYNCHRONIZE
        // and starts the Device Information read chain at Hardware Revision, which putBytes then
        // continues.
        if ("6E400003-B5A3-F393-E0A9-E50E24DCCA9F".equalsIgnoreCase(writeUid)) {
            otaMode = false;
            resetState();
            dataStatus = DataStatus.SYNCHRONIZE;
            BleManager.getInstance().readData("0000180A-0000-1000-8000-00805F9B34FB", "00002A27-0000-1000-8000-00805F9B34FB");
        } else if ("0000FF01-0000-1000-8000-00805F9B34FB".equalsIgnoreCase(writeUid)) {//zk ota
            // Either OTA notify path sets otaMode, which makes sendPacket drop every frame until
            // the main notify characteristic is enabled again.
            otaMode = true;
            resetState();
            OTANotifyWriteUtils.getInstance().setOTAReady();
        } else if (BleUuids.characteristicUuid.equalsIgnoreCase(writeUid)) {
            otaMode = true;
            resetState();
            Cus5610OTANotifyWriteUtils.getInstance().setOTAReady();
        }
    }

    @Override
    public void onNotifyFail(BleException exception) {

    }
}
