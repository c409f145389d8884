/*
 * Mutable holder of a DeferredCompletion with an index and enabled flag.
 */
package unnamed;

public final class PendingSelection {

    public DeferredCompletion selection;
    public int index;
    public boolean enabled;
}
