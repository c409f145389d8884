/*
 * A List over two parallel stores: elements holds ModifierNode entries, and packedValues holds a
 * packed long for the entry at the same index. The query methods read the element store, while
 * minValue scans the packed values after cursor. Every List mutator throws
 * UnsupportedOperationException. removeRange and clear are the class's only methods that change
 * contents, and both update the two stores together so that indices stay aligned. cursor starts at
 * -1, and clear returns it there.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

public final class ReadOnlyPackedList implements List, KMappedMarker {
    public final Store elements = new Store(16);
    public final LongList packedValues = new LongList(16);
    /**
     * Scanning in minValue begins at cursor + 1, so -1 covers the whole list.
     */
    public int cursor = -1;

    /**
     * Returns the smallest packed value after cursor by compareStatus. If nothing lies after
     * cursor, it returns the value packed from +infinity with both flags false. For example,
     * cursor -1 on an empty list gives i = 0 > last = -1, so the initial value comes back. The
     * scan also stops early once the running minimum has a negative score and its first flag set.
     */
    public final long minValue() {
        long initial = JsonStringReader.pack(Float.POSITIVE_INFINITY, false, false);
        int i = this.cursor + 1;
        int last = this.elements.size - 1;
        if (i <= last) {
            long min = initial;
            while (true) {
                long value = this.packedValues.get(i);
                if (ImageQualityChecker.compareStatus(value, min) < 0) {
                    min = value;
                }
                // The loop exits after evaluating the last index, so each index from cursor + 1 to
                // last is compared at most once.
                if ((!(ImageQualityChecker.extractScore(min) < 0.0f) || !ImageQualityChecker.hasFirstFlag(min)) && i != last) {
                    i++;
                } else {
                    return min;
                }
            }
        }
        return initial;
    }

    @Override
    public final void add(int index, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void addFirst(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void addLast(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * An empty or reversed range is a no-op. Otherwise the same range is removed from both stores,
     * so index i still pairs an element with its packed value.
     */
    public final void removeRange(int i, int i2) {
        if (i >= i2) {
            return;
        }
        this.elements.removeRange(i, i2);
        this.packedValues.removeRange(i, i2);
    }

    @Override
    public final void clear() {
        // packedValues is emptied by zeroing its size rather than by a clear call.
        this.cursor = -1;
        this.elements.clear();
        this.packedValues.size = 0;
    }

    @Override
    public final boolean contains(Object obj) {
        // Objects that are not a ModifierNode are never contained, so the check returns without
        // scanning.
        if (!(obj instanceof ModifierNode)) {
            return false;
        }
        return indexOf((ModifierNode) obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Each element is cast to ModifierNode before the check, so a collection holding another
        // type throws ClassCastException rather than returning false.
        for (Object modifierNode : collection) {
            if (!contains((ModifierNode) modifierNode)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        // getClass makes a null slot throw NullPointerException instead of returning null.
        Object element = this.elements.get(i);
        element.getClass();
        return (ModifierNode) element;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof ModifierNode) {
            ModifierNode modifierNode = (ModifierNode) obj;
            Store store = this.elements;
            int i = store.size - 1;
            if (i >= 0) {
                int i2 = 0;
                // A linear scan from index 0 using null-safe equality. The first match wins, and
                // reaching the last index without one returns -1.
                while (!Objects2.nullSafeEquals(store.get(i2), modifierNode)) {
                    if (i2 == i) {
                        return -1;
                    }
                    i2++;
                }
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.elements.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // The iterators and subList are constructed with this list itself as their source.
        return new PackedListIterator(this, 0, 7);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof ModifierNode) {
            ModifierNode modifierNode = (ModifierNode) obj;
            Store store = this.elements;
            // Scans from the end, so an element stored twice reports its higher index.
            for (int i = store.size - 1; -1 < i; i--) {
                if (Objects2.nullSafeEquals(store.get(i), modifierNode)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return new PackedListIterator(this, 0, 7);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object removeFirst() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object removeLast() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(UnaryOperator unaryOperator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.elements.size;
    }

    @Override
    public final void sort(Comparator comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final List subList(int i, int i2) {
        return new PackedSubList(this, i, i2);
    }

    @Override
    public final Object[] toArray() {
        // Both toArray forms delegate to helpers that receive this list.
        return CollectionUtils2.toObjectArray(this);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return CollectionUtils2.toTypedArray(this, objArr);
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new PackedListIterator(this, i, 6);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
