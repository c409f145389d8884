/*
 * Maps one input to a display value or a side effect, depending on the kind set at construction.
 * Most kinds take a ScreenState2 and return Unit: some do nothing beyond the cast, some call
 * Checker.validate, and kinds 18, 27 and the default call Checker.validateWith with 0. The
 * remaining kinds build strings: a sleep entry label, a label for a health data type, JSON text
 * for a map entry or element, and a weekday name.
 */
package unnamed;

import kotlin.Unit;
import java.time.DayOfWeek;
import java.util.Map;

public final class DisplayLabelFunction implements SuspendFunction1 {
    /**
     * Chooses the case in invoke; any value not listed, including negatives or values above 28,
     * takes the default case.
     */
    public final int kind;

    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 0: {
                // Kinds 0, 1, 7 and 9 through 13 only cast and return Unit; the cast still throws
                // ClassCastException when the input is not a ScreenState2.
                ScreenState2 state = (ScreenState2) input;
                return Unit.INSTANCE;
            }
            case 1: {
                ScreenState2 state = (ScreenState2) input;
                return Unit.INSTANCE;
            }
            case 2: {
                ScreenState2 state = (ScreenState2) input;
                // Kinds 2 to 4, 6, 8, 15 to 17, 19, 20, 24 to 26 and 28 run the same validate call
                // on the state.
                Checker.validate(state);
                return Unit.INSTANCE;
            }
            case 3: {
                ScreenState2 state = (ScreenState2) input;
                Checker.validate(state);
                return Unit.INSTANCE;
            }
            case 4: {
                ScreenState2 state = (ScreenState2) input;
                Checker.validate(state);
                return Unit.INSTANCE;
            }
            case 5: {
                SleepEntry entry = (SleepEntry) input;

                String name = entry.record.name;
                Map dict = SleepReportUtil.typeCodes;
                // The label is the record name and the formatted duration joined by a single
                // space.
                String dur = SleepReportUtil.formatDuration(entry.duration);

                return Strings.concat3(name, " ", dur);
            }
            case 6: {
                ScreenState2 state = (ScreenState2) input;
                Checker.validate(state);
                return Unit.INSTANCE;
            }
            case 7: {
                ScreenState2 state = (ScreenState2) input;
                return Unit.INSTANCE;
            }
            case 8: {
                ScreenState2 state = (ScreenState2) input;
                Checker.validate(state);
                return Unit.INSTANCE;
            }
            case 9: {
                ScreenState2 state = (ScreenState2) input;
                return Unit.INSTANCE;
            }
            case 10: {
                ScreenState2 state = (ScreenState2) input;
                return Unit.INSTANCE;
            }
            case 11: {
                ScreenState2 state = (ScreenState2) input;
                return Unit.INSTANCE;
            }
            case 12: {
                ScreenState2 state = (ScreenState2) input;
                return Unit.INSTANCE;
            }
            case 13: {
                ScreenState2 state = (ScreenState2) input;
                return Unit.INSTANCE;
            }
            case 14: {
                HealthDataType type = (HealthDataType) input;
                int idx;
                // A null type maps to index -1, which gives the "全部" label rather than failing on
                // ordinal().
                if (type == null) {
                    idx = -1;
                } else {
                    // The index comes from the enum's switch mapping, not from the ordinal
                    // directly, so reordering the enum does not change the labels.
                    idx = WhenMappings.$EnumSwitchMapping$0[type.ordinal()];
                }
                if (idx == -1) {
                    return "全部";
                } else if (idx == 1) {
                    return "心率";
                } else if (idx == 2) {
                    return "活动";
                } else if (idx == 3) {
                    return "运动";
                } else if (idx == 4) {
                    return "血氧";
                } else if (idx == 5) {
                    return "温度";
                }
                // Any index other than -1 and 1 to 5 falls through to the "睡眠" label.
                return "睡眠";
            }
            case 15: {
                ScreenState2 state = (ScreenState2) input;
                Checker.validate(state);
                return Unit.INSTANCE;
            }
            case 16: {
                ScreenState2 state = (ScreenState2) input;
                Checker.validate(state);
                return Unit.INSTANCE;
            }
            case 17: {
                ScreenState2 state = (ScreenState2) input;
                Checker.validate(state);
                return Unit.INSTANCE;
            }
            case 18: {
                ScreenState2 state = (ScreenState2) input;
                Checker.validateWith(state, 0);
                return Unit.INSTANCE;
            }
            case 19: {
                ScreenState2 state = (ScreenState2) input;
                Checker.validate(state);
                return Unit.INSTANCE;
            }
            case 20: {
                ScreenState2 state = (ScreenState2) input;
                Checker.validate(state);
                return Unit.INSTANCE;
            }
            case 21: {
                // Kind 21 expects an entry with a String key and a JsonElement value.
                Map.Entry entry = (Map.Entry) input;

                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                // The key is wrapped as a JsonPrimitive, so its string form, not the raw key, goes
                // before the colon.
                JsonPrimitive jsonKey = new JsonPrimitive(key);
                String formatted = HealthSampleParser.formatJson(value);
                return jsonKey + ":" + formatted;
            }
            case 22: {
                // Kind 22 formats a whole element with the same formatter that kind 21 uses for
                // entry values.
                JsonElement element = (JsonElement) input;
                return HealthSampleParser.formatJson(element);
            }
            case 23: {
                DayOfWeek day = (DayOfWeek) input;

                // DayOfWeek values run from 1 for Monday to 7 for Sunday, so subtracting one
                // indexes the seven names; for example WEDNESDAY has value 3 and selects index 2,
                // "周三".
                return (CharSequence) MembershipOrderUiKt.listOf(new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"}).get(day.getValue() - 1);
            }
            case 24: {
                ScreenState2 state = (ScreenState2) input;
                Checker.validate(state);
                return Unit.INSTANCE;
            }
            case 25: {
                ScreenState2 state = (ScreenState2) input;
                Checker.validate(state);
                return Unit.INSTANCE;
            }
            case 26: {
                ScreenState2 state = (ScreenState2) input;
                Checker.validate(state);
                return Unit.INSTANCE;
            }
            case 27: {
                ScreenState2 state = (ScreenState2) input;
                Checker.validateWith(state, 0);
                return Unit.INSTANCE;
            }
            case 28: {
                ScreenState2 state = (ScreenState2) input;
                Checker.validate(state);
                return Unit.INSTANCE;
            }
            default: {
                ScreenState2 state = (ScreenState2) input;
                // Also reached by any kind without its own case.
                Checker.validateWith(state, 0);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The kind is fixed for the life of the instance; each instance handles one case.
     */
    public DisplayLabelFunction(int arg) {

        this.kind = arg;
    }
}
