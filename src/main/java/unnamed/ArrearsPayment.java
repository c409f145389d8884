/*
 * Immutable value holding a checkout number, a payment status and an optional payment, with
 * equality and hashing over all three fields.
 */
package unnamed;

public final class ArrearsPayment {
    public final String checkoutNo;
    public final OrderPaymentStatus status;
    public final Payment payment;

    public ArrearsPayment(String checkoutNo, OrderPaymentStatus status, Payment payment) {
        this.checkoutNo = checkoutNo;
        this.status = status;
        this.payment = payment;
    }

    @Override
    public final String toString() {
        return "ArrearsPayment(checkoutNo=" + checkoutNo + ", status=" + status + ", payment=" + payment + ")";
    }

    @Override
    public final int hashCode() {
        // Checkout number and status must be non-null here; for hashes 1 and 2 with no payment the
        // result is (2 + 1 * 31) * 31 = 1023.
        return (payment == null ? 0 : payment.hashCode()) + ((status.hashCode() + (checkoutNo.hashCode() * 31)) * 31);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ArrearsPayment)) {
            return false;
        } else {
            ArrearsPayment that = (ArrearsPayment) o;
            // Status is compared by identity, while payment may be null on either side.
            return checkoutNo.equals(that.checkoutNo) && status == that.status && Objects2.nullSafeEquals(payment, that.payment);
        }
    }
}
