/*
 * Resume step for ContinuationRunner.startInputMethod: invokeSuspend saves the result, sets the
 * sign bit of label and re-enters that method with this object as its continuation, then returns
 * COROUTINE_SUSPENDED whatever that call returned.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class ContinuationStep2 extends Continuation2 {
    public Object result;
    public int label;

    public ContinuationStep2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= -2147483648;
        ContinuationRunner.startInputMethod(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
