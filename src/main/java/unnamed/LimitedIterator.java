/*
 * Iterator wrapper with three behaviours, each set by a different constructor. The LimitedSequence
 * constructor gives variant 0, which drops the first count items. The (LimitedSequence, byte)
 * constructor gives variant 2, which yields at most count items. The plain Iterator constructor
 * gives variant 1, which pairs each item with a running index as a vb4. One remaining counter
 * serves all three variants, and remove throws UnsupportedOperationException in every variant.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LimitedIterator implements Iterator, KMappedMarker {
    // 0 skips the first items, 1 pairs items with their index, 2 yields at most the given count.
    public final int variant;
    // Items left to skip or yield; for the indexing variant, the next index.
    public int remaining;
    public final Iterator iterator;

    /**
     * remaining keeps its default of 0, so the first item is paired with index 0.
     */
    public LimitedIterator(Iterator it) {
        this.variant = 1;
        it.getClass();
        this.iterator = it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.variant) {
            case 0:
                // Skipping happens lazily on the first hasNext or next call and stops early if the
                // source runs out. For example, with count 3 over [a,b,c,d,e], a, b and c are
                // discarded and d comes next. After that remaining is 0, so later calls simply
                // delegate to the source.
                while (this.remaining > 0) {
                    Iterator it = this.iterator;
                    if (it.hasNext()) {
                        it.next();
                        this.remaining--;
                    } else {
                        break;
                    }
                }
                return this.iterator.hasNext();
            case 1:
                return this.iterator.hasNext();
            default:
                // This returns false once remaining reaches 0, even if the source still has items;
                // with count 2 over five items, only two are yielded.
                return this.remaining > 0 && this.iterator.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.variant) {
            case 0:
                while (this.remaining > 0) {
                    Iterator it = this.iterator;
                    if (it.hasNext()) {
                        it.next();
                        this.remaining--;
                    } else {
                        break;
                    }
                }
                return this.iterator.next();
            case 1: {
                int index = this.remaining;
                this.remaining = index + 1;
                // The index is post-incremented. If it wraps past Integer.MAX_VALUE and turns
                // negative, throwIndexOverflow is called instead of returning a negative index.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                return new vb4(index, this.iterator.next());
            }
            default:
                // Once the limit is used up, the call goes to ThrowHelpers.throwNoSuchElement
                // rather than reading further from the source.
                if (this.remaining != 0) {
                    this.remaining--;
                    return this.iterator.next();
                }
                ThrowHelpers.throwNoSuchElement();
                return null;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public LimitedIterator(LimitedSequence limitedSequence) {
        this.variant = 0;
        this.iterator = limitedSequence.source.iterator();
        this.remaining = limitedSequence.count;
    }

    /**
     * This constructor selects the limiting variant 2, and remaining starts at the sequence's
     * count.
     */
    public LimitedIterator(LimitedSequence limitedSequence, byte b) {
        this.variant = 2;
        this.remaining = limitedSequence.count;
        this.iterator = limitedSequence.source.iterator();
    }
}
