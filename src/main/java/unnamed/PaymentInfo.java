/*
 * Holds a trade, a redemption code, a payment and a refund status, each tagged with an @nd8 key
 * name and exposed only through a getter. Equality compares all four fields with null-tolerant
 * checks, and hashCode mixes the same four fields, so equal instances hash alike. toString prints
 * a fixed text with no field values.
 */
package unnamed;

public final class PaymentInfo {
    @nd8("trade")
    private PaymentOrder trade;
    @nd8("redemptionCode")
    private String redemptionCode;
    @nd8("payment")
    private OrderPayment payment;
    @nd8("refundStatus")
    private String refundStatus;

    public final OrderPayment getPayment() {
        return this.payment;
    }

    public final String getRedemptionCode() {
        return this.redemptionCode;
    }

    public final String getRefundStatus() {
        return this.refundStatus;
    }

    public final PaymentOrder getTrade() {
        return this.trade;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false before any field is
        // read.
        if (!(other instanceof PaymentInfo)) {
            return false;
        }
        PaymentInfo paymentInfo = (PaymentInfo) other;
        if (!Objects2.nullSafeEquals(this.trade, paymentInfo.trade)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.redemptionCode, paymentInfo.redemptionCode)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.payment, paymentInfo.payment)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.refundStatus, paymentInfo.refundStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash combines as ((trade*31 + code)*31 + payment)*31 + status, using 0 for any
        // null field, matching equals, which tolerates null.
        int tradeHash = (this.trade == null ? 0 : this.trade.hashCode()) * 31;
        String code = this.redemptionCode;
        int withCode = (tradeHash + (code == null ? 0 : code.hashCode())) * 31;
        int withPayment = ((this.payment == null ? 0 : this.payment.hashCode()) + withCode) * 31;
        String status = this.refundStatus;
        return withPayment + (status != null ? status.hashCode() : 0);
    }

    /**
     * The returned text is constant, so no field value, the redemption code included, appears in
     * string output produced through toString.
     */
    @Override
    public final String toString() {
        return "MerchantBuyerTrade[redacted]";
    }
}
