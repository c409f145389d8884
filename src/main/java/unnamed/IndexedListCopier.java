/*
 * Change operation that reports each list element to the listener as changed, then replaced, at
 * positions shifted by a start index.
 */
package unnamed;

import java.util.List;

public final class IndexedListCopier extends ChangeOperation {
    public static final IndexedListCopier INSTANCE = new IndexedListCopier(0, 2, 1);

    public IndexedListCopier(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override // unnamed.ChangeOperation
    public final void render(MeasureArgs measureArgs, ListUpdateListener listUpdateListener, SlotEditor slotEditor, RememberTracker rememberTracker, PagedListSource pagedListSource) {
        // Argument 0 carries the start index and argument 1 the list; start 3 with two items
        // reports positions 3 and 4.
        int startIndex = ((IntHolder) measureArgs.get(0)).value;
        List list = (List) measureArgs.get(1);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object obj2 = list.get(i);
            listUpdateListener.onItemChanged(i + startIndex, obj2);
            listUpdateListener.onItemReplaced(startIndex + i, obj2);
        }
    }
}
