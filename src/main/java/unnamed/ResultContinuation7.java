/*
 * Continuation for RequestOwner.dispatch. label and result track the suspended call, and sink
 * keeps a parser across the suspension. On resume it calls dispatch again with null and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation7 extends ContinuationImpl {
    public final RequestOwner owner;
    public int label;
    public PropertyAccessParser sink;
    public Object result;

    public ResultContinuation7(RequestOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
