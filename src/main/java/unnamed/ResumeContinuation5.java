/*
 * Resumes CaptchaLoginFlow.runVerification as a coroutine continuation, keeping its locals in
 * fields between suspensions.
 */
package unnamed;

public final class ResumeContinuation5 extends Continuation3 {
    public CaptchaSession session;
    public VerificationInput input;
    public PendingResult pendingResult;
    public Object result;
    public int label;
    public final CaptchaLoginFlow this$0;

    public ResumeContinuation5(final CaptchaLoginFlow this$0, final Continuation3 continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit is the Kotlin continuation convention for re-entering a suspended
        // function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runVerification(null, null, this);
    }
}
