/*
 * Pairs a LazySlotData item with an int priority so that items sort by priority.
 */
package unnamed;

public final class PrioritizedItem implements Comparable {
    public final int priority;
    public final LazySlotData item;

    public PrioritizedItem(int priority, LazySlotData item) {
        this.priority = priority;
        this.item = item;
    }

    @Override
    public final int compareTo(Object other) {
        PrioritizedItem otherItem = (PrioritizedItem) other;
        // Ascending order: priority 3 against 5 gives -2, so the lower priority sorts first.
        return priority - otherItem.priority;
    }
}
