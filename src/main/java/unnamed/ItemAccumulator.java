/*
 * Render step for the first argument of measureArgs. When the map in applier.i holds a
 * DisposableRegistry for that argument, the step saves applier.e on a list and puts that
 * registry's entries in its place.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemAccumulator extends LuminanceSource {
    public static final ItemAccumulator DEFAULT = new ItemAccumulator(0, 1, 1);

    @Override
    public final void render(final MeasureArgs measureArgs, final ListUpdateListener listUpdateListener, final SlotTable slotTable, final Applier applier, final PagedListSource pagedListSource) {
        final cn7 r = (cn7)measureArgs.b(0);
        final ObjectMap map = (ObjectMap) applier.i;
        DisposableRegistry n;
        if (map != null) {
            n = (DisposableRegistry) map.g(r);
        }
        else {
            n = null;
        }
        if (n != null) {
            ArrayList j;
            // The list in applier.j is created on first use. Each match appends the old applier.e,
            // so earlier values stay in order.
            if ((j = (ArrayList) applier.j) == null) {
                j = new ArrayList();
                applier.j = j;
            }
            j.add((PendingQueue) applier.e);
            applier.e = n.entries;
        }
    }

    public ItemAccumulator(int first, int second, int third) {
        super(first, second, third);
    }
}
