/*
 * Immutable record of a subscription order. It holds the order number, quoted terms, status,
 * creation and expiry instants, optional payment number, payment instant and segment, and a
 * version. isPayable checks the status and expiry against an instant the caller supplies. equals,
 * hashCode and toString cover all nine fields.
 */
package unnamed;

import java.time.Instant;

public final class SubscriptionOrder {
    public final String orderNo;
    public final SubscriptionQuote terms;
    public final OrderStatus status;
    public final Instant createdAt;
    public final Instant expiresAt;
    public final String paymentNo;
    public final Instant paidAt;
    public final String segmentId;
    public final int version;

    public SubscriptionOrder(String orderNo, SubscriptionQuote terms, OrderStatus status,
                             Instant createdAt, Instant expiresAt, String paymentNo,
                             Instant paidAt, String segmentId, int version) {
        // Nothing is null-checked here. equals and hashCode call methods on orderNo, terms,
        // status, createdAt and expiresAt directly, so those five must be non-null, while the
        // other three may be null.
        this.orderNo = orderNo;
        this.terms = terms;
        this.status = status;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.paymentNo = paymentNo;
        this.paidAt = paidAt;
        this.segmentId = segmentId;
        this.version = version;
    }

    /** True while the order awaits payment and has not expired at the given instant. */
    public final boolean isPayable(Instant when) {
        // Expiry is exclusive: a when equal to expiresAt gives false. A null when throws only if
        // the status is PENDING_PAYMENT, since the status check short-circuits first.
        return status == OrderStatus.PENDING_PAYMENT && when.isBefore(expiresAt);
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SubscriptionOrder) {
                SubscriptionOrder other = (SubscriptionOrder) o;
                // The three optional fields go through nullSafeEquals, status is compared by
                // reference, and the rest call equals on this side.
                if (orderNo.equals(other.orderNo) && terms.equals(other.terms) && status == other.status && createdAt.equals(other.createdAt) && expiresAt.equals(other.expiresAt) && Objects2.nullSafeEquals(paymentNo, other.paymentNo) && Objects2.nullSafeEquals(paidAt, other.paidAt) && Objects2.nullSafeEquals(segmentId, other.segmentId) && version == other.version) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = this.orderNo.hashCode() * 31;
        // Each field folds in as the running hash times 31 plus the next field's hash. createdAt
        // and expiresAt are mixed in through HashUtil.combine, and null optional fields count as
        // 0.
        int iD = HashUtil.combine(HashUtil.combine((this.status.hashCode() + ((this.terms.hashCode() + i) * 31)) * 31, 31, this.createdAt), 31, this.expiresAt);
        String str = this.paymentNo;
        int iHashCode = (iD + (str == null ? 0 : str.hashCode())) * 31;
        Instant instant = this.paidAt;
        int iHashCode2 = (iHashCode + (instant == null ? 0 : instant.hashCode())) * 31;
        String str2 = this.segmentId;
        return Integer.hashCode(this.version) + ((iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SubscriptionOrder(orderNo=");
        sb.append(this.orderNo);
        sb.append(", terms=");
        sb.append(this.terms);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", paymentNo=");
        sb.append(this.paymentNo);
        sb.append(", paidAt=");
        sb.append(this.paidAt);
        sb.append(", segmentId=");
        sb.append(this.segmentId);
        sb.append(", version=");
        return StringUtil.appendAndClose(sb, this.version, ")");
    }
}
