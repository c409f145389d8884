/*
 * Saved coroutine state for TimerHolder.schedule: each resume stores the result, sets the label's
 * top bit and calls schedule again with placeholder arguments and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JobContinuation extends ContinuationImpl {
    public Object result;
    public final TimerHolder owner;
    public int label;

    public JobContinuation(TimerHolder timerHolder, ContinuationImpl completion) {
        super(completion);
        this.owner = timerHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.schedule(0L, null, this);
    }
}
