/*
 * Changes a time picker's state when invoked, with mode choosing the action. Mode 0 sets a
 * WheelPicker target scrolling, mode 1 moves a PM hour back by 12, and any other mode moves a
 * non-PM hour forward by 12.
 */
package unnamed;

import kotlin.Unit;

public final class NudgeLambda implements lx2 {
    public final int mode;
    public final TimeStateHolder target;

    public NudgeLambda(TimeStateHolder timeStateHolder, int i) {
        this.mode = i;
        this.target = timeStateHolder;
    }

    @Override
    public final Object a() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        TimeStateHolder timeStateHolder = this.target;
        switch (i) {
            case 0:
                if (timeStateHolder instanceof WheelPicker) {
                    ((WheelPicker) timeStateHolder).setScrolling(true);
                }
                return unit;
            case 1:
                // Example: hour 15 becomes 3 when the target is PM and its display hour passes
                // isValidHour; if either check fails, the hour is left unchanged.
                if (TimeStateUtils.isPm(timeStateHolder) && TimeStateUtils.isValidHour(timeStateHolder, timeStateHolder.displayHour())) {
                    timeStateHolder.setHour(timeStateHolder.hour() - 12);
                }
                return unit;
            default:
                if (!TimeStateUtils.isPm(timeStateHolder) && TimeStateUtils.isValidHour(timeStateHolder, timeStateHolder.displayHour())) {
                    timeStateHolder.setHour(timeStateHolder.hour() + 12);
                }
                return unit;
        }
    }
}
