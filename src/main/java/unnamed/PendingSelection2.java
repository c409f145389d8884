/*
 * Holds a pending selection of account, merchant, key, payment request and notification model,
 * with value equality, hashing and a text form over all five fields.
 */
package unnamed;

public final class PendingSelection2 {
    public final long account;

    public final String merchant;

    public final String key;

    public final PaymentRequest request;

    public final NotificationModel removal;

    /**
     * Whatever is passed, defaultsMask 24 leaves both request and removal null, 8 only request, 16
     * only removal and 0 neither; other bits are ignored.
     */
    public PendingSelection2(long account, String merchant, String key, PaymentRequest paymentRequest, NotificationModel notificationModel, int defaultsMask) {
        // bits 8 and 16 of the mask mark request and removal as left at their defaults
        int requestDefault = defaultsMask & 8;
        int removalDefault = defaultsMask & 16;
        this.account = account;
        this.merchant = merchant;
        this.key = key;
        this.request = requestDefault != 0 ? null : paymentRequest;
        this.removal = removalDefault != 0 ? null : notificationModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingSelection2)) {
            return false;
        }
        PendingSelection2 other = (PendingSelection2) obj;
        // merchant, request and removal may be null on either side, but key is compared with its
        // own equals, so key must be non-null here.
        return this.account == other.account && Objects2.nullSafeEquals(this.merchant, other.merchant) && this.key.equals(other.key) && Objects2.nullSafeEquals(this.request, other.request) && Objects2.nullSafeEquals(this.removal, other.removal);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in equals order with a 31 multiplier between them, and a null request
        // or removal adds 0, so equal objects hash alike.
        int hash = HashUtils.combine(HashUtils.combine(Long.hashCode(this.account) * 31, 31, this.merchant), 31, this.key);
        PaymentRequest request = this.request;
        int result = (hash + (request == null ? 0 : request.hashCode())) * 31;
        NotificationModel removal = this.removal;
        return result + (removal != null ? removal.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PendingSelection(account=" + this.account + ", merchant=" + this.merchant + ", key=" + this.key + ", request=" + this.request + ", removal=" + this.removal + ")";
    }
}
