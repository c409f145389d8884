/*
 * Frame for a suspended ParallelExecutor.runLoad call: its fields carry values between resumes,
 * and invokeSuspend stores the result, sets bit 31 of resumeState and re-enters runLoad with null
 * arguments and this frame.
 */
package unnamed;

public final class LoadContinuation extends Continuation3 {
    public int state;
    public int resumeState;
    public float progress;
    public LoadRequest request;
    public LongValueBox session;
    public MemoryCache scope;
    public TimerHolder source;
    public Object value;

    public LoadContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.resumeState |= Integer.MIN_VALUE;
        return ParallelExecutor.runLoad(null, null, null, this);
    }
}
