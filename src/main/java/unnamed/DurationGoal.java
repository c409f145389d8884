/*
 * Goal expressed as a java.time.Duration. Equality, hashing and text all come from that duration,
 * so two goals are equal exactly when their durations are equal.
 */
package unnamed;

import java.time.Duration;

public final class DurationGoal extends SettingsHelper {
    public final Duration duration;

    public DurationGoal(Duration duration) {
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DurationGoal) && this.duration.equals(((DurationGoal) obj).duration);
    }

    @Override
    public final int hashCode() {
        return this.duration.hashCode();
    }

    @Override
    public final String toString() {
        return "DurationGoal(duration=" + this.duration + ")";
    }
}
