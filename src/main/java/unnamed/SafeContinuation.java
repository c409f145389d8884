/*
 * Wraps a continuation so it can be resumed at most once, using compare-and-set on one volatile
 * result slot. Resuming while the slot is undecided stores the value in the slot; resuming while
 * it shows suspension marks it resumed and forwards the value to the delegate. Any further resume
 * is reported as a failure. Context and caller frame come straight from the delegate.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation, CoroutineStackFrame {
    /**
     * Atomic updater for the volatile result field, so its state changes need no lock.
     */
    public static final AtomicReferenceFieldUpdater resultUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    /**
     * Starts as suspended, so the first resume on a new instance goes straight to the delegate.
     */
    private volatile Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
    public final Continuation delegate;

    public SafeContinuation(Continuation continuation) {
        this.delegate = continuation;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        // Only a delegate that is itself a stack frame is exposed; otherwise there is no caller
        // frame.
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public final void resumeWith(Object obj) {
        // If a compare-and-set loses a race, the state is read again and the branch for the new
        // state is taken.
        while (true) {
            Object obj2 = this.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.UNDECIDED;
            if (obj2 == coroutineSingletons) {
                do {
                    AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = resultUpdater;
                    if (atomicReferenceFieldUpdater.compareAndSet(this, coroutineSingletons, obj)) {
                        return;
                    }
                } while (resultUpdater.get(this) == coroutineSingletons);
            } else {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj2 == coroutineSingletons2) {
                    do {
                        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2 = resultUpdater;
                        if (atomicReferenceFieldUpdater2.compareAndSet(this, coroutineSingletons2, CoroutineSingletons.RESUMED)) {
                            this.delegate.resumeWith(obj);
                            return;
                        }
                    } while (resultUpdater.get(this) == coroutineSingletons2);
                } else {
                    // Any state other than undecided or suspended means a value was already
                    // delivered, so a second resume is reported through Preconditions2.fail.
                    Preconditions2.fail("Already resumed");
                    return;
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }
}
