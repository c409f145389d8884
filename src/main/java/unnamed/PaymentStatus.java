/*
 * Lists five payment states, from paid through refunds and forfeiture to unknown.
 */
package unnamed;

public enum PaymentStatus {
    PAID,
    REFUNDING,
    REFUNDED,
    FORFEITED,
    UNKNOWN;

    PaymentStatus() {}
}
