/*
 * Decodes byte frames from a Bluetooth wearable and passes the results to a HryFineWorkerService.
 * parseHealthData reads the length and the data type from a frame header and copies the payload
 * that starts at offset 9. It hands that payload to a per-type parser for steps, heart rate,
 * sleep, temperature, oxygen or workouts, then batches or posts the result to the service behind
 * the registered listener. Control actions, settings, watch-face data, battery levels and setting
 * results reach the service the same way. The shared instance holds the listeners, so each must be
 * set before its frames arrive, and each must wrap a HryFineWorkerService because the code casts
 * through it.
 */
package com.brirolor.blelib.bledata;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.brirolor.blelib.BleDeviceConfig;
import com.brirolor.blelib.BleManager;
import com.brirolor.blelib.WriteCommandToBle;
import com.brirolor.blelib.bean.AlarmClockBean;
import com.brirolor.blelib.bean.BloodOxygenBean;
import com.brirolor.blelib.bean.BloodPressureBean;
import com.brirolor.blelib.bean.CustomizeWatchFaceBean;
import com.brirolor.blelib.bean.DaySleepEntity;
import com.brirolor.blelib.bean.DayStepBean;
import com.brirolor.blelib.bean.DevDateBean;
import com.brirolor.blelib.bean.DeviceBean;
import com.brirolor.blelib.bean.DrinkWaterBean;
import com.brirolor.blelib.bean.HeartRateBean;
import com.brirolor.blelib.bean.NotifyBean;
import com.brirolor.blelib.bean.SleepInfoBean;
import com.brirolor.blelib.bean.TemperatureBean;
import com.brirolor.blelib.bean.WatchFaceBean;
import com.brirolor.blelib.bean.WorkoutEntity;
import com.brirolor.blelib.bean.ZkSleepEntity;
import com.brirolor.blelib.bluetooth.BleConnection;
import com.brirolor.blelib.listener.DialInfoListener;
import com.brirolor.blelib.listener.OTAUpgradeListener;
import com.brirolor.blelib.listener.OnBindDeviceListener;
import com.brirolor.blelib.listener.OnDataChangeListener;
import com.brirolor.blelib.listener.OnMeasureExitListener;
import com.brirolor.blelib.listener.OnReadBatteryListener;
import com.brirolor.blelib.listener.OnSettingInfoChangeListener;
import com.brirolor.blelib.listener.OnSettingResultListener;
import com.brirolor.blelib.listener.OnSosListener;
import com.brirolor.blelib.listener.SyncStateListener;
import com.brirolor.blelib.push.PushManager;
import com.brirolor.blelib.util.JsonUtils;
import com.obvato.android.watch.HryFineWorkerService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import unnamed.AppEnvironmentGate;
import unnamed.FailureResult;
import unnamed.TaggedWrapper;
import unnamed.BindCallback;
import unnamed.HryFineClockMark;
import unnamed.HryFineServiceListener;
import unnamed.DelayedAction;
import unnamed.MeasureExitCheck;
import kotlin.collections.CollectionsKt;
import unnamed.PushState;
import unnamed.ServiceCallback;
import unnamed.HeartRecordUtil;
import unnamed.BatteryTask;
import unnamed.SettingTask;
import unnamed.WorkerTask;
import unnamed.Canvas2;
import unnamed.JsonRecord;
import unnamed.DataType2;
import unnamed.DataEvent;
import unnamed.DeviceCache;
import unnamed.FineMeasurementExchange;
import unnamed.SharedPrefsUtils;
import unnamed.MeasureType3;

/**
 * 数据处理类
 */
public class BleDataProcessing {

    /**
     * Lazily created shared instance, read and written only through getInstance.
     */
    private static BleDataProcessing mInstance;
    /**
     * 单例模式
     */
    public static BleDataProcessing getInstance() {
        // Double-checked creation: the unsynchronized test skips locking once the instance exists,
        // and the second test inside the lock stops two racing threads from each building one. The
        // constructor is public, so an instance built directly keeps its own listeners, apart from
        // the shared one.
        if (mInstance == null) {
            synchronized (BleDataProcessing.class) {
                if (mInstance == null) {
                    mInstance = new BleDataProcessing();
                }
            }
        }
        return mInstance;
    }

    /**
     * 手环保存的数据时间
     */
    public DevDateBean getDateBean(byte[] timeBytes) {
        // Two bytes pack year, month and day. The high byte holds the year in bits 6..1 and the
        // month's top bit in bit 0. The low byte holds the month's lower three bits in bits 7..5
        // and the day in bits 4..0. Example: high 0x15 and low 0x44 give year (0x15 & 0x7f) >> 1 =
        // 10, month (1 << 3) + (0x40 >> 5) = 10, and day 0x44 & 0x1f = 4. Unlike getDateStr, the
        // year is left as a bare offset.
        DevDateBean devDateBean = new DevDateBean();
        byte high = timeBytes[0];
        byte low = timeBytes[1];
        devDateBean.setYear((high & 0x7f) >> 1);
        devDateBean.setMonth(((high & 0x1) << 3) + ((low & 0xe0) >> 5));
        devDateBean.setDay(low & 0xff & 0x1f);
        return devDateBean;
    }

