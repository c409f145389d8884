/*
 * A node that packs two counters into one volatile int: bits 16 and up count the pointers holding
 * the segment, and the low 16 bits count cleaned slots. The segment counts as removable when the
 * packed value equals getCapacity() and c() is non-null. For capacities below 65536, that equality
 * means there are no pointers and every slot is cleaned.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class CleanableSegment extends LockFreeNode implements ControlState {
    public static final long cleanedAndPointersOffset;
    public final long id;
    private volatile int cleanedAndPointers$volatile;
    public static final AtomicIntegerFieldUpdater<CleanableSegment> cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(CleanableSegment.class, "cleanedAndPointers$volatile");

    static {
        try {
            cleanedAndPointersOffset = UnsafeAccess.a.objectFieldOffset(CleanableSegment.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public CleanableSegment(long id, CleanableSegment prev, int pointers) {
        super(prev);
        this.id = id;
        // The pointer count starts in the high half and the cleaned count at zero; for example, 2
        // pointers give 131072.
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    @Override // unnamed.ControlState
    public final boolean d() {
        return UnsafeAccess.a.getIntVolatile(this, cleanedAndPointersOffset) == getCapacity() && c() != null;
    }

    public abstract int getCapacity();

    public abstract void onCleanup(int index, CoroutineContext context);

    public final boolean releasePointer() {
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == getCapacity() && c() != null;
    }

    /**
     * When the cleaned count reaches capacity while no pointers remain, e() is called.
     */
    public final void incrementCleaned() {
        if (cleanedAndPointersUpdater.incrementAndGet(this) == getCapacity()) {
            e();
        }
    }

    /**
     * Returns false once the segment is removable, so no new pointer is taken on it. Otherwise it
     * adds 65536 (one pointer) by compare-and-swap, rereading and retrying whenever another thread
     * changed the value first.
     */
    public final boolean tryAcquire() {
        int intVolatile;
        do {
            intVolatile = UnsafeAccess.a.getIntVolatile(this, cleanedAndPointersOffset);
            if (intVolatile == getCapacity() && c() != null) {
                return false;
            }
        } while (!UnsafeAccess.a.compareAndSwapInt(this, cleanedAndPointersOffset, intVolatile, intVolatile + 65536));
        return true;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
