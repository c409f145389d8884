package unnamed;

import java.time.LocalTime;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public abstract class MeasurementSettingsValidator {
    /**
     * Temperature monitoring allows only 60, 90 or 120 minutes, while the list below adds 10 for
     * heart-rate monitoring. validateChange reports these same values in its messages.
     */
    public static final List ALERT_INTERVALS_ALT = MembershipOrderUiKt.listOf(new Integer[]{60, 90, 120});
    public static final List ALERT_INTERVALS = MembershipOrderUiKt.listOf(new Integer[]{10, 60, 90, 120});
    /**
     * These are the only keys a TimeRangeSetting may carry and still pass isValid.
     */
    public static final Set ALERT_MODES = ArrayUtils.toSet(new SettingKey[]{SettingKey.RAISE_TO_WAKE, SettingKey.SLEEP_MONITOR, SettingKey.DO_NOT_DISTURB});

    /**
     * The triple holds enabled, start and end boxes, in that order. The result is null if any of
     * their values is missing.
     */
    public static final TimeRangeSetting createTimeRangeSetting(SettingKey key, DecoderState state) {
        Box dayStart = (Box) state.first;
        Boolean enabled = (Boolean) dayStart.value;
        if (enabled == null) return null;

        Box dayEndBox = (Box) state.second;
        LocalTime time2 = (LocalTime) dayEndBox.value;
        if (time2 == null) return null;

        Box endBox = (Box) state.third;
        LocalTime time3 = (LocalTime) endBox.value;
        if (time3 == null) return null;

        TimeRangeSetting result = new TimeRangeSetting(key, enabled.booleanValue(), time2, time3);
        return result;
    }

    /**
     * Maps the key ordinal to support: 0 uses the sedentary flag, 3 the raise-to-wake flag, 4 the
     * sleep flags, 6 heart rate, and 7 temperature plus the environment gate. Every other ordinal
     * is always true.
     */
    public static final boolean isEnabledForState(SettingKey key, boolean hasHeartRate, boolean hasTemperature, boolean raiseWakeEnabled, boolean sedentaryEnabled, Boolean sleepAlgorithm, Boolean sleepMonitor) {
        // A null key throws here.
        key.getClass();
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
                        return AppEnvironmentGate.isEnabled();
                    }
                } else {
                    SupportStatus sleepAlgorithmValue = SupportStatus.UNKNOWN;
                    // Both sleep flags must be known, and a missing one leaves UNKNOWN, which
                    // gives false. Algorithm on with monitor off is unsupported; any other pair,
                    // including both off, is supported.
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
     * Only exact minute boundaries pass: 08:30:00 is true, while 08:30:15 or 08:30:00.5 is false.
     */
    public static boolean isWholeMinute(LocalTime time) {
        int second = time.getSecond();
        int nano = time.getNano();
        return second == 0 && nano == 0;
    }

    /**
     * This is a range check only; allowed interval values are enforced separately in
     * validateChange.
     */
    public static boolean isValid(FineSettingValue setting) {
        if (setting instanceof HandSetting) return true;
        if (setting instanceof VibrationToggle) return true;
        boolean valid;
        if (setting instanceof TimeRangeSetting) {
            if (!ALERT_MODES.contains(setting.settings)) return false;

            TimeRangeSetting timeRange = (TimeRangeSetting) setting;

            LocalTime start = timeRange.start;
            boolean wholeMin = isWholeMinute(start);
            if (!wholeMin) return false;

            LocalTime end = timeRange.end;
            valid = isWholeMinute(end);
            if (!valid) return false;
        } else if (setting instanceof HeartRateMonitorSetting) {
            HeartRateMonitorSetting notify = (HeartRateMonitorSetting) setting;

            int interval = notify.interval;
            valid = false;
            // The interval must be 1..65535.
            if (1 > interval || interval >= 65536) {
                return valid;
            }

            LocalTime start = notify.start;
            boolean wholeMin = isWholeMinute(start);
            if (!wholeMin) return valid;

            LocalTime end = notify.end;
            valid = isWholeMinute(end);
            if (!valid) return valid;
        } else if (setting instanceof TemperatureMonitorSetting) {
            TemperatureMonitorSetting heartRate = (TemperatureMonitorSetting) setting;
            int interval = heartRate.interval;
            if (1 > interval || interval >= 65536) return false;
            valid = isWholeMinute(heartRate.start);
            if (!valid) return false;

            valid = isWholeMinute(heartRate.end);
            if (!valid) return false;
        } else if (setting instanceof ActivityReminderSetting) {
            ActivityReminderSetting activity = (ActivityReminderSetting) setting;

            int reminder = activity.threshold;
            // The threshold must be 0..65535.
            if (0 > reminder || reminder >= 65536) return false;

            int sedentary = activity.interval;
            int step = sedentary % 15;
            boolean stepValid = step == 0;
            boolean sedValid = false;
            // The interval must be 45..120 minutes in steps of 15, so only 45, 60, 75, 90, 105 or
            // 120 pass.
            if (45 > sedentary || sedentary >= 121) return sedValid;
            if (!stepValid) return sedValid;

            int start = activity.startHour;
            // Hours must be 0..23.
            boolean validStart = 0 <= start && start < 24;
            if (!validStart) return sedValid;

            int end = activity.endHour;
            boolean validEnd = 0 <= end && end < 24;
            if (!validEnd) return sedValid;

            int temperature = activity.repeat;
            // Repeat must be 0..127.
            valid = 0 <= temperature && temperature < 128;
            if (!valid) return sedValid;
        } else {
            // Any other subclass is treated as impossible; false is returned if fail() returns.
            Unreachable.fail();
            return false;
        }
        return true;
    }

    /**
     * Returns null when the change is acceptable, otherwise a user-facing message. Key, class and
     * validity of both values are checked before the per-type rules.
     */
    public static String validateChange(FineSettingValue original, FineSettingValue modified) {
        SettingKey originalKey = original.settings;
        SettingKey modifiedKey = modified.settings;
        if (originalKey != modifiedKey) return "当前设置不完整，请重新读取后再修改。";

        Class originalClass = original.getClass();
        Class modifiedClass = modified.getClass();
        if (!originalClass.equals(modifiedClass)) return "当前设置不完整，请重新读取后再修改。";

        boolean originalValid = isValid(original);
        if (!originalValid) return "当前设置不完整，请重新读取后再修改。";

        boolean modifiedValid = isValid(modified);
        if (!modifiedValid) return "当前设置不完整，请重新读取后再修改。";

        boolean equal = false;
        if (modified instanceof HeartRateMonitorSetting) {
            HeartRateMonitorSetting heartRateSetting = (HeartRateMonitorSetting) modified;

            Integer interval = heartRateSetting.interval;
            // The boxed Integer matches list entries through equals.
            boolean contains = ALERT_INTERVALS.contains(interval);
            if (!contains) return "监测间隔请选择 10、60、90 或 120 分钟。";

            // An identical start and end, such as 22:00–22:00, is rejected.
            equal = OnboardingUtils.nullSafeEquals(heartRateSetting.start, heartRateSetting.end);
        } else if (modified instanceof TemperatureMonitorSetting) {
            TemperatureMonitorSetting directionalRate = (TemperatureMonitorSetting) modified;

            Integer interval = directionalRate.interval;
            boolean contains = ALERT_INTERVALS_ALT.contains(interval);
            if (!contains) return "监测间隔请选择 60、90 或 120 分钟。";

            equal = OnboardingUtils.nullSafeEquals(directionalRate.start, directionalRate.end);
        } else if (modified instanceof TimeRangeSetting) {
            TimeRangeSetting archDef = (TimeRangeSetting) modified;

            SettingKey key = archDef.settings;
            SettingKey reference = SettingKey.RAISE_TO_WAKE;
            // Raise-to-wake ranges are accepted even with equal start and end.
            if (key == reference) return null;

            equal = OnboardingUtils.nullSafeEquals(archDef.start, archDef.end);
        } else if (modified instanceof ActivityReminderSetting) {
            ActivityReminderSetting watchSettings = (ActivityReminderSetting) modified;
            int watch = watchSettings.threshold;
            // The classes matched above, so original is also an ActivityReminderSetting. Only the
            // threshold is locked; the other fields may change.
            int original2 = ((ActivityReminderSetting) original).threshold;
            if (watch != original2) return "暂不支持修改此手表的活动阈值。";
            return null;
        } else {
            return null;
        }

        return equal ? "开始时间和结束时间不能相同。" : null;
    }

    /**
     * Requires a known device whose connection, variant and capabilities protocol are all HRYFINE
     * before any per-key flag is read.
     */
    public static final boolean isFeatureEnabled(WatchDevice device, SettingKey key) {
        device.getClass();
        ReadRequest snapshot = device.capabilities;
        key.getClass();
        FeatureState found = SensorSupport.findDevice(device);
        if (found == null) return false;

        ConnectionType connection = found.connectionType;
        ConnectionType readyStatus = ConnectionType.HRYFINE;
        if (connection != readyStatus) return false;

        ProductVariant variant = found.variant;
        ProductVariant hryfine = ProductVariant.HRYFINE;

        if (variant != hryfine) return false;

        // A null snapshot yields a null protocol and returns false here, so features and flags are
        // never read from null.
        ConnectionType hryfineProfileSnapshot = snapshot != null ? snapshot.protocol : null;
        if (hryfineProfileSnapshot != readyStatus) return false;

        LinkedHashMap raw = snapshot.features;
        LinkedHashMap flags = snapshot.flags;
        Object heartSupportStatus = SupportStatus.SUPPORTED;

        boolean hasHeartRateData = raw.get(HealthMetric.HEART) == heartSupportStatus;

        boolean hasTemperatureData = snapshot.features.get(HealthMetric.TEMPERATURE) == heartSupportStatus;

        // A flag counts only when stored as Boolean.TRUE; an absent flag gives false.
        boolean status = OnboardingUtils.nullSafeEquals(flags.get("HRYFINE_RAISE_WAKE"), Boolean.TRUE);
        boolean sedentaryEnabled = OnboardingUtils.nullSafeEquals(flags.get("HRYFINE_SEDENTARY"), Boolean.TRUE);

        // The sleep flags stay nullable so that an unknown value reaches isEnabledForState as
        // unknown.
        Boolean hasAlgorithmCheck = (Boolean) flags.get("HRYFINE_5610_SLEEP_ALGORITHM");
        Boolean hasMonitorCheck = (Boolean) flags.get("HRYFINE_5610_SLEEP_MONITOR");
        boolean enabled = isEnabledForState(key, hasHeartRateData, hasTemperatureData, status, sedentaryEnabled, hasAlgorithmCheck, hasMonitorCheck);
        return enabled;
    }

    /**
     * Builds the setting for key from the snapshot. Returns null when any needed value is missing
     * or the built setting fails isValid.
     */
    public static final FineSettingValue createSetting(SessionResult discoveryState, SettingKey key) {
        discoveryState.getClass();
        key.getClass();
        SettingsSnapshot profile = discoveryState.raw;

        FineSettingValue config;
        // Each key ordinal reads its own part of the snapshot; any missing value yields null.
        switch (key.ordinal()) {
            case 0: {
                ActivityReminderConfig reminder = profile.activityReminder;
                Box repeatBox = reminder.repeat;
                Boolean enabled = (Boolean) reminder.enabled.value;
                if (enabled == null) return null;
                boolean sedEnabled = enabled.booleanValue();

                Boolean baselineValue = (Boolean) reminder.secondaryEnabled.value;
                if (baselineValue == null) return null;
                boolean baseline = baselineValue.booleanValue();

                int countValue = reminder.threshold;

                Integer threshold = (Integer) reminder.interval.value;
                if (threshold == null) return null;
                int thresholdValue = threshold.intValue();

                Integer gap = (Integer) reminder.startHour.value;
                if (gap == null) return null;
                int gapValue = gap.intValue();

                Integer end = (Integer) reminder.endHour.value;
                if (end == null) return null;
                int duration = end.intValue();

                // The raw repeat count is used only while the decoded value is present.
                Integer count = repeatBox.rawValue;
                if (repeatBox.value == null) {
                    count = null;
                }
                if (count == null) return null;
                int startTimeValue = count.intValue();

                config = new ActivityReminderSetting(sedEnabled, baseline, countValue, thresholdValue, gapValue, duration, startTimeValue);
                break;
            }
            case 1: {
                HandOption rightValue = (HandOption) profile.wristSide.value;
                if (rightValue == null) return null;

                config = new HandSetting(rightValue);
                break;
            }
            case 2: {
                Boolean measurementUnit = (Boolean) profile.option.value;
                if (measurementUnit == null) return null;

                boolean enabled = measurementUnit.booleanValue();
                config = new VibrationToggle(enabled);
                break;
            }
            case 3:
                config = createTimeRangeSetting(key, profile.alarm);
                break;
            case 4: {
                DecoderState quietHours = profile.quietHours;
                config = createTimeRangeSetting(key, quietHours);
                break;
            }
            case 5: {
                DecoderState dndWindow = profile.dndWindow;
                config = createTimeRangeSetting(key, dndWindow);
                break;
            }
            case 6: {
                DecoderState monitor = profile.dndGestureWindow;
                // Layout: first.first is enabled, first.second is start, first.third is end,
                // second is repeat, and third is the interval.
                Boolean monitorEnabled = (Boolean) ((Box) ((DecoderState) monitor.first).first).value;
                if (monitorEnabled == null) return null;

                Box repeatBox = (Box) monitor.second;
                if (repeatBox == null) return null;
                Boolean repeat = (Boolean) repeatBox.value;
                if (repeat == null) return null;

                Integer repeatInterval = (Integer) ((Box) monitor.third).value;
                if (repeatInterval == null) return null;

                DecoderState window = (DecoderState) monitor.first;
                LocalTime monitorStart = (LocalTime) ((Box) window.second).value;
                if (monitorStart == null) return null;
                LocalTime gestureStart = (LocalTime) ((Box) window.third).value;
                if (gestureStart == null) return null;

                config = new HeartRateMonitorSetting(monitorEnabled.booleanValue(), repeat.booleanValue(), repeatInterval.intValue(), monitorStart, gestureStart);
                break;
            }
            case 7: {
                DecoderState hrDecoder = profile.extendedWindow;
                if (hrDecoder == null) return null;

                DecoderState alarms = (DecoderState) hrDecoder.first;
                Boolean hrEnabled = (Boolean) ((Box) alarms.first).value;
                if (hrEnabled == null) return null;

                Integer hrInterval = (Integer) ((Box) hrDecoder.third).value;
                if (hrInterval == null) return null;

                LocalTime start = (LocalTime) ((Box) alarms.second).value;
                if (start == null) return null;
                LocalTime end = (LocalTime) ((Box) alarms.third).value;
                if (end == null) return null;

                config = new TemperatureMonitorSetting(hrEnabled.booleanValue(), hrInterval.intValue(), start, end);
                break;
            }
            default:
                Unreachable.fail();
                return null;
        }

        // Values read from the device that fall out of range produce null rather than an invalid
        // setting.
        if (config != null && isValid(config)) {
            return config;
        } else {
            return null;
        }
    }
}
