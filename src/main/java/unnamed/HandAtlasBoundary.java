/*
 * Value holder for a side label and two lists, landmarks and points, with equality, hashing and
 * text built from all three fields.
 */
package unnamed;

import java.util.ArrayList;

public final class HandAtlasBoundary {
    public final String side;
    public final ArrayList landmarks;
    public final ArrayList points;

    public HandAtlasBoundary(String side, ArrayList landmarks, ArrayList points) {
        this.side = side;
        this.landmarks = landmarks;
        this.points = points;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HandAtlasBoundary) {
                HandAtlasBoundary other = (HandAtlasBoundary) o;
                // All three fields are compared with equals and so must be non-null; two lists
                // match only when they hold equal elements in the same order.
                if (this.side.equals(other.side) && this.landmarks.equals(other.landmarks) && this.points.equals(other.points)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // side seeds the hash multiplied by 31, landmarks is folded in through hashCombineList,
        // and the hash of points is added last with no further multiply.
        int hash = this.side.hashCode() * 31;
        int combined = TextUtils4.hashCombineList(this.landmarks, hash, 31);
        return this.points.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "HandAtlasBoundary(side=" + this.side + ", landmarks=" + this.landmarks + ", points=" + this.points + ")";
    }
}
