/*
 * Turns a single new setting value into an updated settings object. The kind picks which field of
 * the source to replace, a new object is built, and it is passed to next. Kind 0 works on
 * WristSettings, kinds 1 to 6 on ReminderSchedule, kind 7 on AutoHeartState and the rest on
 * DoNotDisturbMode. The source must therefore match the kind or the cast fails.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.time.LocalTime;
import java.util.Set;

public final class SettingsUpdater implements Function1 {

    public final int kind;
    public final Function1 next;
    public final HeartEvent source;

    public SettingsUpdater(Function1 function1, HeartEvent heartEvent, int i) {
        this.kind = i;
        this.next = function1;
        this.source = heartEvent;
    }

    public Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        HeartEvent source = this.source;
        Function1 next = this.next;
        switch (i) {
            case 0: {
                HandSide hand = (HandSide) obj;
                hand.getClass();
                ((WristSettings) source).getClass();
                next.invoke(new WristSettings(hand));
                return unit;
            }
            case 1: {
                Set set = (Set) obj;
                set.getClass();
                // Each ReminderSchedule case puts its value in its own argument slot, leaves the
                // other slots false, null or 0, and passes its own trailing int to copy.
                next.invoke(ReminderSchedule.copy((ReminderSchedule) source, false, set, 0, null, null, null, null, 125));
                return unit;
            }
            case 2: {
                // A null argument fails at the unboxing here rather than at a getClass check.
                int intValue = ((Integer) obj).intValue();
                next.invoke(ReminderSchedule.copy((ReminderSchedule) source, false, null, intValue, null, null, null, null, 123));
                return unit;
            }
            case 3: {
                LocalTime time = (LocalTime) obj;
                time.getClass();
                next.invoke(ReminderSchedule.copy((ReminderSchedule) source, false, null, 0, time, null, null, null, 119));
                return unit;
            }
            case 4: {
                LocalTime time = (LocalTime) obj;
                time.getClass();
                next.invoke(ReminderSchedule.copy((ReminderSchedule) source, false, null, 0, null, time, null, null, 111));
                return unit;
            }
            case 5: {
                LocalTime time = (LocalTime) obj;
                time.getClass();
                next.invoke(ReminderSchedule.copy((ReminderSchedule) source, false, null, 0, null, null, time, null, 95));
                return unit;
            }
            case 6: {
                LocalTime time = (LocalTime) obj;
                time.getClass();
                next.invoke(ReminderSchedule.copy((ReminderSchedule) source, false, null, 0, null, null, null, time, 63));
                return unit;
            }
            case 7:
                // Only the int goes into copy; the object slot is null and the trailing int is 1.
                next.invoke(AutoHeartState.copy((AutoHeartState) source, null, ((Integer) obj).intValue(), 1));
                return unit;
            case 8: {
                LocalTime time3 = (LocalTime) obj;
                time3.getClass();
                // Kind 8 fills the first time slot of the DoNotDisturbMode copy, and any later
                // kind fills the second.
                next.invoke(DoNotDisturbMode.copy((DoNotDisturbMode) source, false, time3, null, 5));
                return unit;
            }
            default: {
                LocalTime time2 = (LocalTime) obj;
                time2.getClass();
                next.invoke(DoNotDisturbMode.copy((DoNotDisturbMode) source, false, null, time2, 3));
                return unit;
            }
        }
    }
}
