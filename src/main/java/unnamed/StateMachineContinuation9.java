/*
 * Continuation that hands control back to a StateMachine: invokeSuspend stores the incoming
 * result, sets the sign bit of label and calls machine.resume with null and itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StateMachineContinuation9 extends Continuation2 {
    public CoroutineSingletons state;
    public Object result;
    public int label;
    public final StateMachine machine;

    public StateMachineContinuation9(StateMachine stateMachine, Continuation2 continuation2) {
        super(continuation2);
        this.machine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.machine.resume(null, this);
    }
}
