/*
 * Node factory whose a() creates a BoundHolderNode bound to this tracker, and which owns an
 * AwaitableJob created on first demand that callers suspend on through awaitResult. Equality is
 * identity, and the constant hash code stays consistent with that.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChangeTracker extends y16 {
    public BoundHolderNode sessionState;
    public AwaitableJob observers;

    @Override
    public final s16 a() {
        return new BoundHolderNode(this);
    }

    @Override
    public final void b(s16 modifierNode) {
        BoundHolderNode node = (BoundHolderNode) modifierNode;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    // Creates the awaiter on first use and starts the attached node's job before suspending on it.
    public final Object awaitResult(ContinuationImpl continuation) {
        AwaitableJob sharedFlowAwaiter = observers;
        if (sharedFlowAwaiter == null) {
            sharedFlowAwaiter = new AwaitableJob();
            observers = sharedFlowAwaiter;
            BoundHolderNode holder = sessionState;
            // Later calls reuse the existing awaiter and do not restart the job; it starts only if
            // a node is attached and its n flag is set at that first call.
            if (holder != null && holder.n) {
                ChangeTracker tracker = holder.holder;
                holder.pendingJob = q0c.c(holder, new NodeCallback(11, holder, tracker));
            }
        }
        Object result = sharedFlowAwaiter.await(continuation);
        // The awaited value is dropped: callers get the suspension marker or Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return 234;
    }
}
