/*
 * Resumable step for handler.loadAuthorization. invokeSuspend stores the incoming result in input
 * and sets the sign bit of flags, then re-enters loadAuthorization with this object.
 */
package unnamed;

public final class ResumableCall11 extends Continuation2 {
    public final CredentialRepository handler;
    public int index;
    public Mutex context;
    public int stage;
    public long startTime;
    public HealthDataProcessor dispatcher;
    public long endTime;
    public Object input;
    public int flags;

    public ResumableCall11(CredentialRepository handler, Continuation2 completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.handler.loadAuthorization(this);
    }
}
