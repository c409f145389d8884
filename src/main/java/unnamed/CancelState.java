/*
 * Four cancellation states: active, cancelling, cancelled, or unconfirmed.
 */
package unnamed;

public enum CancelState {
    ACTIVE,
    CANCELLING,
    CANCELLED,
    UNCONFIRMED
}
