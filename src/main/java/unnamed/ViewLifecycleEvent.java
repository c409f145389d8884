/*
 * Two view lifecycle events, appearing and disappearing, declared in that order.
 */
package unnamed;

public enum ViewLifecycleEvent {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
