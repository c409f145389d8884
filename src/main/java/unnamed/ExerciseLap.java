/*
 * Immutable lap record with a start instant, an end instant and an optional length, all checked in
 * the constructor. Equality and hashing cover all three fields.
 */
package unnamed;

import java.time.Instant;

public final class ExerciseLap {
    public final Instant startTime;
    public final Instant endTime;
    public final vv4 length;

    public ExerciseLap(Instant startTime, Instant endTime, vv4 length) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.length = length;
        // isBefore is false when the two instants are equal, so a zero-duration lap fails this
        // check as well as a reversed one.
        if (!startTime.isBefore(endTime)) {
            Preconditions2.requireFailed("startTime must be before endTime.");
            throw null;
        }
        if (length != null) {
            double value = length.a();
            // The range is inclusive and only checked when a length is present: a value of 0.0 or
            // 1000000.0 passes, while -0.1 or 1000000.5 fails.
            if (!(0.0d <= value && value <= 1000000.0d)) {
                Preconditions2.requireFailed("length valid range: 0-1000000.");
                throw null;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExerciseLap)) return false;
        ExerciseLap that = (ExerciseLap) other;
        return startTime.equals(that.startTime) && endTime.equals(that.endTime) && Objects2.areEqual(length, that.length);
    }

    @Override
    public final int hashCode() {
        // The startTime hash times 31 is combined with endTime through HashUtil.combine, and a
        // null length then adds 0.
        int hash = HashUtil.combine(this.startTime.hashCode() * 31, 31, this.endTime);
        vv4 length = this.length;
        return hash + (length != null ? length.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ExerciseLap(startTime=" + this.startTime + ", endTime=" + this.endTime + ", length=" + this.length + ")";
    }
}
