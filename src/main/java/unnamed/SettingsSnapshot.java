/*
 * Parses a settings payload at fixed byte offsets, all in the constructor, and keeps a private
 * copy of the bytes. Most fields are DaySchedule values holding the raw number, a parsed value or
 * null, and a ValidationStatus. Window fields are DecoderState groups built from those values.
 * createSetting then maps a SettingKey ordinal to one FineSettingValue, taken from the snapshot
 * that a SessionResult holds. It returns null when a needed parsed value is null or when
 * MeasurementSettingsValidator rejects the result. shareTargets is a separate fixed list built
 * once in the static block.
 */
package unnamed;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.ranges.IntProgressionIterator;

public final class SettingsSnapshot {
    /**
     * Eleven ShareTarget entries in fixed order, built in the static block. Parsing never uses it.
     */
    public static final List shareTargets;
    public final int version;
    public final SedentaryRead profile;
    public final ArrayList slots;
    public final DecoderState alarm;
    public final DecoderState reminder;
    public final DaySchedule option;
    public final DecoderState quietHours;
    public final DecoderState dndWindow;
    public final DecoderState extendedWindow;
    public final DaySchedule wristSide;
    public final byte[] raw;

    public SettingsSnapshot(byte[] bytes)  {
        super();
        // A null array throws NullPointerException here. An array shorter than 72 bytes throws
        // ArrayIndexOutOfBoundsException in a later read, because the reminder window reads up to
        // byte 71.
        this.raw = Arrays.copyOf(bytes, bytes.length);
        this.version = this.readU8(6);
        // Byte 24 is scaled by 15 and offset by 30, then checked against 45 to 120. Byte 3 gives
        // 75 with KNOWN, and byte 0 gives 30 with INVALID. Bytes 25 and 26 are checked against 0
        // to 23, while byte 27 and the value at bytes 22–23 are stored without a range check.
        this.profile = new SedentaryRead(this.readFlag(21), this.readFlag(20), this.readU16(22), rangedValue(this.readU8(24) * 15 + 30, new df4(45, 120, 1)), rangedValue(this.readU8(25), new df4(0, 23, 1)), rangedValue(this.readU8(26), new df4(0, 23, 1)), this.readU8(27));
        // Reads one flag for each offset the progression from 29 to 39 yields.
        IntProgression range = new df4(29, 39, 1);
        ArrayList<DaySchedule> list = new ArrayList<DaySchedule>(ListUtils.sizeHint(range));
        IntProgressionIterator i = (IntProgressionIterator) range.iterator();
        while (i.hasNext()) {
            list.add(this.readFlag(i.nextInt()));
        }
        this.slots = list;
        // Flag at byte 41, start time at bytes 42–43, end time at bytes 44–45.
        this.alarm = this.readWindow(41, 42, 44);
        this.readU8(47);
        new df4(1, 2, 1);
        int hand;
        int handCode;
        // Byte 47: 1 = left, 2 = right
        this.wristSide = new DaySchedule(this.readU8(47), (hand = this.readU8(47)) != 1 ? (hand != 2 ? null : HandOption.RIGHT) : HandOption.LEFT,
                1 <= (handCode = this.readU8(47)) && handCode < 3 ? ValidationStatus.KNOWN : ValidationStatus.UNKNOWN_ENUM);
        this.readU8(49);
        this.option = this.readFlag(50);
        this.quietHours = this.readWindow(52, 53, 55);
        // Nests the window (flag 58, start 62–63, end 64–65) with the 16-bit value at 60–61 and
        // the flag at 59. createSetting case 6 unpacks this exact layout.
        this.dndWindow = new DecoderState(this.readWindow(58, 62, 64), Integer.valueOf(this.readU16(60)), this.readFlag(59));
        this.reminder = this.readWindow(67, 68, 70);
        // Only present in payloads of at least 80 bytes
        this.extendedWindow = this.raw.length >= 80 ? new DecoderState(this.readWindow(73, 76, 78), Integer.valueOf(this.readU16(74)), null) : null;
        int length = this.raw.length;
    }

    public static DaySchedule rangedValue(int value, df4 range) {
        Integer rawValue = value;
        Integer candidate = value;
        int first = range.a;
        int last = range.b;
        // Both bounds are inclusive. With 0 to 23, value 24 keeps raw 24, a null checked value and
        // INVALID, while 23 passes through as KNOWN.
        Integer checked = value > last || first > value ? null : candidate;
        ValidationStatus status = value <= last && first <= value ? ValidationStatus.KNOWN : ValidationStatus.INVALID;
        return new DaySchedule(rawValue, checked, status);
    }

    public final DecoderState readWindow(int flagOffset, int startOffset, int endOffset) {
        // Bundles the flag, the start time and the end time in that order. createTimeRangeSetting
        // reads them back as first, second and third.
        return new DecoderState(this.readFlag(flagOffset), this.readTime(startOffset), this.readTime(endOffset), 22);
    }

