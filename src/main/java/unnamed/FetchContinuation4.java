/*
 * Holds the suspended state of ParallelExecutor.execute: invokeSuspend records the resumed result,
 * sets the sign bit of resumeLabel with Integer.MIN_VALUE, and calls execute again with null, 0L
 * and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation4 extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public MutableHolder target;
    public FlagHolder2 state;
    public RequestSource source;

    public FetchContinuation4(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return ParallelExecutor.execute(null, 0L, this);
    }
}
