/*
 * Immutable value pairing an order with an optional payment and a fixed outcome string, compared
 * and hashed on all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Start of a mall trade: the order, the payment if any, and the outcome, which is always EXISTING_ATTEMPT here.
 */
public final class MallTradeStart {

    @nd8("order")
    private final Account order;
    @nd8("payment")
    private final MallTradePayment payment;
    @nd8("outcome")
    private final String outcome;

    /**
     * outcome is fixed here and never taken from the caller.
     */
    public MallTradeStart(Account order, MallTradePayment payment) {
        this.order = order;
        this.payment = payment;
        this.outcome = "EXISTING_ATTEMPT";
    }

    public final Account getOrder() {
        return this.order;
    }

    public final MallTradePayment getPayment() {
        return this.payment;
    }

    public final String getOutcome() {
        return this.outcome;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MallTradeStart v)) {
            return false;
        }
        // areEqual treats two null payments as equal.
        return Intrinsics.areEqual(this.order, v.order)
                && Intrinsics.areEqual(this.payment, v.payment)
                && Intrinsics.areEqual(this.outcome, v.outcome);
    }

    @Override
    public final int hashCode() {
        // order must be non-null for hashing, while a null payment contributes 0.
        int result = this.order.hashCode();
        result = result * 31 + (this.payment == null ? 0 : this.payment.hashCode());
        result = result * 31 + this.outcome.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "MallTradeStart(order=" + this.order + ", payment=" + this.payment
                + ", outcome=" + this.outcome + ")";
    }
}
