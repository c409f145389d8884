/*
 * Job listener that, when its parent fails, cancels a continuation handle with the cause taken
 * from that parent. For a reusable handle, it first updates the delegate's state slot by
 * compare-and-swap. A claimed slot gets the failure and the method returns without cancelling. A
 * state that is already a Throwable also returns at once. Any other state is set to null before
 * cancelling. Only non-reusable handles are released after cancel.
 */
package unnamed;

import sun.misc.Unsafe;

public final class ThrowableResultFuture extends JobListener {
    public final ContinuationHandle future;

    public ThrowableResultFuture(final ContinuationHandle future) {
        this.future = future;
    }

    @Override
    public final boolean supportsCancellation() {
        return true;
    }

    @Override
    public final void completeExceptionally(final Throwable cause) {
        final ParentJob parent = this.getParent();
        final ContinuationHandle future = this.future;
        final Throwable failure = future.cancellationCause(parent);
        if (future.isReusable()) {
            final ReusableContinuation reusable = (ReusableContinuation)future.delegate;
            final long offset = ReusableContinuation.STATE_OFFSET;
            outer:
            while (true) {
                final Object state = UnsafeAccess.UNSAFE.getObjectVolatile(reusable, offset);
                final Marker claimedSlot = RenderHelpers.REUSABLE_CLAIMED_SLOT;
                // The swap is retried while the slot still reads as claimed; if another thread
                // changed it, the outer loop reads the state again.
                if (Objects2.nullSafeEquals(state, claimedSlot)) {
                    // a claimed slot receives the failure directly
                    Unsafe unsafe;
                    do {
                        unsafe = UnsafeAccess.UNSAFE;
                        if (unsafe.compareAndSwapObject(reusable, ReusableContinuation.STATE_OFFSET, claimedSlot, failure)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(reusable, offset) == claimedSlot);
                    continue;
                }
                // A failure is already stored, so nothing is cancelled or released.
                if (state instanceof Throwable) {
                    return;
                }
                Unsafe unsafe;
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                    // Clearing the state to null is the only path that goes on to cancel; a lost
                    // race re-reads the state.
                    if (unsafe.compareAndSwapObject(reusable, ReusableContinuation.STATE_OFFSET, state, null)) {
                        break outer;
                    }
                } while (unsafe.getObjectVolatile(reusable, offset) == state);
            }
        }
        future.cancel(failure);
        // Reusable handles are kept for reuse, so only others are released.
        if (!future.isReusable()) {
            future.release();
        }
    }
}
