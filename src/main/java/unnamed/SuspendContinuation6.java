/*
 * Continuation frame for CoroutineUpdater.uploadAvatar, holding its resume result and state label
 * between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {
    public CoroutineUpdater L$0;
    public Object result;
    public int label;
    public final CoroutineUpdater this$0;

    public SuspendContinuation6(CoroutineUpdater coroutineUpdater, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = coroutineUpdater;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit tells uploadAvatar that it is being resumed with this frame rather
        // than called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadAvatar(null, null, this);
    }
}
