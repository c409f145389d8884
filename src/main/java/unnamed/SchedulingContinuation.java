package unnamed;

import java.util.List;

public final class SchedulingContinuation extends wl1 {
    public ScheduleSource source;
    public List items;
    public ScheduleRange range;
    public long startTime;
    public long endTime;
    public Object result;
    public int label;
    public final Scheduler scheduler;

    public SchedulingContinuation(Scheduler scheduler, wl1 continuation) {
        super(continuation);
        this.scheduler = scheduler;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.scheduler.invokeFunction(null, null, 0L, 0L, null, this);
    }
}
