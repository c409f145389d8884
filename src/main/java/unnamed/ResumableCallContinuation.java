/*
 * Continuation that resumes AuthHelper.loadSession. It stores the result, sets the sign bit of
 * resumeState, and calls loadSession again with null arguments and itself as the continuation.
 */
package unnamed;

public final class ResumableCallContinuation extends Continuation3 {

    public Object result;
    public int resumeState;
    public AuthHelper holder;
    public SleepDataResult flow;
    public ImageCache collector;
    public final AuthHelper owner;

    public ResumableCallContinuation(AuthHelper owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return owner.loadSession(null, null, null, null, this);
    }
}
