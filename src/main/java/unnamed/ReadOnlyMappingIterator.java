/*
 * Iterates a TransformedIterable lazily, applying its transform to each source element as next()
 * returns it; removal is refused.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class ReadOnlyMappingIterator implements Iterator, KMappedMarker {
    public final TransformedIterable iterable;
    public final Iterator delegate;

    public ReadOnlyMappingIterator(TransformedIterable transformedIterable) {
        this.iterable = transformedIterable;
        // The source iterator is taken once here, so each instance is a single pass over the
        // source.
        this.delegate = transformedIterable.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        // The transform runs once per next() call and is read from the iterable each time.
        return this.iterable.transform.apply(this.delegate.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
