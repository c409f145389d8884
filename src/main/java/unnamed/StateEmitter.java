/*
 * A callback whose mode picks one of three handlers. Each handler clears the holder, copies one of
 * two stored templates with the incoming choice applied, sends the copy downstream, and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StateEmitter implements Callback {

    /**
     * Fixed at construction; 0 and 1 select their own branches, and every other value selects the
     * reminder branch.
     */
    public final int mode;
    public final StateHolder holder;
    public final Callback downstream;
    public final HeartEvent manualSource;
    public final HeartEvent autoSource;

    public StateEmitter(StateHolder holder, Callback downstream, HeartEvent manualSource, HeartEvent autoSource, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.downstream = downstream;
        this.manualSource = manualSource;
        this.autoSource = autoSource;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit2.INSTANCE;
        HeartEvent autoSource = this.autoSource;
        HeartEvent manualSource = this.manualSource;
        Callback downstream = this.downstream;
        StateHolder holder = this.holder;
        switch (mode) {
            // Mode 0 takes a MonitorMode: MANUAL copies manualSource, and any other mode copies
            // autoSource, each as an AutoHeartState with the new mode set.
            case 0:
                MonitorMode monitorMode = (MonitorMode) obj;
                // getClass throws NullPointerException on a null input before the holder is
                // cleared.
                monitorMode.getClass();
                holder.clear();
                if (monitorMode == MonitorMode.MANUAL) {
                    manualSource.getClass();
                    downstream.invoke(AutoHeartState.copy((AutoHeartState) manualSource, monitorMode, 0, 2));
                } else {
                    downstream.invoke(AutoHeartState.copy((AutoHeartState) autoSource, monitorMode, 0, 2));
                }
                break;
            // Mode 1 takes a Boolean: true copies manualSource as an enabled DoNotDisturbMode, and
            // false copies autoSource as a disabled one.
            case 1:
                boolean enabled = ((Boolean) obj).booleanValue();
                holder.clear();
                if (enabled) {
                    downstream.invoke(DoNotDisturbMode.copy((DoNotDisturbMode) manualSource, true, null, null, 6));
                } else {
                    autoSource.getClass();
                    downstream.invoke(DoNotDisturbMode.copy((DoNotDisturbMode) autoSource, false, null, null, 6));
                }
                break;
            // Any other mode takes a Boolean and does the same with ReminderSchedule templates.
            default:
                boolean reminderEnabled = ((Boolean) obj).booleanValue();
                holder.clear();
                if (reminderEnabled) {
                    downstream.invoke(ReminderSchedule.copy((ReminderSchedule) manualSource, true, null, 0, null, null, null, null, 126));
                } else {
                    autoSource.getClass();
                    downstream.invoke(ReminderSchedule.copy((ReminderSchedule) autoSource, false, null, 0, null, null, null, null, 126));
                }
                break;
        }
        return unit;
    }
}
