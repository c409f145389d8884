/*
 * Five order states: pending payment, closing, cancelled, paid, and UNKNOWN.
 */
package unnamed;

public enum OrderStatus {
    PENDING_PAYMENT,
    CLOSING,
    CANCELLED,
    PAID,
    UNKNOWN;
}
