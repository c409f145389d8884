/*
 * Holds the resumable state of ReportReviewController.launchReport. On resume it stores the
 * outcome, sets the sign bit of label, and passes itself back into launchReport with null
 * arguments. launchReport then reads the label together with the saved key, frame and index.
 */
package unnamed;

public final class SuspendContinuation10
extends Continuation3 {
    public Object result;
    public int label;
    public String key;
    public xwb frame;
    public int index;
    public final ReportReviewController stateMachine;

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.launchReport(this, null, null);
    }

    public SuspendContinuation10(ReportReviewController reportReviewController, Continuation3 continuation3) {
        super(continuation3);
        this.stateMachine = reportReviewController;
    }
}
