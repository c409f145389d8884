package unnamed;

import java.util.Iterator;

/**
 * An iterator over another one's elements, each handed through transform (MapValuesIterator: a
 * map entry's value); remove removes from the backing iterator.
 */
public abstract class BaseIterator implements Iterator {
    public final Iterator backing;

    public BaseIterator(Iterator backing) {
        backing.getClass();
        this.backing = backing;
    }

    public abstract Object transform(Object obj);

    @Override
    public final boolean hasNext() {
        return this.backing.hasNext();
    }

    @Override
    public final Object next() {
        return transform(this.backing.next());
    }

    @Override
    public final void remove() {
        this.backing.remove();
    }
}
