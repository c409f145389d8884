/*
 * Pools ByteSegments in atomic stripes chosen by thread id. recycle pushes a detached segment onto
 * its stripe's list, and take pops one or creates a new segment when the stripe is empty or busy.
 * A thread claims a stripe by swapping in EMPTY and releases it by storing the new head.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
    public static final ByteSegment EMPTY;
    public static final int STRIPE_COUNT;
    public static final AtomicReference[] POOLS;

    public static final void recycle(ByteSegment segment) {
        if (segment.next != null || segment.prev != null) {
            Preconditions2.fail("Failed requirement.");
            return;
        }
        if (segment.shared) {
            return;
        }
        Thread thread = Thread.currentThread();
        AtomicReference pool = POOLS[(int) (thread.getId() & (long) (STRIPE_COUNT - 1))];
        ByteSegment lock = EMPTY;
        // EMPTY marks the stripe as in use while this thread works on it
        ByteSegment first = (ByteSegment) pool.getAndSet(lock);
        // Another thread holds the stripe, so the segment is dropped instead of waiting.
        if (first == lock) {
            return;
        }
        int firstLimit = (first != null ? first.limit : 0);
        // The head's limit counts pooled bytes at 8192 per segment. E.g. 24576 becomes 32768 after
        // a push, and at 65536 the segment is dropped and the head put back.
        if (firstLimit >= 65536) {
            pool.set(first);
            return;
        }
        segment.next = first;
        segment.pos = 0;
        segment.limit = (firstLimit + 8192);
        pool.set(segment);
    }

    public static final ByteSegment take() {
        Thread thread = Thread.currentThread();
        AtomicReference pool = POOLS[(int) (thread.getId() & (long) (STRIPE_COUNT - 1))];
        ByteSegment lock = EMPTY;
        ByteSegment first = (ByteSegment) pool.getAndSet(lock);
        // The stripe is not written here, because its holder will store its own head.
        if (first == lock) {
            return new ByteSegment();
        }
        if (first == null) {
            pool.set(null);
            return new ByteSegment();
        }
        pool.set(first.next);
        first.next = null;
        first.limit = 0;
        return first;
    }

    static {
        EMPTY = new ByteSegment(new byte[0], 0, 0, false);
        // Yields a power of two, which the id mask needs; e.g. 4 processors give 7, so 4 stripes.
        int stripeCount = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        STRIPE_COUNT = stripeCount;
        AtomicReference[] atomicReferenceArr = new AtomicReference[stripeCount];
        for (int i = 0; i < stripeCount; i++) {
            atomicReferenceArr[i] = new AtomicReference();
        }
        POOLS = atomicReferenceArr;
    }
}
