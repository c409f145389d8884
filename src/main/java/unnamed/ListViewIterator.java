/*
 * A read-only cursor that moves both ways over an ImmutableList2, with the size fixed at
 * construction. next and previous move an int cursor that sits between elements and read through
 * elementAt, which calls list.get. add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ListViewIterator extends IndexedIteratorBase implements ListIterator {
    public final int size;
    public int cursor;
    public final ImmutableList2 list;

    public ListViewIterator(ImmutableList2 immutableList, int i) {
        super(4);
        final int size = immutableList.size();
        // The start index is checked as a position index against size. i equal to size puts the
        // cursor past the last element, so hasNext is false at once.
        TextUtils2.checkPositionIndex(i, size);
        this.size = size;
        this.cursor = i;
        this.list = immutableList;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final Object next() {
        if (this.hasNext()) {
            // Post-increment returns the element under the cursor and then advances it; on a
            // 3-element list, cursor 0 returns element 0 and leaves the cursor at 1.
            return this.elementAt(this.cursor++);
        }
        ThrowHelpers.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (this.hasPrevious()) {
            // Pre-decrement moves the cursor back first, so from cursor 1 this returns element 0,
            // the index previousIndex reported before the call.
            return this.elementAt(--this.cursor);
        }
        ThrowHelpers.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
