/*
 * Turns a settings state and individual setting values into Chinese UI text. buildStatusItem and
 * getStatusText map the state's ordinal to a 0–3 index or a label. buildDetailRows turns each
 * supported setting type into label/value Pair2 rows. Settings that carry a time window append
 * start and end rows from formatTimeRange.
 */
package unnamed;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class SettingsFormatter {
    /**
     * Monday-first weekday labels; index i pairs with bit i of a reminder's repeatDays.
     */
    public static final List<String> WEEKDAY_LABELS =
            MembershipOrderUiKt.listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日");

    /**
     * Returns the key of the last changed setting, or null when there is none, paired with the
     * state's index.
     */
    public static Pair2 buildStatusItem(FineSettingsState settingsState) {
        Key2 key;
        FineSettingValue lastChange = settingsState.lastChange;
        if(lastChange == null) {
            key = null;
        }
        else {
            key = lastChange.settings;
        }
        // Ordinals 0, 1 and 2 keep their value and every higher ordinal collapses to 3; e.g.
        // ordinal 5 gives index 3.
        int ordinal = settingsState.state.ordinal();
        int index = 0;
        if(ordinal != 0) {
            if(ordinal == 1) {
                index = 1;
            }
            else {
                index = 2;
                if(ordinal != 2) {
                    index = 3;
                }
            }
        }
        return new Pair2(key, index);
    }

    /**
     * Ordinal 0 returns the caller's fallback unchanged. Ordinal 1 shows the changed setting's
     * display name, or a generic editing label when the change or its key is null. Ordinal 2 and
     * all higher ordinals return fixed labels.
     */
    public static String getStatusText(FineSettingsState settingsState, String fallback) {
        int ordinal = settingsState.state.ordinal();
        if(ordinal == 0) {
            return fallback;
        }
        switch(ordinal) {
            case 1: {
                FineSettingValue lastChange = settingsState.lastChange;
                if(lastChange != null) {
                    Key2 key = lastChange.settings;
                    if(key != null) {
                        return SettingNames.displayName(key);
                    }
                }
                return "编辑设置";
            }
            case 2: {
                return "确认修改";
            }
            default: {
                return "设置核对";
            }
        }
    }

    /**
     * Dispatches on the runtime type of value; a type not listed here goes to Unreachable.fail.
     */
    public static List buildDetailRows(FineSettingValue value) {
        if(value instanceof HandSetting) {
            return TextUtils3.listOfPair("佩戴侧", ((HandSetting)value).side == HandOption.LEFT ? "左手" : "右手");
        }
        if(value instanceof VibrationToggle) {
            return TextUtils3.listOfPair("振动", SettingsFormatter.toggleLabel(((VibrationToggle)value).enabled));
        }
        if(value instanceof TimeRangeSetting) {
            return CollectionUtils.plus(TextUtils3.listOfPair(SettingNames.displayName(((TimeRangeSetting)value).settings), SettingsFormatter.toggleLabel(((TimeRangeSetting)value).enabled)), SettingsFormatter.formatTimeRange(((TimeRangeSetting)value).startTime, ((TimeRangeSetting)value).endTime));
        }
        if(value instanceof AutoHeartWindow) {
            return CollectionUtils.plus(MembershipOrderUiKt.listOf(new Pair2("自动心率", SettingsFormatter.toggleLabel(((AutoHeartWindow)value).heartEnabled)), new Pair2("心率辅助睡眠", SettingsFormatter.toggleLabel(((AutoHeartWindow)value).notifyEnabled)), new Pair2("监测间隔", HashUtils.intWithSuffix(((AutoHeartWindow)value).intervalMinutes, " 分钟"))), SettingsFormatter.formatTimeRange(((AutoHeartWindow)value).startTime, ((AutoHeartWindow)value).endTime));
        }
        if(value instanceof AutoTempWindow) {
            return CollectionUtils.plus(MembershipOrderUiKt.listOf(new Pair2("自动温度", SettingsFormatter.toggleLabel(((AutoTempWindow)value).enabled)), new Pair2("监测间隔", HashUtils.intWithSuffix(((AutoTempWindow)value).intervalMinutes, " 分钟"))), SettingsFormatter.formatTimeRange(((AutoTempWindow)value).startTime, ((AutoTempWindow)value).endTime));
        }
        if(value instanceof ReminderSetting) {
            // Bit i of repeatDays marks weekday i as selected.
            IndexRange dayIndices = MembershipOrderUiKt.indices(SettingsFormatter.WEEKDAY_LABELS);
            ArrayList selectedDays = new ArrayList<>();
            Iterator iterator = dayIndices.iterator();
            while(true) {
                IndexRangeIterator rangeIterator = (IndexRangeIterator)iterator;
                if(!rangeIterator.hasNext) {
                    break;
                }
                Object day = rangeIterator.next();
                // E.g. repeatDays 5 (binary 101) sets bits 0 and 2, so the labels at indices 0 and
                // 2 are joined with "、".
                if((1 << ((Number)day).intValue() & ((ReminderSetting)value).repeatDays) != 0) {
                    selectedDays.add(day);
                }
            }
            String s = CollectionUtils.joinToString(selectedDays, "、", null, null, index -> SettingsFormatter.WEEKDAY_LABELS.get(((Number)index).intValue()), 30);
            // The result is empty when none of bits 0–6 is set, e.g. repeatDays 0, and a fixed
            // no-repeat-days text is shown instead.
            if(s.length() == 0) {
                s = "未选择重复日";
            }
            // Reminder hours become whole-hour LocalTime values, which throw for hours outside
            // 0–23; a fixed activity-threshold row is appended last.
            return CollectionUtils.plus(CollectionUtils.plus(MembershipOrderUiKt.listOf(new Pair2("久坐提醒", SettingsFormatter.toggleLabel(((ReminderSetting)value).sedentaryEnabled)), new Pair2("午休暂停", SettingsFormatter.toggleLabel(((ReminderSetting)value).lunchPauseEnabled)), new Pair2("提醒间隔", HashUtils.intWithSuffix(((ReminderSetting)value).intervalMinutes, " 分钟")), new Pair2("重复日期", s)), SettingsFormatter.formatTimeRange(LocalTime.of(((ReminderSetting)value).startHour, 0), LocalTime.of(((ReminderSetting)value).endHour, 0))), MembershipOrderUiKt.singletonListOf(new Pair2("活动阈值", "保留手表当前值")));
        }
        Unreachable.fail();
        return null;
    }

    public static String toggleLabel(boolean enabled) {
        return enabled ? "开启" : "关闭";
    }

    /**
     * Both times are formatted as 24-hour HH:mm with Locale.ROOT.
     */
    public static List formatTimeRange(LocalTime start, LocalTime end) {
        String nextDaySuffix = "（次日）";
        String startText = start.format(DateTimeFormatter.ofPattern("HH:mm", Locale.ROOT));
        Pair2 startRow = new Pair2("开始时间", startText);
        String endText = end.format(DateTimeFormatter.ofPattern("HH:mm", Locale.ROOT));
        // An end earlier than the start is marked as next day: 22:00 to 06:00 shows the end as
        // "06:00（次日）", while equal times get no suffix.
        if(end.compareTo(start) >= 0) {
            nextDaySuffix = "";
        }
        return MembershipOrderUiKt.listOf(startRow, new Pair2("结束时间", HashUtil.concat(endText, nextDaySuffix)));
    }
}
