/*
 * Lock-free task queue made of chained TaskSegment objects, with the current segment kept in a
 * volatile field updated by Unsafe compare-and-swap at the offset found in the static block.
 * addTask, removeTask and closeQueue each act on the current segment and, when it reports it can't
 * proceed, advance the field to cur.next() and retry. size reads only the current segment's state
 * word.
 */
package unnamed;

public class b15 {
    public static final long curOffset;
    /**
     * The queue starts with a single TaskSegment(8, false).
     */
    private volatile Object _cur$volatile = new TaskSegment(8, false);

    static {
        try {
            curOffset = UnsafeAccess.UNSAFE.objectFieldOffset(b15.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final boolean addTask(Runnable block) {
        while (true) {
            TaskSegment cur = (TaskSegment) UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset);
            int result = cur.add(block);
            // Result 0 means added and returns true, 1 advances to the next segment and retries, 2
            // returns false, and any other value retries on the same segment.
            if (result == 0) {
                return true;
            }

            if (result == 1) {
                TaskSegment next = cur.next();

                // The loop ends once this thread swaps or another thread has already moved the
                // field off cur; either way the retry reads a newer segment.
                while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, curOffset, cur, next)
                        && UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset) == cur) {
                }
                continue;
            }

            if (result != 2) {
                continue;
            }
            return false;
        }
    }

    public final void closeQueue() {
        while (true) {
            TaskSegment cur = (TaskSegment) UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset);
            if (cur.close()) {
                return;
            }

            TaskSegment next = cur.next();

            while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, curOffset, cur, next)
                    && UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset) == cur) {
            }
        }
    }

    public final int size() {
        TaskSegment cur = (TaskSegment) UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset);
        // With that packing, tail 5 and head 2 give size 3; the mask applies to the difference
        // because subtraction binds tighter than &.
        long state = UnsafeAccess.UNSAFE.getLongVolatile(cur, TaskSegment.stateOffset);
        // The state word packs the tail index in bits 30-59 and the head index in bits 0-29
        return 0x3fffffff & (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state);
    }

    public final Object removeTask() {
        while (true) {
            TaskSegment cur = (TaskSegment) UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset);
            Object result = cur.removeFirst();
            if (result != TaskSegment.FROZEN) {
                return result;
            }

            TaskSegment next = cur.next();

            while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, curOffset, cur, next)
                    && UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset) == cur) {
            }
        }
    }

    /**
     * Throws the caught throwable unchecked; the RuntimeException return type only lets the static
     * block write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
