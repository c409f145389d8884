/*
 * Checks watch measurement settings and returns Chinese messages for the user. isEnabledForState
 * uses device capability flags to decide whether a setting key applies. isValid checks the ranges
 * of one setting, chosen by its concrete type. validateChange requires the original and modified
 * snapshots to share both key and class and to pass isValid. It then applies the rules for each
 * type and returns a message, or null when the change is accepted.
 */
package unnamed;

import java.time.LocalTime;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class MeasurementSettingsValidator {
    /**
     * Intervals allowed for AutoTempWindow in validateChange. Unlike the heart list below, it has
     * no 10.
     */
    public static final List ALERT_INTERVALS_ALT = CollectionsKt.listOf(new Integer[]{60, 90, 120});
    /**
     * Intervals allowed for AutoHeartWindow in validateChange.
     */
    public static final List ALERT_INTERVALS = CollectionsKt.listOf(new Integer[]{10, 60, 90, 120});
    /**
     * The only keys under which isValid accepts a TimeRangeSetting.
     */
    public static final Set ALERT_MODES = ArraysKt.toSet(new Key2[]{Key2.RAISE_TO_WAKE, Key2.SLEEP_MONITOR, Key2.DO_NOT_DISTURB});

    public static final boolean isEnabledForState(Key2 key, boolean hasHeartRate, boolean hasTemperature, boolean raiseWakeEnabled, boolean sedentaryEnabled, Boolean sleepAlgorithm, Boolean sleepMonitor) {
        // Forces a NullPointerException on a null key before the ordinal is read.
        key.getClass();
        // Dispatches on the key's declaration position. Position 0 returns sedentaryEnabled, 3
        // raiseWakeEnabled, 4 the result of the sleep flags, 6 hasHeartRate, and 7 hasTemperature
        // combined with the environment gate. Every other position returns true.
        int FROZEN_VALUE = key.ordinal();

        if (FROZEN_VALUE != 0) {
            if (FROZEN_VALUE != 3) {
                if (FROZEN_VALUE != 4) {
                    if (FROZEN_VALUE == 6) {
                        return hasHeartRate;
                    }
                    if (FROZEN_VALUE == 7) {
                        if (!hasTemperature) return false;
                        FeatureState current = AppEnvironmentGate.current;
                        // Temperature needs both device support and an enabled AppEnvironmentGate.
                        return AppEnvironmentGate.isEnabled();
                    }
                } else {
                    // Stays UNKNOWN, and so disabled, when either flag is null. When both are
                    // present, only the pair algorithm on and monitor off disables it. For
                    // example, true/false gives UNSUPPORTED, while false/false gives SUPPORTED.
                    SupportStatus sleepAlgorithmValue = SupportStatus.UNKNOWN;
                    if (sleepAlgorithm != null && sleepMonitor != null) {
                        boolean algo = sleepAlgorithm.booleanValue();
                        boolean mon = sleepMonitor.booleanValue();
                        if (algo && !mon) {
                            sleepAlgorithmValue = SupportStatus.UNSUPPORTED;
                        } else {
                            sleepAlgorithmValue = SupportStatus.SUPPORTED;
                        }
                    }

                    return sleepAlgorithmValue == SupportStatus.SUPPORTED;
                }
                return true;
            }
            return raiseWakeEnabled;
        }
        return sedentaryEnabled;
    }

    /**
     * True only when both seconds and nanoseconds are zero. For example, 08:30:00 passes and
     * 08:30:15 fails.
     */
    public static boolean isWholeMinute(LocalTime time) {
        int second = time.getSecond();
        int nano = time.getNano();
        return second == 0 && nano == 0;
    }

    public static boolean isValid(FineSettingValue setting) {
        // Hand and vibration settings carry no range rules here.
        if (setting instanceof HandSetting) return true;
        if (setting instanceof VibrationToggle) return true;
        boolean valid;
        if (setting instanceof TimeRangeSetting) {
            if (!ALERT_MODES.contains(setting.settings)) return false;

            TimeRangeSetting timeRange = (TimeRangeSetting) setting;

            LocalTime start = timeRange.startTime;
            boolean wholeMin = isWholeMinute(start);
            if (!wholeMin) return false;

            LocalTime end = timeRange.endTime;
            valid = isWholeMinute(end);
            if (!valid) return false;
        } else if (setting instanceof AutoHeartWindow) {
            AutoHeartWindow notify = (AutoHeartWindow) setting;

            int interval = notify.intervalMinutes;
            valid = false;
            // The interval must lie from 1 to 65535 inclusive, and both ends of the window must
            // fall on a whole minute.
            if (1 > interval || interval >= 65536) {
                return valid;
            }

            LocalTime start = notify.startTime;
            boolean wholeMin = isWholeMinute(start);
            if (!wholeMin) return valid;

            LocalTime end = notify.endTime;
            valid = isWholeMinute(end);
            if (!valid) return valid;
        } else if (setting instanceof AutoTempWindow) {
            AutoTempWindow heartRate = (AutoTempWindow) setting;
            int interval = heartRate.intervalMinutes;
            if (1 > interval || interval >= 65536) return false;
            valid = isWholeMinute(heartRate.startTime);
            if (!valid) return false;

            valid = isWholeMinute(heartRate.endTime);
            if (!valid) return false;
        } else if (setting instanceof ActivityReminderSetting) {
            ActivityReminderSetting activity = (ActivityReminderSetting) setting;

            int reminder = activity.threshold;
            // The threshold must lie from 0 to 65535 inclusive.
            if (0 > reminder || reminder >= 65536) return false;

            int sedentary = activity.interval;
            // The interval must lie from 45 to 120 and be a multiple of 15, so only 45, 60, 75,
            // 90, 105 and 120 pass. For example, 50 fails the step check.
            int step = sedentary % 15;
            boolean stepValid = step == 0;
            boolean sedValid = false;
            if (45 > sedentary || sedentary >= 121) return sedValid;
            if (!stepValid) return sedValid;

            int start = activity.startHour;
            // Start and end hours must each lie from 0 to 23.
            boolean validStart = 0 <= start && start < 24;
            if (!validStart) return sedValid;

            int end = activity.endHour;
            boolean validEnd = 0 <= end && end < 24;
            if (!validEnd) return sedValid;

            int temperature = activity.repeat;
            // Repeat must lie from 0 to 127.
            valid = 0 <= temperature && temperature < 128;
            if (!valid) return sedValid;
        } else {
            // Any other subtype is sent to Unreachable.fail, and false is returned if that call
            // comes back.
            Unreachable.fail();
            return false;
        }
        return true;
    }

    /**
     * Returns null when the change is acceptable, otherwise a message. The checks run in order and
     * the first failure wins.
     */
    public static String validateChange(FineSettingValue original, FineSettingValue modified) {
        Key2 originalKey = original.settings;
        Key2 modifiedKey = modified.settings;
        if (originalKey != modifiedKey) return "当前设置不完整，请重新读取后再修改。";

        Class originalClass = original.getClass();
        Class modifiedClass = modified.getClass();
        // Requiring the same class lets the activity branch below cast original to
        // ActivityReminderSetting.
        if (!originalClass.equals(modifiedClass)) return "当前设置不完整，请重新读取后再修改。";

        boolean originalValid = isValid(original);
        if (!originalValid) return "当前设置不完整，请重新读取后再修改。";

        boolean modifiedValid = isValid(modified);
        if (!modifiedValid) return "当前设置不完整，请重新读取后再修改。";

        boolean equal = false;
        if (modified instanceof AutoHeartWindow) {
            AutoHeartWindow heartRateSetting = (AutoHeartWindow) modified;

            Integer interval = heartRateSetting.intervalMinutes;
            // The interval is boxed to Integer for the list lookup. isValid only bounded it to
            // 1–65535, so a value such as 30 passes isValid but is rejected here.
            boolean contains = ALERT_INTERVALS.contains(interval);
            if (!contains) return "监测间隔请选择 10、60、90 或 120 分钟。";

            equal = Intrinsics.areEqual(heartRateSetting.startTime, heartRateSetting.endTime);
        } else if (modified instanceof AutoTempWindow) {
            AutoTempWindow directionalRate = (AutoTempWindow) modified;

            Integer interval = directionalRate.intervalMinutes;
            boolean contains = ALERT_INTERVALS_ALT.contains(interval);
            if (!contains) return "监测间隔请选择 60、90 或 120 分钟。";

            equal = Intrinsics.areEqual(directionalRate.startTime, directionalRate.endTime);
        } else if (modified instanceof TimeRangeSetting) {
            TimeRangeSetting archDef = (TimeRangeSetting) modified;

            Key2 key = archDef.settings;
            Key2 reference = Key2.RAISE_TO_WAKE;
            // Raise-to-wake returns early, so its start and end are allowed to be equal.
            if (key == reference) return null;

            equal = Intrinsics.areEqual(archDef.startTime, archDef.endTime);
        } else if (modified instanceof ActivityReminderSetting) {
            ActivityReminderSetting watchSettings = (ActivityReminderSetting) modified;
            int watch = watchSettings.threshold;
            int original2 = ((ActivityReminderSetting) original).threshold;
            // The threshold must stay as it was read. Other activity fields may change once they
            // pass isValid.
            if (watch != original2) return "暂不支持修改此手表的活动阈值。";
            return null;
        } else {
            // Hand and vibration settings are accepted once both pass isValid.
            return null;
        }

        // Heart, temperature and non-raise-to-wake time ranges are rejected when start equals end.
        return equal ? "开始时间和结束时间不能相同。" : null;
    }

}
