/*
 * Operation node that takes a handle from argument 0 and, when context.a holds a Set, wraps that
 * set in a DisposableRegistry. It stores the registry under the handle in the map at context.i and
 * queues a PendingEntry for it on context.e. A null set makes the call do nothing.
 */
package unnamed;

import java.util.Set;

public final class SetAssignmentNode extends w25 {
    public static final SetAssignmentNode INSTANCE = new SetAssignmentNode(0, 1, 1);

    public SetAssignmentNode(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void a(MeasureArgs args, ListUpdateListener listener, dt8 slots, fp1 context, PagedListSource pagedSource) {
        cn7 handle = (cn7) args.getObject(0);
        Set rememberedSet = (Set) context.a;
        if (rememberedSet == null) {
            return;
        }

        DisposableRegistry registry = new DisposableRegistry(rememberedSet);
        p46 map = (p46) context.i;
        // The map is created lazily and stored back into context.i, so later calls reuse it.
        if (map == null) {
            long[] emptyGroup = HashGroups.EMPTY;
            map = new p46();
            context.i = map;
        }

        map.m(handle, registry);
        PendingQueue queue = (PendingQueue) context.e;
        queue.add(new PendingEntry(registry, -1));
    }
}
