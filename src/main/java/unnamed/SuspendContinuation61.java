package unnamed;

/**
 * Resume state for ApiClient2.fetchProfile2; the saved client field holds a value while the call
 * is suspended.
 */
public final class SuspendContinuation61 extends Continuation2 {

    public final ApiClient2 owner;
    public ApiClient2 savedClient;
    public Object result;
    public int state;

    public SuspendContinuation61(ApiClient2 owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspended call that it is being resumed.
        this.state |= Integer.MIN_VALUE;
        // Resuming re-enters fetchProfile2 with this same object as the continuation.
        return owner.fetchProfile2(this);
    }
}
