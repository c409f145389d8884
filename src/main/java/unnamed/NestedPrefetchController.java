/*
 * Tracks prefetch progress over a list of nested states for one owning request, with one queue
 * slot allocated per state.
 */
package unnamed;

import java.util.List;

public final class NestedPrefetchController {
    public int prefetchCount;
    public int prefetchIndex;
    public boolean prefetching;

    public final PrefetchRequest owner;

    public final List states;

    public final List[] stateQueues;

    public NestedPrefetchController(PrefetchRequest owner, List states) {
        this.owner = owner;
        this.states = states;
        this.stateQueues = new List[states.size()];
        // An empty list is only reported. Construction still finishes, with a zero-length queue
        // array.
        if (states.isEmpty()) {
            Logger3.report("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
