/*
 * Iterator over a delegate that casts each element to String. delegate must be assigned before
 * hasNext or next is called, and removal is not supported.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public Iterator delegate;

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        // Throws ClassCastException when the delegate yields a non-String element.
        return (String) this.delegate.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
