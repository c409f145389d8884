/*
 * An immutable pair of an instant and an id. equals and hashCode dereference both fields, so both
 * must be non-null. Two cursors are equal only when both the instant and the id match.
 */
package unnamed;

import java.time.Instant;

public final class PortraitEvidenceCursor {
    public final Instant before;
    public final String beforeId;

    /**
     * The constructor takes the id first and the instant second, which is the reverse of the field
     * and toString order, so callers must keep to this order.
     */
    public PortraitEvidenceCursor(String beforeId, Instant before) {
        this.before = before;
        this.beforeId = beforeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PortraitEvidenceCursor)) {
                return false;
            }
            PortraitEvidenceCursor evidenceCursor = (PortraitEvidenceCursor) obj;
            if (!this.before.equals(evidenceCursor.before) || !this.beforeId.equals(evidenceCursor.beforeId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equivalent to before.hashCode() * 31 + beforeId.hashCode().
        return this.beforeId.hashCode() + (this.before.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PortraitEvidenceCursor(before=" + this.before + ", beforeId=" + this.beforeId + ")";
    }
}
