/*
 * Value pairing an instant with a temperature change that is range-checked against fixed bounds of
 * −30 and 30 at construction, with equality and hashing over both fields.
 */
package unnamed;

import java.time.Instant;

public final class TimeDelta {
    public static final Temperature MIN_DELTA = new Temperature(-30.0d);
    public static final Temperature MAX_DELTA = new Temperature(30.0d);
    public final Instant time;
    public final Temperature delta;

    public TimeDelta(Instant instant, Temperature temperature) {
        this.time = instant;
        this.delta = temperature;
        // The range checks run after the fields are assigned and pass the label "delta" to the
        // checker for both bounds.
        SupportUtils.checkAtLeast(temperature, MIN_DELTA, "delta");
        SupportUtils.checkAtMost(temperature, MAX_DELTA, "delta");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeDelta)) {
            return false;
        }
        TimeDelta timeDelta = (TimeDelta) other;
        return this.time.equals(timeDelta.time) && this.delta.equals(timeDelta.delta);
    }

    public int hashCode() {
        return this.delta.hashCode() + (this.time.hashCode() * 31);
    }

    public String toString() {
        // The string form starts with the prefix Delta, not the class name.
        StringBuilder sb = new StringBuilder("Delta(time=");
        sb.append(this.time);
        sb.append(", delta=");
        sb.append(this.delta);
        sb.append(')');
        return sb.toString();
    }
}
