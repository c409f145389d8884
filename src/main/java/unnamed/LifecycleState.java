/*
 * Orders lifecycle states from DESTROYED up to RESUMED, so isAtLeast compares by declaration
 * order.
 */
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public final boolean isAtLeast(LifecycleState lifecycleState) {
        int comparison = compareTo(lifecycleState);
        return comparison >= 0;
    }
}
