/*
 * Continuation frame for CaptureSession.execute: on resume it stores the incoming result, sets the
 * sign bit of resumeState and calls execute again with null arguments and itself as the
 * continuation.
 */
package unnamed;

public final class ResumeContinuation21 extends Continuation2 {
    public SpilledLocal owner;
    public Object closeable;
    public int resumeState;
    public final CaptureSession callback;

    public ResumeContinuation21(CaptureSession session, Continuation2 completion) {
        super(completion);
        this.callback = session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.closeable = obj;
        // Setting the sign bit leaves the lower bits of resumeState unchanged.
        this.resumeState |= Integer.MIN_VALUE;
        return this.callback.execute(null, null, null, null, null, this);
    }
}
