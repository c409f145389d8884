/*
 * Presents a LazyStringArrayList as a random-access List of String. Size, raw items and the plain
 * view come from its list field, while get and both iterators go through the wrapper and are then
 * adapted. Mutators are inherited from AbstractList without override, so they throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyStringList extends AbstractList<String> implements ItemList2, RandomAccess {
    public final LazyStringArrayList delegate;

    @Override
    public ItemList2 copy() {
        // Returns the same object rather than a new list, so the result shares this delegate.
        return this;
    }

    public ReadOnlyStringList(LazyStringArrayList delegate) {
        this.delegate = delegate;
    }

    @Override
    public int size() {
        return this.delegate.list.size();
    }

    public String get(int index) {
        // The cast throws ClassCastException if the delegate yields an element that is not a
        // String.
        return (String) this.delegate.get(index);
    }

    @Override
    public Iterator<String> iterator() {
        StringIterator iterator = new StringIterator();
        iterator.source = this.delegate.iterator();
        return iterator;
    }

    @Override
    public ListIterator<String> listIterator(int index) {
        StringListIterator listIterator = new StringListIterator();
        listIterator.source = this.delegate.listIterator(index);
        return listIterator;
    }

    @Override
    public List<Object> toPlainList() {
        // This is a read-only view rather than a snapshot, so later changes to delegate.list show
        // through it.
        return Collections.unmodifiableList(this.delegate.list);
    }

    @Override
    public Object itemAt(int index) {
        // Returns the raw element without the String cast that get applies.
        return this.delegate.list.get(index);
    }
}
