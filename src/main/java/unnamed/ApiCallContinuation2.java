/*
 * Holds the suspended state of a RegistrationService.registerUser call. Its fields keep that
 * method's locals across suspension, and resuming stores the result and re-enters registerUser
 * with this object.
 */
package unnamed;

public final class ApiCallContinuation2 extends Continuation2 {
    public Object lastResult;
    public int stateFlags;
    public AccountScope request;
    public SyncLock response;
    public String endpoint;
    public String token;
    public SuspendFunction1 callback;
    public int status;
    public int attempt;
    public final RegistrationService this$0;

    public ApiCallContinuation2(final RegistrationService this$0, final Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object lastResult) throws ConflictException {
        this.lastResult = lastResult;
        // Sets the top bit of stateFlags before re-entering registerUser with null arguments; that
        // bit is how the coroutine convention tells registerUser it is resuming rather than
        // starting fresh.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.this$0.registerUser(null, null, null, this);
    }
}
