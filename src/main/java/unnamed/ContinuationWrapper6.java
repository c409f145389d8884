/*
 * Carries the suspension state of CoroutineLambda.invoke: invokeSuspend saves the resumed value in
 * result, sets the sign bit of label, and calls invoke again with a null first argument and this
 * object as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper6 extends Continuation3 {
    public final CoroutineLambda this$0;

    public Object result;

    public int label;

    public ContinuationWrapper6(CoroutineLambda $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
