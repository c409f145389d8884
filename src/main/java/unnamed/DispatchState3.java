/*
 * Three dispatch states; the last means dispatch is not yet confirmed.
 */
package unnamed;

public enum DispatchState3 {
    NOT_DISPATCHED,
    DISPATCHED,
    DISPATCH_UNCONFIRMED
}
