/*
 * Three states: not dispatched, dispatched, or dispatched without confirmation.
 */
package unnamed;

public enum DispatchState {
    NOT_DISPATCHED,
    DISPATCHED,
    DISPATCH_UNCONFIRMED
}
