/*
 * Public mutable pair holding an arbitrary value and an ObserverRegistry reference.
 */
package unnamed;

public final class PendingState {
    public Object value;
    public ObserverRegistry owner;
}
