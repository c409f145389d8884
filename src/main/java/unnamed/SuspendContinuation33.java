/*
 * Continuation that keeps SuspendRunner.run's locals across suspension in its public fields and,
 * on resume, records the result and calls run again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation33 extends ContinuationImpl {
    public RunnerItem item;
    public RunnerSession session;
    public RunnerBuffer buffer;
    public RunnerState state;
    public Object value;
    public RunnerItem nextItem;
    public Object result;
    public int label;
    public final SuspendRunner owner;

    public SuspendContinuation33(SuspendRunner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its low bits; run is then re-entered with null
        // for both other arguments.
        label |= 0x80000000;
        return owner.run(null, null, this);
    }
}