    public final DaySchedule readFlag(int offset) {
        int flag = this.readU8(offset);
        // readU8 never returns a negative number, so 0 maps to FALSE, 1 to TRUE, and 2 to 255 to
        // null with UNKNOWN_ENUM.
        return new DaySchedule(flag, flag != 0 ? (flag != 1 ? null : Boolean.TRUE) : Boolean.FALSE, flag >= 0 && flag < 2 ? ValidationStatus.KNOWN : ValidationStatus.UNKNOWN_ENUM);
    }

    // Minutes since midnight
    public final DaySchedule readTime(int offset) {
        int raw = this.readU16(offset);
        // Bytes 0x01 0x5A give 346, which becomes 05:46 with KNOWN. Any value of 1440 or more
        // gives a null time with INVALID, and 0xFFFF falls in that range.
        return new DaySchedule(raw, raw >= 0 && raw < 1440 ? LocalTime.of(raw / 60, raw % 60) : null, raw >= 0 && raw < 1440 ? ValidationStatus.KNOWN : ValidationStatus.INVALID);
    }

    // Big-endian unsigned 16-bit value
    public final int readU16(int offset) {
        int high = this.readU8(offset) << 8;
        // Bytes 0x12 then 0x34 give 0x1234, which is 4660.
        return this.readU8(offset + 1) | high;
    }

    public final int readU8(int offset) {
        // The mask turns a signed byte into 0 to 255, so byte -1 reads as 255.
        return this.raw[offset] & 255;
    }

    @Override
    public final String toString() {
        return "HryFineSettingsBaseSnapshot[redacted]";
    }

    static {
        shareTargets = ListUtils.listOf(new ShareTarget[]{ShareTarget.PHONE, ShareTarget.SMS, ShareTarget.WECHAT, ShareTarget.QQ, ShareTarget.FACEBOOK, ShareTarget.TWITTER, ShareTarget.SKYPE, ShareTarget.LINE, ShareTarget.WHATSAPP, ShareTarget.KAKAO_TALK, ShareTarget.INSTAGRAM});
    }

    /**
     * Returns null when any of the flag, start or end failed parsing and holds a null value.
     * Otherwise it returns all three under the given key.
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

    public static final FineSettingValue createSetting(SessionResult discoveryState, SettingKey key) {
        // A null argument throws NullPointerException before any field is read.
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

                // Taken as a plain int with no null check, unlike the fields that follow.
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

                // Passes on the raw integer only when parsing produced a value, so an unvalidated
                // raw number never reaches the setting.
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
                // Keys 3, 4 and 5 share createTimeRangeSetting and differ only in the window they
                // read: alarm, quietHours and reminder.
                config = createTimeRangeSetting(key, profile.alarm);
                break;
            case 4: {
                DecoderState quietHours = profile.quietHours;
                config = createTimeRangeSetting(key, quietHours);
                break;
            }
            case 5: {
                DecoderState dndWindow = profile.reminder;
                config = createTimeRangeSetting(key, dndWindow);
                break;
            }
            case 6: {
                DecoderState monitor = profile.dndWindow;
                // Layout: first.first is enabled, first.second is start, first.third is end,
                // second is the interval, and third is repeat.
                Boolean monitorEnabled = (Boolean) ((Box) ((DecoderState) monitor.first).first).value;
                if (monitorEnabled == null) return null;

                Box repeatBox = (Box) monitor.third;
                if (repeatBox == null) return null;
                Boolean repeat = (Boolean) repeatBox.value;
                if (repeat == null) return null;

                Integer repeatInterval = (Integer) monitor.second;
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
                // Null whenever the payload was shorter than 80 bytes, so key 7 then gives null.
                if (hrDecoder == null) return null;

                DecoderState alarms = (DecoderState) hrDecoder.first;
                Boolean hrEnabled = (Boolean) ((Box) alarms.first).value;
                if (hrEnabled == null) return null;

                Integer hrInterval = (Integer) hrDecoder.second;
                if (hrInterval == null) return null;

                LocalTime start = (LocalTime) ((Box) alarms.second).value;
                if (start == null) return null;
                LocalTime end = (LocalTime) ((Box) alarms.third).value;
                if (end == null) return null;

                config = new TemperatureMonitorSetting(hrEnabled.booleanValue(), hrInterval.intValue(), start, end);
                break;
            }
            default:
                // Ordinals above 7 land here. The return only runs if fail returns normally.
                Unreachable.fail();
                return null;
        }

        // A value that is fully built can still be dropped here. A null value from
        // createTimeRangeSetting also ends as null.
        if (config != null && MeasurementSettingsValidator.isValid(config)) {
            return config;
        } else {
            return null;
        }
    }
}
