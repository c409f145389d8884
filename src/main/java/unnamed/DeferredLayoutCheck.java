/*
 * Generates stack-pop operations for one id through the shared SharedState. It first checks a
 * guard: if the manager has a wrapper, the id is negative and the wrapper's root is empty, it
 * returns false and pops nothing. In every other case it pops one level with popStackState, which
 * fills the given lists.
 */
package unnamed;

import java.util.ArrayList;

public final class DeferredLayoutCheck implements StackOpGenerator {
    public final SharedState manager;
    public final int id;

    public DeferredLayoutCheck(SharedState manager, int id) {
        this.manager = manager;
        this.id = id;
    }

    @Override
    public final boolean generateOps(ArrayList operations, ArrayList popFlags) {
        SharedState manager = this.manager;
        NestedHost wrapper = manager.wrapper;
        int id = this.id;
        if (wrapper != null && id < 0 && wrapper.getRoot().isEmpty()) {
            return false;
        }
        return manager.popStackState(id, 1, operations, popFlags);
    }
}
