/*
 * Suspension frame for CoroutineStepper.invoke. invokeSuspend saves the resumed value in result
 * and sets label's sign bit, turning 1 into -2147483647 for example. It then calls invoke again
 * with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepperContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CoroutineStepper owner;

    public StepperContinuation(CoroutineStepper coroutineStepper, Continuation continuation) {
        super(continuation);
        this.owner = coroutineStepper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
