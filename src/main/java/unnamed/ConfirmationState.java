/*
 * Enumerates three states: pending, confirmed and blocked.
 */
package unnamed;

public enum ConfirmationState {
    PENDING,
    CONFIRMED,
    BLOCKED
}
