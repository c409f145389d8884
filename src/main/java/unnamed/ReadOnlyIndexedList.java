/*
 * Base for read-only random-access lists. The indexed add, addAll, remove and set all throw
 * UnsupportedOperationException. Lookup, equality, hashing, copying and iteration rest on size()
 * and get(int). subList returns this, the shared empty list hxb.i or a kwb view, and listIterator
 * hands out hwb iterators, reusing one shared instance for empty lists.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ReadOnlyIndexedList extends geb implements List, RandomAccess {
    /**
     * Built once over hxb.i at index 0 and returned for every empty list, so empty iteration
     * allocates nothing.
     */
    public static final hwb EMPTY_ITERATOR = new hwb(hxb.i, 0);

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object o) {
        // Because indexOf returns -1 for null, contains(null) is always false.
        return indexOf(o) >= 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof List) {
                List list = (List) o;
                int size = size();
                if (size == list.size()) {
                    // Sizes already match, so this path compares elements pairwise with get; null
                    // equals only null.
                    if (list instanceof RandomAccess) {
                        for (int i = 0; i < size; i++) {
                            Object own = get(i);
                            Object other = list.get(i);
                            if (own != other && (own == null || !own.equals(other))) {
                                return false;
                            }
                        }
                        return true;
                    }
                    hwb ownIterator = listIterator(0);
                    Iterator otherIterator = list.iterator();
                    Object own;
                    Object other;
                    do {
                        if (!ownIterator.hasNext()) {
                            // When own elements run out first, the lists are equal only if the
                            // other iterator is exhausted too.
                            return !otherIterator.hasNext();
                        }
                        if (!otherIterator.hasNext()) {
                            return false;
                        }
                        own = ownIterator.next();
                        other = otherIterator.next();
                    } while (own == other || own != null && own.equals(other));
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            // Follows the List.hashCode formula, starting from 1; elements with hashes 2 and 3
            // give (31 + 2) * 31 + 3 = 1026. Elements are taken as non-null, in line with indexOf
            // treating null as absent.
            hash = hash * 31 + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public final int indexOf(Object o) {
        if (o == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (o.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public int j(Object[] target) {
        int size = size();
        for (int i = 0; i < size; i++) {
            target[i] = get(i);
        }
        return size;
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (o == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (o.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ReadOnlyIndexedList subList(int fromIndex, int toIndex) {
        // Example with size 5: (0, 5) returns this, (2, 2) returns hxb.i, and (1, 3) returns a kwb
        // over this list starting at 1 with length 2.
        dcc.e(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return hxb.i;
        }
        return new kwb(this, fromIndex, length);
    }

    @Override
    public final hwb listIterator(int index) {
        // dcc.d receives the index and size before any iterator is chosen.
        dcc.d(index, size());
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new hwb(this, index);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    public ReadOnlyIndexedList(int size) {
        super(size);
    }
}
