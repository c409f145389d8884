/*
 * Read-only ListIterator over a KebList that starts at a given index. It moves a cursor between 0
 * and a size captured at construction. next reads at the cursor and then advances, and previous
 * steps back and then reads. add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class KebListIterator extends ListIteratorBase implements ListIterator {

    public final KebList list;

    /**
     * The size is read once. Later changes to the list are not seen by hasNext, which can then
     * lead get out of range.
     */
    public final int size;

    public int cursor;

    public KebListIterator(KebList kebList, int i) {
        super(0);
        this.list = kebList;
        int size = kebList.size();
        // The start index may equal the size: for size 3, values 0 through 3 are accepted, and 3
        // starts at the end.
        if (i < 0 || i > size) {
            Unreachable.throwIndexOutOfBounds(IndexMessages.outOfBoundsMessage(i, size, "index"));
            // The helper is expected to throw; if it returned, throw null would raise a
            // NullPointerException.
            throw null;
        }
        this.size = size;
        this.cursor = i;
    }

    public final Object getElement(int i) {
        return this.list.get(i);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            // Post-increment: with cursor 1 this returns element 1 and leaves the cursor at 2.
            this.cursor = i + 1;
            return getElement(i);
        }
        ThrowHelpers.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Pre-decrement: with cursor 2 this returns element 1 and leaves the cursor at 1, so
            // next followed by previous returns the same element twice.
            int i = this.cursor - 1;
            this.cursor = i;
            return getElement(i);
        }
        ThrowHelpers.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Returns -1 at the start, as the ListIterator contract requires.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
