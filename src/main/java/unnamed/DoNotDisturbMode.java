/*
 * Immutable value for the DO_NOT_DISTURB feature mode, holding an on/off flag and a start and end
 * LocalTime, with value-based equals and hashCode.
 */
package unnamed;

import java.time.LocalTime;

public final class DoNotDisturbMode extends HeartEvent {
    public final boolean enabled;
    public final LocalTime endTime;
    public final LocalTime startTime;

    public DoNotDisturbMode(boolean z, LocalTime startTime2, LocalTime endTime2) {
        super(WatchFeatureMode.DO_NOT_DISTURB);
        this.enabled = z;
        this.startTime = startTime2;
        this.endTime = endTime2;
    }

    /**
     * Bit mask i picks which fields come from the original: bit 1 is enabled, bit 2 is startTime
     * and bit 4 is endTime, and clear bits keep the passed arguments. Example: i = 6 returns a
     * copy with the new z and the original times.
     */
    public static DoNotDisturbMode copy$default(DoNotDisturbMode doNotDisturbMode, boolean z, LocalTime localTime, LocalTime localTime2, int i) {
        if ((i & 1) != 0) {
            z = doNotDisturbMode.enabled;
        }
        if ((i & 2) != 0) {
            localTime = doNotDisturbMode.startTime;
        }
        if ((i & 4) != 0) {
            localTime2 = doNotDisturbMode.endTime;
        }
        doNotDisturbMode.getClass();
        return new DoNotDisturbMode(z, localTime, localTime2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DoNotDisturbMode) {
                DoNotDisturbMode doNotDisturbMode = (DoNotDisturbMode) obj;
                if (this.enabled == doNotDisturbMode.enabled && this.startTime.equals(doNotDisturbMode.startTime) && this.endTime.equals(doNotDisturbMode.endTime)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, so equal instances hash
        // alike.
        return this.endTime.hashCode() + ((this.startTime.hashCode() + (Boolean.hashCode(this.enabled) * 31)) * 31);
    }
}
