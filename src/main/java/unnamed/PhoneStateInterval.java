/*
 * Holds one span of elapsed time in milliseconds, with the interactive, display and keyguard state
 * seen during it. Any of those three states may be null. The constructor rejects spans whose end
 * is not after their start, so every instance has a positive length. copy makes a new interval
 * from an existing one by changing its bounds and keeping its states. equals, hashCode and
 * toString each use all five instance fields.
 */
package unnamed;

import java.util.Set;

public final class PhoneStateInterval {

    /**
     * Filled once by the static block with OFF, DOZE and DOZE_SUSPEND; no method of this class
     * reads it.
     */
    public static final Set deviceIdleStates;
    public final DisplayState display;
    public final long endElapsedMs;
    public final Boolean interactive;
    public final Boolean keyguardShowing;
    public final long startElapsedMs;

    static {
        DisplayState[] values = new DisplayState[3];
        DisplayState doze = DisplayState.DOZE;
        DisplayState dozeSuspend = DisplayState.DOZE_SUSPEND;
        values[0] = DisplayState.OFF;
        values[1] = doze;
        values[2] = dozeSuspend;
        deviceIdleStates = ArrayUtils.setOf(values);
    }

    public PhoneStateInterval(long startElapsedMs, long endElapsedMs, Boolean interactive, DisplayState display, Boolean keyguardShowing) {
        this.startElapsedMs = startElapsedMs;
        this.endElapsedMs = endElapsedMs;
        this.interactive = interactive;
        this.display = display;
        this.keyguardShowing = keyguardShowing;
        // the interval must end strictly after it starts
        if (endElapsedMs <= startElapsedMs) {
            // For example, start 500 with end 500 or end 400 reaches here, while start 500 with
            // end 501 does not.
            Preconditions2.throwIllegalArgument("Failed requirement.");
            throw null;
        }
    }

    /**
     * With bit 0 of mask clear, the start passed in is used; the end passed in is always used, and
     * the three state fields are copied over. The result goes through the constructor, so an end
     * not after the chosen start is rejected. For example, interval 100..200 with mask 1 and end
     * 300 gives 100..300.
     */
    public static PhoneStateInterval copy(PhoneStateInterval interval, long startElapsedMs, long endElapsedMs, int mask) {
        // bit 0 of the mask keeps the original start
        if ((mask & 1) != 0) {
            startElapsedMs = interval.startElapsedMs;
        }
        long start = startElapsedMs;
        return new PhoneStateInterval(start, endElapsedMs, interval.interactive, interval.display, interval.keyguardShowing);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneStateInterval)) {
            return false;
        }
        PhoneStateInterval phoneStateInterval = (PhoneStateInterval) obj;
        // display is compared with ==, and the two Boolean fields go through nullSafeEquals
        // because either may be null.
        return this.startElapsedMs == phoneStateInterval.startElapsedMs && this.endElapsedMs == phoneStateInterval.endElapsedMs && Objects2.nullSafeEquals(this.interactive, phoneStateInterval.interactive) && this.display == phoneStateInterval.display && Objects2.nullSafeEquals(this.keyguardShowing, phoneStateInterval.keyguardShowing);
    }

    public final int hashCode() {
        int interactiveHash;
        // The start hash times 31 is combined with the end through hashLong. Each nullable field
        // then adds its hash, or 0 when null, before the next multiply by 31.
        int hash = HashUtil.hashLong(Long.hashCode(this.startElapsedMs) * 31, 31, this.endElapsedMs);
        Boolean interactive = this.interactive;
        int displayHash = 0;
        if (interactive == null) {
            interactiveHash = 0;
        } else {
            interactiveHash = interactive.hashCode();
        }
        int i = (hash + interactiveHash) * 31;
        DisplayState display = this.display;
        if (display != null) {
            displayHash = display.hashCode();
        }
        int i2 = (i + displayHash) * 31;
        Boolean keyguardShowing = this.keyguardShowing;
        return i2 + (keyguardShowing != null ? keyguardShowing.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = Strings.newBuilderWithLong(this.startElapsedMs, "PhoneStateInterval(startElapsedMs=", ", endElapsedMs=");
        builder.append(this.endElapsedMs);
        builder.append(", interactive=");
        builder.append(this.interactive);
        builder.append(", display=");
        builder.append(this.display);
        builder.append(", keyguardShowing=");
        builder.append(this.keyguardShowing);
        builder.append(")");
        return builder.toString();
    }
}
