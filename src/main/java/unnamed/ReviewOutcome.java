/*
 * Two outcome values, CANCELLED and REVIEW_SENT, declared in this order.
 */
package unnamed;

public enum ReviewOutcome {
    CANCELLED,
    REVIEW_SENT
}
