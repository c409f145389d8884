/*
 * Node of a doubly linked list whose next and prev links are volatile fields, read and swapped
 * through Unsafe at offsets computed at class load. getNext treats the PhotoCheckScreenKt.closed
 * marker as having no successor. unlink splices the node out by joining its nearest live
 * neighbours, retrying with compare-and-swap, and subclasses decide removal through isRemoved.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class LockFreeNode {
    public static final int defaultFlags;
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;
    public static final long nextOffset;
    public static final long prevOffset;

    public final void clearPrev() {
        UnsafeAccess.UNSAFE.putObjectVolatile(this, prevOffset, null);
    }

    public final LockFreeNode getNext() {
        Object objectVolatile = UnsafeAccess.UNSAFE.getObjectVolatile(this, nextOffset);
        if (objectVolatile == PhotoCheckScreenKt.closed) {
            return null;
        }
        return (LockFreeNode) objectVolatile;
    }

    public final void unlink() {
        // A node without a successor is the tail or is closed, and is left in place.
        if (getNext() == null) {
            return;
        }
        loop0:
        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long prevFieldOffset = LockFreeNode.prevOffset;
            // Skip back over removed predecessors to the nearest live one
            LockFreeNode prev;
            // Walks back to the nearest predecessor whose isRemoved is false, or to null.
            for (prev = (LockFreeNode) unsafe.getObjectVolatile(this, prevFieldOffset); prev != null && prev.isRemoved(); prev = (LockFreeNode) UnsafeAccess.UNSAFE.getObjectVolatile(prev, prevFieldOffset)) {
            }
            LockFreeNode next = getNext();
            while (true) {
                LockFreeNode current = next;
                // Skips forward over removed successors but stops on a removed node that has no
                // successor, so the tail is always kept as the target.
                if (current.isRemoved()) {
                    next = current.getNext();
                    if (next != null) {
                        continue;
                    }
                }
                while (true) {
                    Object oldPrev = UnsafeAccess.UNSAFE.getObjectVolatile(current, prevFieldOffset);
                    // A target whose prev was already cleared keeps null instead of gaining a
                    // predecessor.
                    LockFreeNode newPrev = (LockFreeNode) oldPrev == null ? null : prev;
                    Unsafe unsafe2;
                    do {
                        unsafe2 = UnsafeAccess.UNSAFE;
                        // Once the target's prev is swapped, prev's next is pointed at the target.
                        // If the target or prev was removed in the meantime, the whole walk
                        // restarts from this node.
                        if (unsafe2.compareAndSwapObject(current, LockFreeNode.prevOffset, oldPrev, newPrev)) {
                            if (prev != null) {
                                unsafe2.putObjectVolatile(prev, LockFreeNode.nextOffset, current);
                            }
                            if (current.isRemoved() && current.getNext() != null || prev != null && prev.isRemoved()) {
                                continue loop0;
                            }
                            return;
                        }
                    } while (unsafe2.getObjectVolatile(current, prevFieldOffset) == oldPrev);
                }
            }
        }
    }

    public abstract boolean isRemoved();

    public LockFreeNode(CleanableSegment cleanableSegment) {
        this._prev$volatile = cleanableSegment;
    }

    static {
        try {
            defaultFlags = 0;
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            nextOffset = unsafe.objectFieldOffset(LockFreeNode.class.getDeclaredField("_next$volatile"));
            prevOffset = unsafe.objectFieldOffset(LockFreeNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Rethrows the reflection failure unchanged without a checked declaration, so class loading
     * fails with the original exception.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
