package unnamed;

public final class JobContinuation extends BaseContinuation {
    public Object result;
    public final TimerHolder owner;
    public int label;

    public JobContinuation(TimerHolder timerHolder, BaseContinuation completion) {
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
