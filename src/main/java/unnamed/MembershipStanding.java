/*
 * Holds a membership's valid-until instant, current segment, upcoming segments and records, with
 * value equality, hashing and text built from all four. validUntil and current may be null, but
 * this object's two lists must be non-null for equals and hashCode to work.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MembershipStanding {
    public final Instant validUntil;
    public final MembershipSegment current;
    public final ArrayList upcoming;
    public final List records;

    public MembershipStanding(Instant instant, MembershipSegment membershipSegment, ArrayList arrayList, List list) {
        this.validUntil = instant;
        this.current = membershipSegment;
        this.upcoming = arrayList;
        this.records = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MembershipStanding) {
            MembershipStanding membershipStanding = (MembershipStanding) obj;
            // The lists use their own equals, so element order counts; a null list on this side
            // throws NullPointerException.
            if (Intrinsics.areEqual(this.validUntil, membershipStanding.validUntil) && Intrinsics.areEqual(this.current, membershipStanding.current) && this.upcoming.equals(membershipStanding.upcoming) && this.records.equals(membershipStanding.records)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        Instant instant = this.validUntil;
        int hashCode = (instant == null ? 0 : instant.hashCode()) * 31;
        MembershipSegment membershipSegment = this.current;
        // A null validUntil or current contributes 0; the upcoming hash is mixed in through
        // TextUtils4.hashCombineList, and the records hash is added last.
        return this.records.hashCode() + TextUtils4.hashCombineList(this.upcoming, (hashCode + (membershipSegment != null ? membershipSegment.hashCode() : 0)) * 31, 31);
    }

    public final String toString() {
        return "MembershipStanding(validUntil=" + this.validUntil + ", current=" + this.current + ", upcoming=" + this.upcoming + ", records=" + this.records + ")";
    }
}
