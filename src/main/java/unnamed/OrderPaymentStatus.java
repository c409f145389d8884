/*
 * Four constants, ordinals 0 to 3 in declared order, with UNKNOWN last.
 */
package unnamed;

public enum OrderPaymentStatus {
    PENDING,
    PAID,
    CLOSED,
    UNKNOWN,
}
