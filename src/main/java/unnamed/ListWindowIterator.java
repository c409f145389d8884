/*
 * A read-only ListIterator that moves both ways over a FixedList, starting at a chosen index. The
 * list size is read once in the constructor, so hasNext keeps using that size even if the list
 * later changes. add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ListWindowIterator extends IteratorBase implements ListIterator {
    public final int size;
    public int cursor;
    public final FixedList list;

    public ListWindowIterator(FixedList list, int index) {
        super(3);
        int size = list.size();
        // The index may equal size, which places the cursor past the last element so only
        // previous() can return anything. Negative indexes and indexes above size go to the
        // failure call.
        if (index < 0 || index > size) {
            Unreachable.fail(ComposeHelpers.checkIndex(index, size, "index"));
            throw null;
        }
        this.size = size;
        this.cursor = index;
        this.list = list;
    }

    public final Object getItem(int index) {
        return this.list.get(index);
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return cursor < size;
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // The post-increment returns the element under the cursor and then moves past it. From
            // index 0 of a three-element list, calls return items 0, 1 and 2.
            return getItem(cursor++);
        }
        ThrowHelpers.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // The pre-decrement steps back first, so previous() right after next() returns the
            // same element again.
            return getItem(--cursor);
        }
        ThrowHelpers.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // At the start of the list this gives -1, as the ListIterator contract requires.
        return cursor - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
