/*
 * Continuation frame for RetryTask.execute: invokeSuspend stores the resumed value in result, sets
 * the top bit of label, and calls owner.execute(null, this) again, returning its result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRetryContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final RetryTask owner;

    public SuspendRetryContinuation2(RetryTask owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object suspendFunctionOwner) {
        this.result = suspendFunctionOwner;
        this.label |= 0x80000000;
        return this.owner.execute(null, this);
    }
}