    /**
     * 数据处理
     * @param data
     */
    public void parseHealthData(byte[] data){
        // A frame shorter than 9 bytes cannot hold the header, and the type byte at data[6] is
        // read from it, so it is dropped quietly.
        if (data == null || data.length < 9) {
            return;
        }
        byte highLength = data[1];
        byte lowLength = data[2];
        byte[] lengthBytes = new byte[2];
        lengthBytes[0] = highLength;
        lengthBytes[1] = lowLength;
        // The two-byte length field counts the frame minus 4 bytes, and the payload is what
        // follows the 9-byte header. Example: a field worth 20 gives allLength 24 and textLength
        // 15. The frame must then be at least 24 bytes, or the check below drops it rather than
        // copying past its end.
        int allLength = 4 + HeartRecordUtil.bytesToInt(lengthBytes);
        int textLength = allLength - 9;// 正文内容长度
        if (textLength < 0 || textLength > data.length - 9) {
            return;
        }
        byte[] text = new byte[textLength];
        System.arraycopy(data, 9, text, 0, textLength);
        // data[6] selects the record type. Unknown types fall to default and are ignored.
        int index = data[6] & 0xff;// 计步数据是2
        int step = 0;// 步数
        int calorie = 0;// 热量
        int distance = 0;// 距离
        switch (index) {
            case 2: // 计步数据
                // A date needs two bytes. getHourStep then reads only as many whole 8-byte hours
                // as actually follow.
                if (text.length < 2) {
                    break;
                }
                DayStepBean dayStepBean = getHourStep(text);
                if (null != onDataChangeListener) {
                    // The listener must be a Canvas2 whose owner is a HryFineWorkerService, or
                    // this cast throws ClassCastException. The same holds in every branch below
                    // that uses onDataChangeListener.
                    HryFineWorkerService stepService = (HryFineWorkerService) ((Canvas2) onDataChangeListener).owner;
                    // 数据存入本地
                    stepService.sendBatch(DataType2.ACTIVITY, CollectionsKt.listOf(dayStepBean));
                }
                break;
            case 12:// 最新步数
                // The latest totals are three 4-byte fields: steps, distance, calories.
                if (text.length < 12) {
                    break;
                }
                step = HeartRecordUtil.bytesToInt(text[0], text[1], text[2], text[3]);
                distance = HeartRecordUtil.bytesToInt(text[4], text[5], text[6], text[7]);
                calorie = HeartRecordUtil.bytesToInt(text[8], text[9], text[10], text[11]);
                // If any total is above its cap, all three are zeroed together, so the service
                // never sees a mix of valid and rejected values.
                if (step > 240000 || distance > 192000 || calorie > 4464000) {
                    step = 0;
                    distance = 0;
                    calorie = 0;
                }
                if (null != onDataChangeListener) {
                    Canvas2 stepListener = (Canvas2) onDataChangeListener;
                    // The receive time is taken from the monotonic elapsed-realtime clock, so it
                    // is not affected by wall-clock changes. It travels in the JSON, and the
                    // service gets it through WorkerTask.
                    long receivedNanos = SystemClock.elapsedRealtimeNanos();
                    JsonRecord stepJson = new JsonRecord();
                    stepJson.t("steps", step);
                    stepJson.t("distance", distance);
                    stepJson.t("calories", calorie);
                    stepJson.t("receivedNanos", receivedNanos);
                    String stepJsonStr = stepJson.toString();
                    HryFineWorkerService latestService = (HryFineWorkerService) stepListener.owner;
                    latestService.post(new WorkerTask(latestService, stepListener, stepJsonStr));
                }
                break;
            case 4:// 心率数据
                // getHrList already drops samples outside 40..160 bpm. An empty list is still
                // batched and passed to processData.
                List<HeartRateBean> hrDataList = getHrList(text);
                if (null != onDataChangeListener) {
                    HryFineWorkerService hrService = (HryFineWorkerService) ((Canvas2) onDataChangeListener).owner;
                    // 数据存入本地
                    hrService.sendBatch(DataType2.HEART, hrDataList);
                    // The same list goes both to storage through sendBatch and to processData for
                    // the heart measurement, tagged with event kind 3.
                    DataEvent dataEvent = new DataEvent(3, hrDataList);
                    hrService.processData(MeasureType3.HEART, dataEvent);
                }
                break;
            case 7:// 同步状态
                // Types 7 and 8 carry no payload. Each only posts a ServiceCallback with its own
                // code (7 or 6) to the service behind the sync-state listener, which must be a
                // TaggedWrapper.
                if (null != syncStateListener) {
                    HryFineWorkerService syncService = (HryFineWorkerService) ((TaggedWrapper) syncStateListener).owner;
                    syncService.post(new ServiceCallback(syncService, 7));
                }
                break;
            case 8:// 同步状态
                if (null != syncStateListener) {
                    HryFineWorkerService syncEndService = (HryFineWorkerService) ((TaggedWrapper) syncStateListener).owner;
                    syncEndService.post(new ServiceCallback(syncEndService, 6));
                }
                break;
            case 9:// 睡眠
                // getSleepInfo reads fixed offsets up to text[11], so a shorter payload is skipped
                // here.
                if (text.length < 12) {
                    break;
                }
                SleepInfoBean sleepInfo = getSleepInfo(text);
                if (null != onDataChangeListener) {
                    HryFineWorkerService sleepService = (HryFineWorkerService) ((Canvas2) onDataChangeListener).owner;
                    // 数据存入本地
                    sleepService.sendBatch(DataType2.SLEEP_SUMMARY, CollectionsKt.listOf(sleepInfo));
                }
                break;
            case 5:// 血压
                // Blood-pressure samples are decoded and range-checked by getBpList, but this
                // branch passes them to no listener.
                List<BloodPressureBean> bpDataList = getBpList(text);
                break;
            case 13:// 温度
                List<TemperatureBean> tempList = getTempList(text);
                if (null != onDataChangeListener) {
                    HryFineWorkerService tempService = (HryFineWorkerService) ((Canvas2) onDataChangeListener).owner;
                    // Temperature is stored and processed only while AppEnvironmentGate reports
                    // enabled. Otherwise the decoded list is discarded.
                    if (AppEnvironmentGate.isEnabled()) {
                        // 数据存入本地
                        tempService.sendBatch(DataType2.TEMPERATURE, tempList);
                        DataEvent tempDataEvent = new DataEvent(2, tempList);
                        tempService.processData(MeasureType3.TEMPERATURE, tempDataEvent);
                    }
                }
                break;
            case 14:// 血氧
                // getBoData copies 8 bytes from offset 4, so it needs at least 12 payload bytes.
                if (text.length < 12) {
                    break;
                }
                BloodOxygenBean boData = getBoData(text);
                if (null != onDataChangeListener) {
                    HryFineWorkerService boService = (HryFineWorkerService) ((Canvas2) onDataChangeListener).owner;
                    boService.sendBatch(DataType2.OXYGEN, CollectionsKt.listOf(boData));
                    DataEvent boDataEvent = new DataEvent(29, boData);
                    boService.processData(MeasureType3.OXYGEN, boDataEvent);
                }
                break;
            case 16:// 运动项目
                // The first 10 bytes hold the date, the 4-byte start time and the 4-byte duration.
                // They are needed even for a zero-duration record.
                if (text.length < 10) {
                    break;
                }
                WorkoutEntity workoutEntity = new WorkoutEntity();
                DevDateBean devDateBean = getDateBean(new byte[]{text[0], text[1]});
                workoutEntity.setDateStr(devDateBean.getFormatDate());
                int startTime = HeartRecordUtil.bytesToInt(text[2], text[3], text[4], text[5]);
                workoutEntity.setStartTime(startTime);
                // The data id joins the start time and the entity's user id with an underscore.
                // Example: start 3600 and user id 7 give "3600_7".
                workoutEntity.setDataId(startTime + "_" + workoutEntity.getUserId());
                int duration = HeartRecordUtil.bytesToInt(text[6], text[7], text[8], text[9]);
                workoutEntity.setDuration(duration);
                // A workout with a positive duration carries a 29-byte detail block. If that block
                // is truncated, the whole record is dropped. A zero or negative duration is sent
                // with only date, start time and duration filled in.
                if (duration > 0 && text.length < 29) {
                    break;
                }
                if (duration > 0) {
                    int mode = text[10] & 0xff;
                    workoutEntity.setMode(mode);
                    StringBuilder hrBuilder = new StringBuilder();
                    // Byte 11 is not read. Five heart-rate bytes at offsets 12..16 become a comma
                    // list. Example: 90, 95, 100, 98, 92 give "90,95,100,98,92" once the trailing
                    // comma is cut off below.
                    for (int i = 0; i < 5; i++) {
                        int hr = text[i + 12] & 0xff;
                        hrBuilder.append(hr).append(",");
                    }
                    String hrStr = hrBuilder.toString();
                    hrStr = hrStr.substring(0, hrStr.length() - 1);
                    workoutEntity.setHeartRate(hrStr);
                    // Calories, distance and steps follow as three 4-byte fields at offsets 17, 21
                    // and 25, ending at byte 28.
                    int kcal = HeartRecordUtil.bytesToInt(text[17], text[18], text[19], text[20]);
                    workoutEntity.setCalorie(kcal);
                    int sportDistance = HeartRecordUtil.bytesToInt(text[21], text[22], text[23], text[24]);
                    workoutEntity.setDistance(sportDistance);
                    int step3 = HeartRecordUtil.bytesToInt(text[25], text[26], text[27], text[28]);
                    workoutEntity.setStep(step3);
                }
                if (null != onDataChangeListener) {
                    HryFineWorkerService workoutService = (HryFineWorkerService) ((Canvas2) onDataChangeListener).owner;
                    // The workout is sent as a JsonRecord rather than as the entity; string fields
                    // go through u and numbers through t.
                    JsonRecord workoutJsonObject = new JsonRecord();
                    workoutJsonObject.u("dateStr", workoutEntity.getDateStr());
                    workoutJsonObject.t("startTime", workoutEntity.getStartTime());
                    workoutJsonObject.t("duration", workoutEntity.getDuration());
                    workoutJsonObject.t("mode", workoutEntity.getMode());
                    workoutJsonObject.u("heartRate", workoutEntity.getHeartRate());
                    workoutJsonObject.t("calorie", workoutEntity.getCalorie());
                    workoutJsonObject.t("distance", workoutEntity.getDistance());
                    workoutJsonObject.t("step", workoutEntity.getStep());
                    workoutService.sendBatch(DataType2.WORKOUT, CollectionsKt.listOf(workoutJsonObject));
                }
                break;
            case 18: // 新协议睡眠
                // Header: two date bytes, a segment count at text[2] and a byte at text[3].
                // Segments of 5 bytes follow from offset 4.
                if (text.length < 4) {
                    break;
                }
                String sleepDataStr = HeartRecordUtil.bytesToHex(text);
                // 年月日
                byte highSleepTime = text[0];
                byte lowSleepTime = text[1];
                String dateStr = getDateStr(new byte[]{highSleepTime, lowSleepTime});
                DaySleepEntity daySleepEntity = new DaySleepEntity();
                daySleepEntity.setDate(dateStr);
                List<ZkSleepEntity> zkSleepEntityList = new ArrayList<>();
                int count = (text[2] & 0xff);
                int noDatas = text[3];
                // Each segment is start minutes (2 bytes), end minutes (2 bytes) and a mode byte.
                // The loop stops at the count or at the last whole segment in the payload,
                // whichever comes first.
                for (int i = 0; i < count && 4 + i * 5 + 5 <= text.length; i++) {
                    ZkSleepEntity sleepEntity = new ZkSleepEntity();
                    int startSleepTime = HeartRecordUtil.bytesToInt(text[4 + i * 5], text[4 + i * 5 + 1]);
                    sleepEntity.setStartTime(startSleepTime);
                    int endSleepTime = HeartRecordUtil.bytesToInt(text[4 + i * 5 + 2], text[4 + i * 5 + 3]);
                    sleepEntity.setEndTime(endSleepTime);
                    // Minutes-of-day ranges that cross midnight wrap around. Example: start 1380
                    // and end 420 give 420 + 1440 - 1380 = 480 minutes. When start equals end, the
                    // result is a full 1440 minutes.
                    int sleepTimeLong = endSleepTime > startSleepTime ? (endSleepTime - startSleepTime) : (endSleepTime + 24 * 60) - startSleepTime;
                    sleepEntity.setSleepTime(sleepTimeLong);
                    int mode = text[4 + i * 5 + 4] & 0xff;
                    sleepEntity.setMode(mode);
                    zkSleepEntityList.add(sleepEntity);
                }
                daySleepEntity.setZkSleepEntityList(zkSleepEntityList);
                if (null != onDataChangeListener) {
                    HryFineWorkerService segmentService = (HryFineWorkerService) ((Canvas2) onDataChangeListener).owner;
                    segmentService.sendBatch(DataType2.SLEEP_SEGMENTS, CollectionsKt.listOf(daySleepEntity));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 解析小时步数
     */
    private DayStepBean getHourStep(byte[] text) {
        // Payload: two date bytes, then up to 24 hourly records of 8 bytes each. These hold steps
        // (2 bytes), distance (2 bytes) and calories (4 bytes).
        DayStepBean dayStepBean = new DayStepBean();
        byte highYear = text[0];
        byte lowYear = text[1];
        String dateStr = getDateStr(new byte[]{highYear, lowYear});
        dayStepBean.setDate(dateStr);
        ArrayList<DayStepBean.HourDataBean> hourDataList = new ArrayList<>();
        // Only whole records are read. A 194-byte payload (2 + 24 * 8) yields all 24 hours, and a
        // shorter one yields fewer entries.
        for (int i = 0; i < 24 && 2 + 8 * i + 8 <= text.length; i++) {
            DayStepBean.HourDataBean hourData = new DayStepBean.HourDataBean();
            byte[] hourBytes = new byte[8];
            System.arraycopy(text, 2 + 8 * i, hourBytes, 0, 8);
            int step = HeartRecordUtil.bytesToInt(hourBytes[0], hourBytes[1]);
            int distance = HeartRecordUtil.bytesToInt(hourBytes[2], hourBytes[3]);
            int calorie = HeartRecordUtil.bytesToInt(hourBytes[4], hourBytes[5], hourBytes[6], hourBytes[7]);
            // A step value of 65535 marks an hour with no data, and all three fields become -1 so
            // they can be told apart from a real zero.
            if (step == 65535) {
                step = -1;
                distance = -1;
                calorie = -1;
            } else {
                // An hour above 20000 steps has all three fields replaced by fixed caps. Distance
                // and calories are clamped along with steps, whatever their own values were.
                if (step > 20000) {
                    step = 20000;
                    distance = 20000;
                    calorie = 400000;
                }
            }
            hourData.setStep(step);
            hourData.setDistance(distance);
            hourData.setCalorie(calorie);
            hourDataList.add(hourData);
        }
        dayStepBean.setHourDataList(hourDataList);
        return dayStepBean;
    }

    /**
     * Any array that is not exactly two bytes gives an empty string. Otherwise the same bit layout
     * as getDateBean is used, with 2000 added to the year and the result zero-padded as
     * yyyy-MM-dd. Locale.ENGLISH keeps the digits ASCII.
     */
    private String getDateStr(byte[] timeBytes) {
        if (timeBytes == null || timeBytes.length != 2) {
            return "";
        }
        byte high = timeBytes[0];
        byte low = timeBytes[1];
        int year = ((high & 0x7f) >> 1) + 2000;
        int month = ((high & 0x1) << 3) + ((low & 0xe0) >> 5);
        int day = (low & 0xff & 0x1f);
        return String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month, day);
    }

    /**
     * 解析psg数据
     */
    private SleepInfoBean getSleepInfo(byte[] text) {
        // Fixed offsets in the payload: date 0..1, start 2..3, light 4..5, deep 6..7, end 8..9,
        // REM 10..11. The caller guarantees at least 12 bytes.
        SleepInfoBean sleepInfoBean = new SleepInfoBean();
        byte highDate = text[0];
        byte lowDate = text[1];
        String dateStr = getDateStr(new byte[]{highDate, lowDate});
        sleepInfoBean.setDate(dateStr);
        sleepInfoBean.setStartTime(HeartRecordUtil.bytesToInt(text[2], text[3]));
        sleepInfoBean.setLightTime(HeartRecordUtil.bytesToInt(text[4], text[5]));
        sleepInfoBean.setDeepTime(HeartRecordUtil.bytesToInt(text[6], text[7]));
        sleepInfoBean.setRemTime(HeartRecordUtil.bytesToInt(text[10], text[11]));
        // Each phase must fit within one day (at most 1439 minutes). If any one is over, all three
        // durations are zeroed together, while start and end time are kept.
        if (sleepInfoBean.getLightTime() > 24 * 60 - 1 || sleepInfoBean.getDeepTime() > 24 * 60 - 1
                || sleepInfoBean.getRemTime() > 24 * 60 - 1) {
            sleepInfoBean.setLightTime(0);
            sleepInfoBean.setDeepTime(0);
            sleepInfoBean.setRemTime(0);
        }
        sleepInfoBean.setEndTime(HeartRecordUtil.bytesToInt(text[8], text[9]));
        return sleepInfoBean;
    }

    /**
     * 解析心率
     */
    private List<HeartRateBean> getHrList(byte[] text) {
        // Layout: date bytes 0..1, item count at byte 3, then 8-byte records from offset 4. A
        // payload under 4 bytes gives an empty list.
        List<HeartRateBean> heartRateList = new ArrayList<>();
        if (text.length < 4) {
            return heartRateList;
        }
        byte highDate = text[0];
        byte lowDate = text[1];
        String dateStr = getDateStr(new byte[]{highDate, lowDate});
        int itemLength = HeartRecordUtil.bytesToInt(text[3]);// 数据有几组
        for (int i = 0; i < itemLength && 4 + 8 * i + 8 <= text.length; i++) {
            HeartRateBean heartRateBean = new HeartRateBean();
            byte[] heartBytes = new byte[8];
            System.arraycopy(text, 4 + 8 * i, heartBytes, 0, 8);
            // The first 4 record bytes are seconds since midnight. Example: 45296 gives hour 12,
            // minute 754 % 60 = 34 and second 56, so the time is "<date> 12:34:56".
            int second = HeartRecordUtil.bytesToInt(heartBytes[0], heartBytes[1], heartBytes[2], heartBytes[3]);
            int hour = second / 3600;
            int minute = second / 60 % 60;
            int s = second % 60;
            heartRateBean.setTime(String.format(Locale.ENGLISH, "%s %02d:%02d:%02d", dateStr, hour, minute, s));
            // Only record byte 7 carries the heart rate. Bytes 4..6 are not read.
            int value = HeartRecordUtil.bytesToInt(heartBytes[7]);
            heartRateBean.setValue(value);
            // Samples outside 40..160 are left out, so the list can be shorter than the item
            // count, or empty.
            if (value <= 160 && value >= 40) {
                heartRateList.add(heartRateBean);
            }
        }
        return heartRateList;
    }

    /**
     * 解析血压
     */
    private List<BloodPressureBean> getBpList(byte[] text) {
        // Same record layout as getHrList: 8 bytes from offset 4, seconds-of-day in the first
        // four.
        List<BloodPressureBean> bpList = new ArrayList<>();
        if (text.length < 4) {
            return bpList;
        }
        byte highDate = text[0];
        byte lowDate = text[1];
        String dateStr = getDateStr(new byte[]{highDate, lowDate});
        int itemLength = HeartRecordUtil.bytesToInt(text[3]);// 数据有几组
        for (int i = 0; i < itemLength && 4 + 8 * i + 8 <= text.length; i++) {
            BloodPressureBean bpBean = new BloodPressureBean();
            byte[] bpBytes = new byte[8];
            System.arraycopy(text, 4 + 8 * i, bpBytes, 0, 8);
            int second = HeartRecordUtil.bytesToInt(bpBytes[0], bpBytes[1], bpBytes[2], bpBytes[3]);
            int hour = second / 3600;
            int minute = second / 60 % 60;
            int s = second % 60;
            bpBean.setTime(String.format(Locale.ENGLISH, "%s %02d:%02d:%02d", dateStr, hour, minute, s));
            // Systolic is at record byte 6 and diastolic at byte 7. A pair is kept only if
            // systolic is in 50..300 and diastolic in 30..200.
            int systolic = HeartRecordUtil.bytesToInt(bpBytes[6]);
            int diastolic = HeartRecordUtil.bytesToInt(bpBytes[7]);
            bpBean.setBpSystolic(systolic);
            bpBean.setBpDiastolic(diastolic);
            if (systolic <= 300 && systolic >= 50 && diastolic <= 200 && diastolic >= 30) {
                bpList.add(bpBean);
            }
        }
        return bpList;
    }

    /**
     * 解析体温
     */
    private List<TemperatureBean> getTempList(byte[] text) {
        // Same record framing as getHrList: item count at byte 3, 8-byte records from offset 4.
        List<TemperatureBean> tempList = new ArrayList<>();
        if (text.length < 4) {
            return tempList;
        }
        byte highDate = text[0];
        byte lowDate = text[1];
        String dateStr = getDateStr(new byte[]{highDate, lowDate});
        int itemLength = HeartRecordUtil.bytesToInt(text[3]);// 数据有几组
        for (int i = 0; i < itemLength && 4 + 8 * i + 8 <= text.length; i++) {
            TemperatureBean tempBean = new TemperatureBean();
            byte[] tempBytes = new byte[8];
            System.arraycopy(text, 4 + 8 * i, tempBytes, 0, 8);
            int second = HeartRecordUtil.bytesToInt(tempBytes[0], tempBytes[1], tempBytes[2], tempBytes[3]);
            int hour = second / 3600;
            int minute = second / 60 % 60;
            int s = second % 60;
            tempBean.setTime(String.format(Locale.ENGLISH, "%s %02d:%02d:%02d", dateStr, hour, minute, s));
            int value = HeartRecordUtil.bytesToInt(tempBytes[6]);
            // The whole degrees are at byte 6 and the tenths at byte 7. Example: 36 and 5 give 36
            // + 0.5 = 36.5. Byte 7 is a signed Java byte, so a value above 127 adds a negative
            // fraction.
            double tempF = (tempBytes[7] / 10.0 + value);
            tempBean.setValue(tempF);

            // Readings outside 30..50 are dropped from the list.
            if (tempF <= 50 && tempF >= 30) {
                tempList.add(tempBean);
            }
        }
        return tempList;
    }

    /**
     * 解析血氧
     */
    private BloodOxygenBean getBoData(byte[] text) {
        // Only one oxygen record is decoded, the 8 bytes at offset 4. parseHealthData checks first
        // that the payload has at least 12 bytes.
        byte highDate = text[0];
        byte lowDate = text[1];
        String dateStr = getDateStr(new byte[]{highDate, lowDate});
        BloodOxygenBean boBean = new BloodOxygenBean();
        byte[] boBytes = new byte[8];
        System.arraycopy(text, 4, boBytes, 0, 8);
        int second = HeartRecordUtil.bytesToInt(boBytes[0], boBytes[1], boBytes[2], boBytes[3]);
        int hour = second / 3600;
        int minute = second / 60 % 60;
        int s = second % 60;
        boBean.setTime(String.format(Locale.ENGLISH, "%s %02d:%02d:%02d", dateStr, hour, minute, s));
        // The reading is the raw signed byte 7 of the record. Unlike the other parsers, no range
        // filter is applied.
        boBean.setValue(boBytes[7]);
        return boBean;
    }

    /**
     * 解析控制数据
     */
    public void parseControlCommand(byte action, byte data) {
        // action is the control code from the device. The data argument is not used by any branch.
        switch (action) {
            case 5: // 心率测量退出
                // Measurement-exit branches (5 heart, 14 temperature, 16 oxygen) do nothing unless
                // the listener is set and the service has an active measurement. If both hold,
                // they post a MeasureExitCheck tagged with the receive time on the
                // elapsed-realtime clock.
                if (null != onMeasureExitListener) {
                    HryFineWorkerService heartService = (HryFineWorkerService) ((HryFineServiceListener) onMeasureExitListener).service;
                    FineMeasurementExchange heartExchange = heartService.activeMeasurement;
                    if (heartExchange == null) {
                        // Returning here or breaking (as the oxygen branch does) has the same
                        // effect, because nothing follows the switch.
                        return;
                    }
                    long heartNanos = SystemClock.elapsedRealtimeNanos();
                    heartService.post(new MeasureExitCheck(heartService, heartExchange, MeasureType3.HEART, heartNanos));
                }
                break;
            case 6:
                break;
            case 8: // 连接成功
                // 延时发送推送开关命令
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(1), 200);
                // The bound device is built from the current connection's MAC and the platform
                // device's address, marked bound, and stored in DeviceCache for later readers. It
                // requires BleConnection to hold a device, since getDevice is dereferenced.
                DeviceBean device = new DeviceBean(BleConnection.getInstance().getDevice().getMac(), BleConnection.getInstance().getDevice().getDevice().getAddress());
                device.setBandle(true);
                BleManager.getInstance().getContext();
                DeviceCache.device = device;
                break;
            case 9:// 解除绑定
                if (null != onBindDeviceListener) {
                    // Unbind from the watch: the service is told with code 5 before the link is
                    // dropped, so the callback is posted while the connection is still open.
                    HryFineWorkerService unbindService = (HryFineWorkerService) ((BindCallback) onBindDeviceListener).owner;
                    unbindService.post(new ServiceCallback(unbindService, 5));
                }
                BleConnection.getInstance().disconnect();
                break;
            case 10:
            case 11:
            case 12:
            case 13:
                break;
            case 14: // 体温测量退出
                if (null != onMeasureExitListener) {
                    HryFineWorkerService tempService = (HryFineWorkerService) ((HryFineServiceListener) onMeasureExitListener).service;
                    FineMeasurementExchange tempExchange = tempService.activeMeasurement;
                    if (tempExchange == null) {
                        return;
                    }
                    long tempNanos = SystemClock.elapsedRealtimeNanos();
                    tempService.post(new MeasureExitCheck(tempService, tempExchange, MeasureType3.TEMPERATURE, tempNanos));
                }
                break;
            case 15:
                break;
            case 16: // 血氧测量退出
                if (null != onMeasureExitListener) {
                    HryFineWorkerService oxygenService = (HryFineWorkerService) ((HryFineServiceListener) onMeasureExitListener).service;
                    FineMeasurementExchange oxygenExchange = oxygenService.activeMeasurement;
                    if (oxygenExchange == null) {
                        break;
                    }
                    long oxygenNanos = SystemClock.elapsedRealtimeNanos();
                    oxygenService.post(new MeasureExitCheck(oxygenService, oxygenExchange, MeasureType3.OXYGEN, oxygenNanos));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 发送推送开关命令
     */
    public static void enablePush() {
        // Builds the push on/off command with true and sends it through the shared command
        // manager.
        BleCommandManager.getInstance().sendPacket(PushManager.buildSwitchCommand(true));
    }

    /**
     * 解析设备设置信息
     */
    public void parseSettingInfo(byte[] data) {
        // The fixed offsets 42..71 are read directly, so a frame shorter than 72 bytes throws
        // ArrayIndexOutOfBoundsException before the key walk starts.
        int protocolVersion = BleDeviceConfig.PROTOCOL_VERSION;
        int deviceResult = data[42];
        int btWatchface = data[43];
        int onlyForSitLong = data[44];
        int msgPushSyncBool = data[45];
        int byte53 = data[53];
        int byte54 = data[54];
        int byte55 = data[55];
        int byte56 = data[56];
        int byte62 = data[62];
        int byte63 = data[63];
        int byte64 = data[64];
        int byte65 = data[65];
        int byte68 = data[68];
        int byte69 = data[69];
        int byte70 = data[70];
        int byte71 = data[71];
        // Bytes 76..79 are read only when the frame reaches 80 bytes.
        if (data.length >= 80) {
            int byte76 = data[76];
            int byte77 = data[77];
            int byte78 = data[78];
            int byte79 = data[79];
        }
        NotifyBean notifyBean = new NotifyBean();
        // From offset 14 the frame is read as key/value pairs: a key byte, then 4 value bytes for
        // key 2 and 1 for the others. The walk stops when too few bytes remain for a value.
        int i = 14;
        while (i < data.length) {
            int keyIndex = data[i++] & 0xff;
            if (data.length - i < (keyIndex == 2 ? 4 : 1)) {
                break;
            }
            // Unknown keys consume only the key byte, so the byte after them is read as the next
            // key.
            switch (keyIndex) {
                case 2:
                    int measurement = data[i++] & 0xff;
                    int temperature = data[i++] & 0xff;
                    int coordinate = data[i++] & 0xff;
                    int unitSetting = data[i++] & 0xff;
                    break;
                case 11: // 12/24小时
                    int hours = data[i++] & 0xff;
                    // The 12/24-hour flag is true when the low bit of the value is 0. Example: 0
                    // or 2 give true, 1 gives false.
                    BleDeviceConfig.IS_SUPPORT_12_24_HOUR = (hours & 1) != 1;
                    break;
                case 12: // 公英制
                    int DISTANCE_UNIT_TYPE = data[i++] & 0xff;
                    // Distance and temperature units set their global flags to true only when the
                    // value is 0, and to false for any other value.
                    BleDeviceConfig.isDistanceUnit = DISTANCE_UNIT_TYPE == 0;
                    break;
                case 13:// 震动
                    int viberNotify = data[i++] & 0xff;
                    notifyBean.setViberNotify(viberNotify);
                    break;
                case 14:// 摄氏华氏
                    int TEMPERATURE_UNIT_TYPE = data[i++] & 0xff;
                    BleDeviceConfig.isTemperatureUnit = TEMPERATURE_UNIT_TYPE == 0;
                    break;
                case 15:// Zalo 通知
                    int zaloNotify = data[i++] & 0xff;
                    notifyBean.setZaloNotify(zaloNotify);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 喝水
     */
    public void parseDrinkWater(byte[] data) {
        // Drink reminder fields sit at fixed offsets 9..14, so the frame must be at least 15 bytes
        // long.
        DrinkWaterBean drinkWaterBean = new DrinkWaterBean();
        int lunchBreak = data[9] & 0xff;
        int switchCtr = data[10] & 0xff;
        // The interval byte counts 15-unit steps. Example: 4 gives 60.
        int time = (data[11] & 0xff) * 15;
        int startTime = data[12] & 0xff;
        int endTime = data[13] & 0xff;
        // Only the low 7 bits of the repeat byte are kept. Example: 0xFF becomes 127.
        int repeat = data[14] & 0xFF & 0x7F;
        drinkWaterBean.setLunchBreak(lunchBreak);
        drinkWaterBean.setSwitchCtr(switchCtr);
        drinkWaterBean.setTime(time);
        drinkWaterBean.setStartTime(startTime);
        drinkWaterBean.setEndTime(endTime);
        drinkWaterBean.setRepeat(repeat);
        JsonUtils.toJson(drinkWaterBean);
    }

    /**
     * 电量
     */
    public void parseBattery(int battery) {
        // The level is forwarded with code 3 as a BatteryTask on the service behind the battery
        // listener. Nothing happens if no listener is set.
        if (null != onReadBatteryListener) {
            HryFineWorkerService batteryService = ((HryFineServiceListener) onReadBatteryListener).service;
            batteryService.post(new BatteryTask(batteryService, battery, 3));
        }
    }

    /**
     * 自定义信息
     */
    public void parseCustomInfo(byte[] data) {
        // 解析自定义消息
        if (data.length >= 10) {
            // The message body starts after the 9-byte header. Frames of 9 bytes or fewer have no
            // body and are skipped.
            int infoLength = data.length - 9;// 正文内容长度
            byte[] infoData = new byte[infoLength];
            System.arraycopy(data, 9, infoData, 0, data.length - 9);
        }
    }

    /**
     * 信息设置的结果
     */
    public void settingResult(int type, boolean result) {
        if (null != onSettingResultListener) {
            HryFineWorkerService settingService = ((HryFineServiceListener) onSettingResultListener).service;
            Object clock;
            // The wall-clock mark is computed inside the try. Any Throwable, including errors, is
            // caught and turned into a FailureResult, so a failing clock never stops the result
            // from being posted.
            try {
                Calendar calendar = Calendar.getInstance();
                clock = HryFineClockMark.toZonedTimestamp(calendar, SystemClock.elapsedRealtime());
            } catch (Throwable e) {
                clock = new FailureResult(e);
            }
            // 获取失败时为空
            HryFineClockMark clockMark = (HryFineClockMark) (clock instanceof FailureResult ? null : clock);
            // The active measurement and pending operation are read now, when the result arrives.
            // The task then carries these snapshots even if the service fields change before it
            // runs.
            FineMeasurementExchange exchange = settingService.activeMeasurement;
            PushState pushState = settingService.pendingOp;
            long receivedNanos = SystemClock.elapsedRealtimeNanos();
            settingService.post(new SettingTask(settingService, pushState, type, result, receivedNanos, clockMark, exchange));
        }
    }

    /**
     * 单独任务回来的数据
     */
    public void parseDialInfo(byte[] data) {
        // At least one body byte after the 9-byte header is required. data[6] selects the
        // watch-face record type.
        if (data == null || data.length < 10) {
            return;
        }
        byte[] dialData = new byte[data.length - 9];
        System.arraycopy(data, 9, dialData, 0, data.length - 9);
        // Parsing runs with no listener. The bean is only decoded and, for types 0x05 and 0x09,
        // saved to shared preferences.
        handleWatchFaceInfo(data[6], dialData, null);
        switch (data[6]) {
            case 0x02: // 系统表盘信息
                // After the system watch-face list arrives, the custom watch face is requested
                // next, but only if the device supports customizing.
                if (BleDeviceConfig.isSupportWatchFaceCustomize) {
                    WriteCommandToBle.requestDiyDialInfo();
                }
                break;
            case 0x05: // 自定义表盘
                break;
            case 0x06:
                // Both outcomes of this check do nothing.
                if (data[9] != 1) {
                } else {
                }
                break;
            case 0x08:
                int latestFlag = data[9];
                break;
            case 0x09:
            default:
                break;
        }
    }

    /**
     * 表盘信息
     */
    public static void handleWatchFaceInfo(byte type, byte[] timeBytes, DialInfoListener dialInfoListener) {
        // type picks the layout: 0x02 and 0x09 hold a count, the current code and a list of codes,
        // and 0x05 holds a custom face. Codes are 8 bytes when is8Bytes is set and 2 bytes
        // otherwise. Any other type builds nothing.
        String info = HeartRecordUtil.bytesToHex(timeBytes);
        WatchFaceBean watchFaceBean;
        CustomizeWatchFaceBean diyDialBean;
        switch (type) {
            case 0x02: // 系统表盘信息
                watchFaceBean = new WatchFaceBean();
                // The count is a signed byte, so a value above 127 is negative and Math.max turns
                // it into an empty array.
                watchFaceBean.setNum(timeBytes[0]);
                if (BleDeviceConfig.is8Bytes) {
                    byte[] faceBytes2 = new byte[8];
                    System.arraycopy(timeBytes, 1, faceBytes2, 0, 8);
                    watchFaceBean.setCurrentCode(HeartRecordUtil.bytesToHex(faceBytes2));
                    // In the 8-byte layout, the current code is at offsets 1..8 and the list
                    // starts at 9. The loop fills only the slots whose bytes are present, so
                    // missing codes stay null.
                    String[] faceArray = new String[Math.max(0, watchFaceBean.getNum())];
                    for (int i = 0; i < faceArray.length && 9 + 8 * i + 8 <= timeBytes.length; i++) {
                        byte[] faceBytes = new byte[8];
                        System.arraycopy(timeBytes, 9 + 8 * i, faceBytes, 0, 8);
                        faceArray[i] = HeartRecordUtil.bytesToHex(faceBytes);
                    }
                    watchFaceBean.setWatchFaceCodeArr(faceArray);
                } else {
                    byte[] faceBytes = new byte[2];
                    System.arraycopy(timeBytes, 1, faceBytes, 0, 2);
                    watchFaceBean.setCurrentCode(HeartRecordUtil.bytesToHex(faceBytes));
                    // In the 2-byte layout, the current code is at offsets 1..2 and the list
                    // starts at 3. Example: count 3 needs 3 + 3 * 2 = 9 bytes.
                    String[] faceArray = new String[Math.max(0, watchFaceBean.getNum())];
                    for (int i = 0; i < faceArray.length && 3 + 2 * i + 2 <= timeBytes.length; i++) {
                        byte[] faceBytes2 = new byte[2];
                        System.arraycopy(timeBytes, 3 + 2 * i, faceBytes2, 0, 2);
                        faceArray[i] = HeartRecordUtil.bytesToHex(faceBytes2);
                    }
                    watchFaceBean.setWatchFaceCodeArr(faceArray);
                }
                // 按设备分辨率决定默认大小
                int deviceResolutionRatio = BleDeviceConfig.deviceResolutionRatio;
                // Resolution 1 and 2 use fixed default sizes. At 16 or more, the sizes come from
                // the last 8 bytes. Any other value leaves both sizes unset.
                if (deviceResolutionRatio == 1) {
                    watchFaceBean.setDefaultDialSize(266240L);
                    watchFaceBean.setDefaultPaperSize(118784L);
                } else if (deviceResolutionRatio == 2) {
                    watchFaceBean.setDefaultDialSize(90112L);
                    watchFaceBean.setDefaultPaperSize(32768L);
                } else if (deviceResolutionRatio >= 16) {
                    // The trailing 8 bytes are two big-endian 32-bit values, paper size first and
                    // then dial size. Example: 00 01 00 00 reads as 65536. The first byte is
                    // widened to long so a high bit does not make the value negative.
                    long defaultPaperSize = ((long) (timeBytes[timeBytes.length - 8] & 0xff) << 24) + ((timeBytes[timeBytes.length - 7] & 0xff) << 16) + ((timeBytes[timeBytes.length - 6] & 0xff) << 8) + (timeBytes[timeBytes.length - 5] & 0xff);
                    long defaultDialSize = ((long) (timeBytes[timeBytes.length - 4] & 0xff) << 24) + ((timeBytes[timeBytes.length - 3] & 0xff) << 16) + ((timeBytes[timeBytes.length - 2] & 0xff) << 8) + (timeBytes[timeBytes.length - 1] & 0xff);
                    watchFaceBean.setDefaultPaperSize(defaultPaperSize);
                    watchFaceBean.setDefaultDialSize(defaultDialSize);
                }
                JsonUtils.toJson(watchFaceBean);
                if (dialInfoListener != null) {
                    dialInfoListener.onDialBean(watchFaceBean);
                }
                break;
            case 0x05: // 自定义表盘
                diyDialBean = new CustomizeWatchFaceBean();
                // Custom face layout: the code (8 or 2 bytes), then 2-byte time X, time Y and
                // color, then the above-time byte, the below-time byte and the background-update
                // flag. The 8-byte layout needs 17 bytes and the 2-byte layout 11.
                byte bgUpdateFlag = 0;
                if (BleDeviceConfig.is8Bytes) {
                    byte[] faceBytes = new byte[8];
                    System.arraycopy(timeBytes, 0, faceBytes, 0, 8);
                    diyDialBean.setFaceCode(HeartRecordUtil.bytesToHex(faceBytes));
                    int timeX = ((timeBytes[8] & 0xff) << 8) + (timeBytes[9] & 0xff);
                    int timeY = ((timeBytes[10] & 0xff) << 8) + (timeBytes[11] & 0xff);
                    int color = ((timeBytes[12] & 0xff) << 8) + (timeBytes[13] & 0xff);
                    byte aboveTime = timeBytes[14];
                    byte belowTime = timeBytes[15];
                    bgUpdateFlag = timeBytes[16];
                    diyDialBean.setTimeX(timeX);
                    diyDialBean.setTimeY(timeY);
                    diyDialBean.setColor(color);
                    diyDialBean.setAboveTime(aboveTime);
                    diyDialBean.setBelowTime(belowTime);
                } else {
                    byte[] faceBytes = new byte[2];
                    System.arraycopy(timeBytes, 0, faceBytes, 0, 2);
                    diyDialBean.setFaceCode(HeartRecordUtil.bytesToHex(faceBytes));
                    int timeX = ((timeBytes[2] & 0xff) << 8) + (timeBytes[3] & 0xff);
                    int timeY = ((timeBytes[4] & 0xff) << 8) + (timeBytes[5] & 0xff);
                    int color = ((timeBytes[6] & 0xff) << 8) + (timeBytes[7] & 0xff);
                    byte aboveTime = timeBytes[8];
                    byte belowTime = timeBytes[9];
                    bgUpdateFlag = timeBytes[10];
                    diyDialBean.setTimeX(timeX);
                    diyDialBean.setTimeY(timeY);
                    diyDialBean.setColor(color);
                    diyDialBean.setAboveTime(aboveTime);
                    diyDialBean.setBelowTime(belowTime);
                }
                diyDialBean.setBgUpdate(bgUpdateFlag);
                JsonUtils.toJson(diyDialBean);
                // The custom face is saved to shared preferences before the listener is called, so
                // the stored copy is in place when the callback runs.
                SharedPrefsUtils.save(BleManager.getInstance().getContext(), "SHAREDPREFERENCES_KEY_CUSTOMIZE_WATCH_FACE_SETTING", diyDialBean);
                if (dialInfoListener != null) {
                    dialInfoListener.onDiyDialBean(diyDialBean);
                }
                break;
            case 0x09:
                watchFaceBean = new WatchFaceBean();
                watchFaceBean.setNum(timeBytes[0]);
                if (BleDeviceConfig.is8Bytes) {
                    byte[] faceBytes2 = new byte[8];
                    System.arraycopy(timeBytes, 1, faceBytes2, 0, 8);
                    watchFaceBean.setCurrentCode(HeartRecordUtil.bytesToHex(faceBytes2));
                    String[] faceArray = new String[Math.max(0, watchFaceBean.getNum())];
                    for (int i = 0; i < faceArray.length && 9 + 8 * i + 8 <= timeBytes.length; i++) {
                        byte[] faceBytes = new byte[8];
                        System.arraycopy(timeBytes, 9 + 8 * i, faceBytes, 0, 8);
                        faceArray[i] = HeartRecordUtil.bytesToHex(faceBytes);
                    }
                    watchFaceBean.setWatchFaceCodeArr(faceArray);
                    int num = watchFaceBean.getNum();
                    // 说明系统表盘获取失败
                    if (num > 0 && watchFaceBean.getWatchFaceCodeArr()[num - 1] != null
                            && !JsonUtils.toJson(watchFaceBean.getWatchFaceCodeArr()).contains(String.valueOf(watchFaceBean.getCurrentCode()))) {
                        watchFaceBean.setCurrentCode(watchFaceBean.getWatchFaceCodeArr()[0]);
                    }
                } else {
                    byte[] faceBytes = new byte[2];
                    System.arraycopy(timeBytes, 1, faceBytes, 0, 2);
                    watchFaceBean.setCurrentCode(HeartRecordUtil.bytesToHex(faceBytes));
                    String[] faceArray = new String[Math.max(0, watchFaceBean.getNum())];
                    for (int i = 0; i < faceArray.length && 3 + 2 * i + 2 <= timeBytes.length; i++) {
                        byte[] faceBytes2 = new byte[2];
                        System.arraycopy(timeBytes, 3 + 2 * i, faceBytes2, 0, 2);
                        faceArray[i] = HeartRecordUtil.bytesToHex(faceBytes2);
                    }
                    watchFaceBean.setWatchFaceCodeArr(faceArray);
                    int num = watchFaceBean.getNum();
                    // 说明系统表盘获取失败
                    if (num > 0 && watchFaceBean.getWatchFaceCodeArr()[num - 1] != null
                            && !JsonUtils.toJson(watchFaceBean.getWatchFaceCodeArr()).contains(String.valueOf(watchFaceBean.getCurrentCode()))) {
                        watchFaceBean.setCurrentCode(HeartRecordUtil.bytesToHex(new byte[]{timeBytes[2], timeBytes[1]}));
                    }
                }
                // Unlike type 0x02, type 0x09 always takes both default sizes from the trailing 8
                // bytes, whatever the resolution setting.
                long defaultPaperSize = ((long) (timeBytes[timeBytes.length - 8] & 0xff) << 24) + ((timeBytes[timeBytes.length - 7] & 0xff) << 16) + ((timeBytes[timeBytes.length - 6] & 0xff) << 8) + (timeBytes[timeBytes.length - 5] & 0xff);
                long defaultDialSize = ((long) (timeBytes[timeBytes.length - 4] & 0xff) << 24) + ((timeBytes[timeBytes.length - 3] & 0xff) << 16) + ((timeBytes[timeBytes.length - 2] & 0xff) << 8) + (timeBytes[timeBytes.length - 1] & 0xff);
                watchFaceBean.setDefaultPaperSize(defaultPaperSize);
                watchFaceBean.setDefaultDialSize(defaultDialSize);
                JsonUtils.toJson(watchFaceBean);
                // The list bean is saved under its own preference key before the listener is
                // called.
                SharedPrefsUtils.save(BleManager.getInstance().getContext(), "SHAREDPREFERENCES_KEY_WATCH_FACE_SETTING", watchFaceBean);
                if (dialInfoListener != null) {
                    dialInfoListener.onDialBean(watchFaceBean);
                }
                break;
        }
    }

    /**
     * 闹钟信息解析
     */
    public void setAlarmClockInfo(byte[] text) {
        // The list is built here and not returned.
        final ArrayList<AlarmClockBean> alarmClockList = new ArrayList<>();
        if (text == null || text.length < 9) {
            return;
        }
        // The body length is a big-endian value in bytes 7..8, and each alarm takes 5 bytes.
        // Example: length 15 gives 3 alarms at offsets 9, 14 and 19.
        int dataLength = ((text[7] & 0xff) << 8) + (text[8] & 0xff);// 数据长度
        int item = dataLength / 5;// 几条闹钟
        // Each alarm needs bytes up to 13 + i * 5, so a frame cut short ends the loop early.
        for (int i = 0; i < item && 13 + i * 5 < text.length; i++) {
            AlarmClockBean alarmClockBean = new AlarmClockBean();
            // The hour is bit 0 of byte 10 followed by the high nibble of byte 11. The minute is
            // the low nibble of byte 11 followed by the top two bits of byte 12. Example: 0x01,
            // 0x72, 0x80 give hour 16 + 7 = 23 and minute 8 + 2 = 10.
            int hour = ((text[10 + i * 5] & 1) << 4) + ((text[11 + i * 5] & 0xff) >> 4);
            alarmClockBean.setHour(hour);
            int minute = ((text[11 + i * 5] & 0x0f) << 2) + ((text[12 + i * 5] & 0xff) >> 6);
            alarmClockBean.setMinute(minute);
            // Only the low 7 bits of the repeat byte are kept, and entries outside 0..23 hours or
            // 0..59 minutes are left out.
            int repeat = (text[13 + i * 5] & 0x7F);
            alarmClockBean.setRepeat(repeat);
            if (hour <= 23 && minute <= 59) {
                alarmClockList.add(alarmClockBean);
            }
        }
    }


    /**
     * Each setter replaces the single stored listener. Passing null turns off the matching
     * dispatch, because every use checks for null first.
     */
    public void setOnBindDeviceListener(OnBindDeviceListener onBindDeviceListener) {
        this.onBindDeviceListener = onBindDeviceListener;
    }

    public void setOnMeasureExitListener(OnMeasureExitListener onMeasureExitListener) {
        this.onMeasureExitListener = onMeasureExitListener;
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
    }

    /**
     * These getters always return null, so callers must handle a missing listener.
     */
    public OnSettingInfoChangeListener getOnSettingInfoChangeListener() {
        return null;
    }

    public OTAUpgradeListener getOtaUpgradeListener() {
        return null;
    }

    public OnSosListener getOnSosListener() {
        return null;
    }

    public void setSyncStateListener(SyncStateListener syncStateListener) {
        this.syncStateListener = syncStateListener;
    }

    public void setOnSettingResultListener(OnSettingResultListener onSettingResultListener) {
        this.onSettingResultListener = onSettingResultListener;
    }

    public void setOnReadBatteryListener(OnReadBatteryListener onReadBatteryListener) {
        this.onReadBatteryListener = onReadBatteryListener;
    }

    /**
     * Listener slots read by the parse methods. The code casts each one to a wrapper type to reach
     * the HryFineWorkerService behind it.
     */
    private OnBindDeviceListener onBindDeviceListener;
    private OnMeasureExitListener onMeasureExitListener;
    private OnDataChangeListener onDataChangeListener;
    private SyncStateListener syncStateListener;
    private OnSettingResultListener onSettingResultListener; // 设置结果回调
    private OnReadBatteryListener onReadBatteryListener;

    /**
     * Every listener starts out null, so no frame is forwarded until the matching setter is
     * called.
     */
    public BleDataProcessing() {
        this.onBindDeviceListener = null;
        this.onMeasureExitListener = null;
        this.onDataChangeListener = null;
        this.syncStateListener = null;
        this.onSettingResultListener = null;
        this.onReadBatteryListener = null;
    }

    /**
     * Unbind started on the app side: the service is told with code 4. The link is then closed
     * only if BleManager reports a connection.
     */
    public void deviceUnbind() {
        if (null != onBindDeviceListener) {
            HryFineWorkerService unbindService = (HryFineWorkerService) ((BindCallback) onBindDeviceListener).owner;
            unbindService.post(new ServiceCallback(unbindService, 4));
        }
        if (BleManager.getInstance().isConnect()) {
            BleConnection.getInstance().disconnect();
        }
    }
}
