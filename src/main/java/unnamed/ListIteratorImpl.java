/*
 * Bidirectional cursor over an AbstractImmutableList that reads elements through list.get and
 * rejects add and set with UnsupportedOperationException. The cursor index sits between elements:
 * next reads at index and then advances, while previous steps back and then reads, so alternating
 * calls return the same element.
 */
package unnamed;

import java.util.ListIterator;

public final class ListIteratorImpl extends AbstractIteratorBase implements ListIterator
{
    /**
     * The size is captured once at construction, so hasNext ignores later changes in size.
     */
    public final int size;
    public int index;
    public final AbstractImmutableList list;
    
    public ListIteratorImpl(final AbstractImmutableList list, final int index) {
        super(2);
        final int size = list.size();
        HealthComparisonComponents.checkIndexInclusive(index, size);
        this.size = size;
        this.index = index;
        this.list = list;
    }
    
    public final Object elementAt(final int index) {
        return this.list.get(index);
    }
    
    @Override
    public final void add(final Object o) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }
    
    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }
    
    @Override
    public final Object next() {
        if (this.hasNext()) {
            return this.elementAt(this.index++);
        }
        ThrowHelpers.throwNoSuchElement();
        return null;
    }
    
    @Override
    public final int nextIndex() {
        return this.index;
    }
    
    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            // With size 3 and index 3, previous returns element 2 and leaves index at 2, so
            // nextIndex then reports 2 and previousIndex reports 1.
            return this.elementAt(--this.index);
        }
        ThrowHelpers.throwNoSuchElement();
        return null;
    }
    
    @Override
    public final int previousIndex() {
        return this.index - 1;
    }
    
    @Override
    public final void set(final Object o) {
        throw new UnsupportedOperationException();
    }
}
