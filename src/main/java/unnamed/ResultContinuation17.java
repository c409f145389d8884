/*
 * Continuation for the suspending CoroutineLambda.invoke: on resume it stores the result, sets the
 * sign bit of flags, and calls invoke again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation17 extends ContinuationImpl {
    public final CoroutineLambda owner;
    public Object result;
    public int flags;

    public ResultContinuation17(CoroutineLambda owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 leaves the lower bits unchanged; for example flags 3 becomes 0x80000003.
        this.flags |= 0x80000000;
        return this.owner.invoke(null, this);
    }
}
