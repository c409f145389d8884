/*
 * An immutable value describing one membership period: identifiers, kind, paid amount, start and
 * end instants, month count, access status and an optional plan code. equals compares every field
 * and uses Objects.equals only for planCode, the one field it treats as possibly null. hashCode
 * combines the same fields and adds 0 for a null planCode, so equal segments always hash alike.
 * toString lists every field.
 */
package unnamed;

import java.time.Instant;
import java.util.Objects;

public final class MembershipSegment {
    public final String segmentId;
    public final MembershipKind kind;
    public final String offerId;
    public final String benefitId;
    public final Money paid;
    public final Instant startsAt;
    public final Instant endsAt;
    public final int months;
    public final AccessState status;
    public final String planCode;

    public MembershipSegment(String segmentId, MembershipKind kind, String offerId, String benefitId, Money paid, Instant startsAt, Instant endsAt, int months, AccessState status, String planCode) {
        this.segmentId = segmentId;
        this.kind = kind;
        this.offerId = offerId;
        this.benefitId = benefitId;
        this.paid = paid;
        this.startsAt = startsAt;
        this.endsAt = endsAt;
        this.months = months;
        this.status = status;
        this.planCode = planCode;
    }

    @Override
    public final boolean equals(Object obj) {
        // Every other field is dereferenced directly, so a segment built with a null in any of
        // them throws NullPointerException when compared.
        return this == obj || ((obj instanceof MembershipSegment) && this.segmentId.equals(((MembershipSegment) obj).segmentId) && this.kind == ((MembershipSegment) obj).kind && this.offerId.equals(((MembershipSegment) obj).offerId) && this.benefitId.equals(((MembershipSegment) obj).benefitId) && this.paid.equals(((MembershipSegment) obj).paid) && this.startsAt.equals(((MembershipSegment) obj).startsAt) && this.endsAt.equals(((MembershipSegment) obj).endsAt) && this.months == ((MembershipSegment) obj).months && this.status == ((MembershipSegment) obj).status && Objects.equals(this.planCode, ((MembershipSegment) obj).planCode));
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running total by 31 and adds the next field's hash; field
        // hashes 1, 2, 3 give (1*31+2)*31+3 = 1026. Overflow wraps silently under int arithmetic.
        int iHashCode = ((((((((((((((((this.segmentId.hashCode() * 31) + this.kind.hashCode()) * 31) + this.offerId.hashCode()) * 31) + this.benefitId.hashCode()) * 31) + this.paid.hashCode()) * 31) + this.startsAt.hashCode()) * 31) + this.endsAt.hashCode()) * 31) + this.months) * 31) + this.status.hashCode()) * 31;
        String str = this.planCode;
        // A null planCode adds 0, matching equals, which treats two null plan codes as equal.
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // segmentId is printed under the shorter label id; a null planCode prints as null.
        return "MembershipSegment(id=" + this.segmentId + ", kind=" + this.kind + ", offerId=" + this.offerId + ", benefitId=" + this.benefitId + ", paid=" + this.paid + ", startsAt=" + this.startsAt + ", endsAt=" + this.endsAt + ", months=" + this.months + ", status=" + this.status + ", planCode=" + this.planCode + ")";
    }
}
