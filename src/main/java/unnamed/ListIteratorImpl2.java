/*
 * Read-only ListIterator over an IndexedList that starts at a given position. The cursor moves
 * between 0 and the size read at construction: next reads the element at the cursor and then
 * advances, while previous steps back and then reads. add and set always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ListIteratorImpl2 extends IteratorBase implements ListIterator {
    public final IndexedList list;
    public int cursor;
    /**
     * Size is read once in the constructor, so hasNext works from that snapshot and never sees
     * later changes to the list's length.
     */
    public final int size;

    public ListIteratorImpl2(IndexedList list, int index) {
        super(1);
        this.list = list;
        int listSize = list.size();
        // An index equal to the size is accepted and puts the cursor after the last element; for a
        // list of 3, positions 0 through 3 are valid.
        if(index < 0 || index > listSize) {
            ErrorReporter.indexOutOfBounds(HealthRecordUiKt.describeIndexError(index, listSize, "index"));
            throw null;
        }
        this.size = listSize;
        this.cursor = index;
    }

    public final Object elementAt(int index) {
        return this.list.get(index);
    }

    @Override
    public final void add(Object element) {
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
        if(this.hasNext()) {
            // Post-increment returns the element at the old cursor. With cursor 2 and size 3, it
            // returns element 2 and leaves the cursor at 3, which ends forward iteration.
            int index = this.cursor++;
            return this.elementAt(index);
        }
        Logger4.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if(this.hasPrevious()) {
            // Decrementing before reading means previous right after next returns the same element
            // again.
            int index = this.cursor - 1;
            this.cursor = index;
            return this.elementAt(index);
        }
        Logger4.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // At the start this gives -1, as the ListIterator contract expects.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
