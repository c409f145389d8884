/*
 * Holds the automatic temperature setting under key Key2.AUTO_TEMPERATURE; both times must be
 * non-null, and two windows count as equal when all four fields match.
 */
package unnamed;

import java.time.LocalTime;

/** Automatic temperature monitoring: on or off, how often, and within which daily window. */
public final class AutoTempWindow extends FineSettingValue {
    public final boolean enabled;
    public final int intervalMinutes;
    public final LocalTime startTime;
    public final LocalTime endTime;

    public AutoTempWindow(boolean enabled, int intervalMinutes, LocalTime startTime, LocalTime endTime) {
        super(Key2.AUTO_TEMPERATURE);
        // getClass on a null time throws NullPointerException, so neither time can be null;
        // enabled and intervalMinutes are not checked.
        startTime.getClass();
        endTime.getClass();
        this.enabled = enabled;
        this.intervalMinutes = intervalMinutes;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoTempWindow)) {
            return false;
        }
        AutoTempWindow o = (AutoTempWindow) other;
        return this.enabled == o.enabled && this.intervalMinutes == o.intervalMinutes && this.startTime.equals(o.startTime) && this.endTime.equals(o.endTime);
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares, so equal windows always give equal
        // hashes.
        return ((Boolean.hashCode(this.enabled) * 31 + this.intervalMinutes) * 31 + this.startTime.hashCode()) * 31 + this.endTime.hashCode();
    }
}
