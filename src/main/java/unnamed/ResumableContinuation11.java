/*
 * Resumes CaptureSession.execute: invokeSuspend stores the incoming value in result, sets the high
 * bit of label and calls execute again with this same frame, returning whatever execute returns.
 */
package unnamed;

public final class ResumableContinuation11 extends Continuation2 {
    public dp7 delegate;
    public Object result;
    public int label;
    public final CaptureSession owner;

    public ResumableContinuation11(CaptureSession captureSession, Continuation2 continuation) {
        super(continuation);
        this.owner = captureSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.owner.execute(this);
    }
}
