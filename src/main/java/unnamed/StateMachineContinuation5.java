package unnamed;

public final class StateMachineContinuation5 extends Continuation2
{
    public Object result;
    public int label;
    public Phase request;
    public TimerHolder session;

    public StateMachineContinuation5(SuspendContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SessionFlow.run(null, null, this);
    }
}
