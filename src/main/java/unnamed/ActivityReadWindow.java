/*
 * Immutable pair of start and end instants with value equality: two windows are equal when both
 * instants are equal, and the hash combines them as 31 times the start hash plus the end hash.
 */
package unnamed;

import java.time.Instant;

public final class ActivityReadWindow {
    public final Instant startAt;
    public final Instant endAt;

    public ActivityReadWindow(Instant startAt, Instant endAt) {
        this.startAt = startAt;
        this.endAt = endAt;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityReadWindow)) {
            return false;
        }
        ActivityReadWindow activityReadWindow = (ActivityReadWindow)other;
        // Both instants are dereferenced here and in hashCode, so equality and hashing need
        // non-null startAt and endAt.
        if (!this.startAt.equals(activityReadWindow.startAt)) {
            return false;
        }
        return this.endAt.equals(activityReadWindow.endAt);
    }

    public final int hashCode() {
        return 31 * this.startAt.hashCode() + this.endAt.hashCode();
    }

    public final String toString() {
        return "ActivityReadWindow(startAt=" + this.startAt + ", endAt=" + this.endAt + ")";
    }
}
