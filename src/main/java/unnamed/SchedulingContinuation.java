/*
 * Continuation frame for Scheduler.invokeFunction that keeps its locals across suspensions;
 * invokeSuspend saves the result, sets the sign bit of label to mark a resumption, and calls
 * invokeFunction again with this frame.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SchedulingContinuation extends ContinuationImpl {
    public ScheduleSource source;
    public List items;
    public ScheduleRange range;
    public long startTime;
    public long endTime;
    public Object result;
    public int label;
    public final Scheduler scheduler;

    public SchedulingContinuation(Scheduler scheduler, ContinuationImpl continuation) {
        super(continuation);
        this.scheduler = scheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.scheduler.invokeFunction(null, null, 0L, 0L, null, this);
    }
}
