/*
 * Continuation for the t8a owner: on resume it keeps the result and calls the owner's n again,
 * passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation16 extends ContinuationImpl {
    public Object result;
    public int label;
    public final t8a owner;

    public ResultContinuation16(t8a owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before control returns to the owner.
        this.label |= Integer.MIN_VALUE;
        return this.owner.n(null, null, this);
    }
}
