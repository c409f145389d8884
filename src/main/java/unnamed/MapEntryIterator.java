/*
 * Iterator with two modes, fixed by the constructor used. Kind 0 walks a NodeSource through an
 * EntryCursor and supports remove; kind 1 walks a VectorGroup's children and is read-only. Each
 * method switches on kind and casts the delegate to match.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, KMappedMarker {
    public final Iterator delegate;
    public final int kind;

    public MapEntryIterator(NodeSource map) {
        this.kind = 0;
        // Before iteration starts, the cursor receives eight helper iterators, each bound back to
        // this iterator.
        PairBase[] pairs = new PairBase[8];
        int i = 0;
        do {
            pairs[i] = new PairIterator(this);
            i++;
        } while (i < 8);
        this.delegate = new EntryCursor(map, pairs);
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // Reads the cursor's hasMore flag instead of calling its hasNext.
                return ((EntryCursor) this.delegate).hasMore;
            default:
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                return (Map.Entry) ((EntryCursor) this.delegate).next();
            default:
                return (BaseRecord2) this.delegate.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                ((EntryCursor) this.delegate).remove();
                return;
            default:
                // Kind 1 never allows removal.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public MapEntryIterator(VectorGroup vectorGroup) {
        this.kind = 1;
        this.delegate = vectorGroup.children.iterator();
    }
}
