/*
 * Exposes the keys of a ParcelSize array map as a live Set. Reads, removals and clear act directly
 * on the shared map, while add and addAll throw UnsupportedOperationException. Keys are reached by
 * index through keyAt and removeAt on the map's ArrayMapBase view, with count as the number of
 * entries. Iteration, hashing and array copies therefore walk indices 0 to count minus 1.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
    public final ParcelSize map;

    public MapKeySet(ParcelSize map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        return this.map.containsAllKeys(elements);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Set) {
            Set set = (Set) other;
            try {
                // The sets are equal when the sizes match and every element of the other set is a
                // key. If containsAllKeys throws NullPointerException or ClassCastException for an
                // odd element, the sets count as not equal instead of the exception reaching the
                // caller.
                if (this.map.count == set.size() && this.map.containsAllKeys(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        ArrayMapBase base = this.map;
        // Sums the key hash codes, with a null key counting as 0, so equal sets hash alike
        // whatever their order; e.g. keys hashing to 3 and 5 give 8.
        int hash = 0;
        for (int i = base.count - 1; i >= 0; i--) {
            Object key = base.keyAt(i);
            hash += key == null ? 0 : key.hashCode();
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(this.map, 0);
    }

    @Override
    public final boolean remove(Object element) {
        ArrayMapBase base = this.map;
        // indexOfKey is negative for an absent key, so nothing is removed and false is returned.
        int index = base.indexOfKey(element);
        if (index >= 0) {
            base.removeAt(index);
        }

        boolean removed;
        if (index >= 0) {
            removed = true;
        } else {
            removed = false;
        }

        return removed;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        return this.map.removeAllKeys(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        ArrayMapBase base = this.map;
        int oldCount = base.count;

        // Walks from the end because removeAt shifts later entries down; walking forward would
        // skip the key that moves into the freed slot.
        for (int i = oldCount - 1; i >= 0; --i) {
            if (!elements.contains(base.keyAt(i))) {
                base.removeAt(i);
            }
        }

        int newCount = base.count;
        boolean changed;
        // A change is found by comparing counts before and after; e.g. 5 keys with 2 missing from
        // elements leaves 3 and returns true.
        if (oldCount != newCount) {
            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    @Override
    public final int size() {
        return this.map.count;
    }

    @Override
    public final Object[] toArray() {
        ArrayMapBase base = this.map;
        int count = base.count;
        Object[] result = new Object[count];

        for (int i = 0; i < count; ++i) {
            result[i] = base.keyAt(i);
        }

        return result;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        ArrayMapBase base = this.map;
        int count = base.count;
        Object[] result;
        // An array that is too short is replaced by a new one of the same component type, sized to
        // count; otherwise the given array is filled in place.
        if (array.length < count) {
            result = (Object[]) Array.newInstance(array.getClass().getComponentType(), count);
        } else {
            result = array;
        }

        int i = 0;
        while (true) {
            int length = result.length;
            if (i >= count) {
                // Leftover room gets a null right after the last key, as Collection.toArray
                // specifies; e.g. count 2 in a length-4 array nulls index 2 and leaves index 3 as
                // it was.
                if (length > count) {
                    result[count] = null;
                }

                return result;
            }

            result[i] = base.keyAt(i);
            ++i;
        }
    }
}
