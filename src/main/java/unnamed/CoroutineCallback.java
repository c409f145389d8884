/*
 * Continuation frame for StepCounterTracker.startStepService. Its fields keep that method's locals
 * while it is suspended. On each resume it stores the result, sets the sign bit of resumeState and
 * calls startStepService again with this frame.
 */
package unnamed;

public final class CoroutineCallback extends Continuation2 {
    public final StepCounterTracker owner;
    public long startTime;
    public long endTime;
    public long offset;
    public PhoneStepState request;
    public ArchiveState response;
    public String token;
    public Mutex session;
    public int index;
    public Object result;
    public int resumeState;

    public CoroutineCallback(StepCounterTracker stepCounterTracker, Continuation2 continuation) {
        super(continuation);
        this.owner = stepCounterTracker;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit is ORed in, so the lower bits of resumeState stay as they were when the
        // frame suspended.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.startStepService(this);
    }
}
