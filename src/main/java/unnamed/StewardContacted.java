/*
 * Value pairing a linkNo with the time of contact; both fields take part in equality, hashing and
 * the printed form.
 */
package unnamed;

import java.time.Instant;

public final class StewardContacted {

    public final String linkNo;
    public final Instant contactedAt;

    public StewardContacted(String linkNo, Instant contactedAt) {
        this.linkNo = linkNo;
        this.contactedAt = contactedAt;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StewardContacted)) {
            return false;
        }
        StewardContacted other = (StewardContacted) o;
        // linkNo is dereferenced directly and must not be null, while contactedAt may be null, and
        // two nulls compare equal.
        return this.linkNo.equals(other.linkNo) && Intrinsics.areEqual(this.contactedAt, other.contactedAt);
    }

    public final int hashCode() {
        // A null contactedAt contributes 0, which keeps the hash consistent with equals treating
        // two nulls as equal.
        return (this.linkNo.hashCode() * 31) + (this.contactedAt != null ? this.contactedAt.hashCode() : 0);
    }

    public final String toString() {
        return "StewardContacted(linkNo=" + this.linkNo + ", contactedAt=" + this.contactedAt + ")";
    }
}
