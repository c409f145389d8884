/*
 * Value object that pairs a distance Quantity with a java.time.Duration; equality, hashing and
 * text are all built from both fields.
 */
package unnamed;

import java.time.Duration;

public final class DistanceAndDurationGoal extends StepsBase {
    public final Quantity distance;
    public final Duration duration;

    public DistanceAndDurationGoal(Quantity distance, Duration duration) {
        this.distance = distance;
        this.duration = duration;
    }

    /**
     * Equal only to another DistanceAndDurationGoal whose distance and duration are both equal.
     * Both fields are dereferenced, so both must be non-null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DistanceAndDurationGoal)) {
            return false;
        }
        DistanceAndDurationGoal other = (DistanceAndDurationGoal) obj;
        if (!this.distance.equals(other.distance)) {
            return false;
        }
        return this.duration.equals(other.duration);
    }

    public final int hashCode() {
        int i = this.distance.hashCode();
        // Combines the two hashes with the multiplier 31, using the same fields as equals so equal
        // goals hash alike.
        return (i * 31) + this.duration.hashCode();
    }

    public final String toString() {
        return "DistanceAndDurationGoal(distance=" + this.distance + ", duration=" + this.duration + ")";
    }
}
