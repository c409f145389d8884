/*
 * Frame that keeps BatchProcessor.process locals across suspensions; each resume re-enters process
 * with this frame.
 */
package unnamed;

import java.util.List;

public final class SuspendFunctionContinuation extends Continuation3 {
    public List items;
    public StepState step;
    public int count;
    public int round;
    public Object result;
    public int label;
    public final BatchProcessor owner;

    public SuspendFunctionContinuation(BatchProcessor owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label on each resume, so label 2 becomes 0x80000002 before process
        // runs.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }

}
