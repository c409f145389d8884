/*
 * Frame for a suspended ReportApiClient.dispatchAuthorizations call: the public fields carry
 * values between resumes, and invokeSuspend saves its value, sets bit 31 of resumeState and calls
 * dispatchAuthorizations again with this frame and nulls.
 */
package unnamed;

public final class ResumeContinuation3 extends Continuation3 {
    public int resumeState;
    public ApiException owner;
    public String name;
    public Object result;
    public final ReportApiClient coordinator;

    public ResumeContinuation3(ReportApiClient coordinator, Continuation3 _context) {
        super(_context);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        this.result = param;
        this.resumeState |= Integer.MIN_VALUE;
        return this.coordinator.dispatchAuthorizations(this, null, null);
    }
}
