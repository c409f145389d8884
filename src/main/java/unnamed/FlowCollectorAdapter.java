/*
 * Forwards execute to the wrapped dispatcher with the same collector and continuation, then always
 * reports the call as suspended.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollectorAdapter implements ExecutableBase, Executable {
    public final Dispatcher5 delegate;

    public FlowCollectorAdapter(Dispatcher5 dispatcher5) {
        this.delegate = dispatcher5;
    }

    @Override
    public final Object execute(SuspendFunction collector, Continuation2 $completion) {
        Dispatcher5 dispatcher5 = this.delegate;
        dispatcher5.execute(collector, $completion);
        // The delegate's return value is discarded, so the result must come back through the
        // continuation.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
