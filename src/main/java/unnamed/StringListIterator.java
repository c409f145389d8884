/*
 * Wraps another ListIterator, forwards movement and index queries to it, and casts each element it
 * returns to String.
 */
package unnamed;

import java.util.ListIterator;

// Read-only iterator over strings; every mutating call is rejected
public final class StringListIterator implements ListIterator {
    /**
     * Public, mutable and never set by a constructor, so it must be assigned first; otherwise
     * every forwarding method throws NullPointerException.
     */
    public ListIterator delegate;

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        // The argument is cast before the throw, so a non-String argument raises
        // ClassCastException instead of UnsupportedOperationException.
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override // java.util.ListIterator
    public final Object next() {
        // A non-String element from the delegate fails here with ClassCastException instead of
        // failing later in the caller.
        return (String) this.delegate.next();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        return (String) this.delegate.previous();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }
}
