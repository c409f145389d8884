/*
 * Nine payment states whose ordinals follow declaration order, with UNKNOWN last at ordinal 8.
 */
package unnamed;

public enum PaymentStatus4 {
    PENDING,
    AWAITING_PAYMENT,
    COMPLETED,
    WITHDRAWN,
    EXPIRED,
    CLOSED,
    VOIDED,
    REFUNDED,
    UNKNOWN
}
