/*
 * Holds an immutable automatic heart measurement setting bound to the AUTO_HEART key: two
 * switches, an interval in minutes, and a start and end time. Instances are compared by value.
 * copy builds a new instance whose fields come partly from an existing one and partly from
 * arguments, chosen by a bit mask.
 */
package unnamed;

import java.time.LocalTime;
import kotlin.jvm.internal.Intrinsics;

// 자동 심박 측정 설정 — 슬롯 AUTO_HEART.
public final class AutoHeartWindow extends FineSettingValue {
    public final boolean heartEnabled;
    public final boolean notifyEnabled;
    public final int intervalMinutes;
    public final LocalTime startTime;
    public final LocalTime endTime;

    public AutoHeartWindow(final boolean heartEnabled, final boolean notifyEnabled, final int intervalMinutes, final LocalTime startTime, final LocalTime endTime) {
        super(Key2.AUTO_HEART);
        // Both times must be non-null, because getClass throws NullPointerException on null.
        // hashCode relies on this, since it calls hashCode on the times without checking them.
        startTime.getClass();
        endTime.getClass();
        this.heartEnabled = heartEnabled;
        this.notifyEnabled = notifyEnabled;
        this.intervalMinutes = intervalMinutes;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    // mask 비트가 켜진 항목은 source 의 값을 유지한다.
    public static AutoHeartWindow copy(final AutoHeartWindow source, final boolean heartEnabled, final boolean notifyEnabled, final int intervalMinutes, final LocalTime startTime, final LocalTime endTime, final int mask) {
        // Bits map as 1 heartEnabled, 2 notifyEnabled, 4 intervalMinutes, 8 startTime and 0x10
        // endTime. Example: mask 5 keeps heartEnabled and intervalMinutes from source and takes
        // the other three from the arguments; mask 0 takes everything from the arguments.
        final boolean newHeartEnabled = (mask & 1) != 0 ? source.heartEnabled : heartEnabled;
        final boolean newNotifyEnabled = (mask & 2) != 0 ? source.notifyEnabled : notifyEnabled;
        final int newIntervalMinutes = (mask & 4) != 0 ? source.intervalMinutes : intervalMinutes;
        final LocalTime newStartTime = (mask & 8) != 0 ? source.startTime : startTime;
        final LocalTime newEndTime = (mask & 0x10) != 0 ? source.endTime : endTime;
        return new AutoHeartWindow(newHeartEnabled, newNotifyEnabled, newIntervalMinutes, newStartTime, newEndTime);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoHeartWindow)) return false;
        final AutoHeartWindow o = (AutoHeartWindow) other;
        if (this.heartEnabled != o.heartEnabled) return false;
        if (this.notifyEnabled != o.notifyEnabled) return false;
        if (this.intervalMinutes != o.intervalMinutes) return false;
        if (!Intrinsics.areEqual(this.startTime, o.startTime)) return false;
        if (!Intrinsics.areEqual(this.endTime, o.endTime)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same five fields that equals compares, in the same order, using 31 as the
        // multiplier at each step.
        int h = Boolean.hashCode(this.heartEnabled) * 31;
        h = HashUtils.hash(h, 31, this.notifyEnabled);
        h = HashMath.mix(this.intervalMinutes, h, 31);
        h = (this.startTime.hashCode() + h) * 31;
        return this.endTime.hashCode() + h;
    }
}
