/*
 * Continuation for a suspending WatchEcgRecords.callSuspending call: it keeps the saved state, the
 * resumed result and the label, and on resume passes itself back into that method.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuation30 extends Continuation3 {
    public Object savedState;
    public Object result;
    public int label;

    public SuspendContinuation30(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return WatchEcgRecords.callSuspending(null, null, null, this);
    }
}
