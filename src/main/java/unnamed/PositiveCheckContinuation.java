/*
 * Suspend lambda that answers whether a float is strictly greater than zero. invoke builds a fresh
 * instance holding the value and runs its body at once, so the answer comes back as a Boolean
 * without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PositiveCheckContinuation extends SuspendLambda implements BinaryOperation {
    /**
     * Set by create before invokeSuspend reads it. An instance from the plain constructor holds
     * 0.0 and would answer false.
     */
    public float value;

    public PositiveCheckContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float floatValue = ((Number) obj).floatValue();
        // A new instance is made for each call, so calls do not share the stored value.
        return ((PositiveCheckContinuation) create((Continuation) obj2, floatValue)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        PositiveCheckContinuation continuation = new PositiveCheckContinuation(2, completion);
        continuation.value = ((Number) obj).floatValue();
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Strict comparison: 0.5 gives true, while 0.0, -0.0, negative values and NaN all give
        // false.
        return Boolean.valueOf(this.value > 0.0f);
    }
}
