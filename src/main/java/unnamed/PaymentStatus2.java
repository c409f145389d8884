/*
 * Five payment states, with ordinals in declaration order from NOT_CHECKED to CLOSED.
 */
package unnamed;

public enum PaymentStatus2 {
    NOT_CHECKED,
    PAID,
    VERIFYING,
    WAITING,
    CLOSED
}
