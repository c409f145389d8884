/*
 * Continuation frame for a CoroutineStepper's suspending call. invokeSuspend stores the result and
 * sets the top bit of label with Integer.MIN_VALUE while keeping its lower bits. It then re-enters
 * owner.invoke with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation37 extends Continuation2 {
    public CoroutineStepper machine;
    public final CoroutineStepper owner;
    public int label;
    public Object result;
    public Object savedState;

    public SuspendContinuation37(CoroutineStepper stepper, Continuation continuation) {
        super(continuation);
        this.owner = stepper;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
