/*
 * Iterates a long arithmetic progression from start to end by step, boxing each value in next();
 * removal is unsupported.
 */
package unnamed;

import java.util.Iterator;

public final class LongProgressionIterator implements Iterator, ReadOnlyMarker {
    public final long step;
    public final long end;
    public boolean hasNext;
    public long next;

    public LongProgressionIterator(long start, long end, long step) {
        this.step = step;
        this.end = end;
        boolean z = true;
        // With a positive step the range is empty when start > end; with a zero or negative step
        // it is empty when start < end. An empty range sets hasNext false and parks next at end.
        if (step <= 0 ? start < end : start > end) {
            z = false;
        }
        this.hasNext = z;
        this.next = z ? start : end;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final Object next() {
        return Long.valueOf(nextLong());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final long nextLong() {
        long value = this.next;
        // Stops only when the value equals end exactly, so end must be reachable from start in
        // whole steps; for example, start 0, end 6, step 2 yields 0, 2, 4, 6.
        if (value != this.end) {
            this.next = this.step + value;
            return value;
        }
        // Once end has been returned, a further call throws through ThrowUtils.
        if (hasNext) {
            this.hasNext = false;
            return value;
        }
        ThrowUtils.throwNoSuchElement();
        return 0L;
    }
}
