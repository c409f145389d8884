/*
 * Holds resumption state for ReportReviewController.fetchMedicationSnapshot. invokeSuspend stores
 * the result, sets the sign bit of label and calls that method again with this object as its
 * continuation.
 */
package unnamed;

public final class ContinuationState4 extends Continuation3 {
    public final ReportReviewController outer;
    public Object result;
    public int label;

    public ContinuationState4(final ReportReviewController outer, final Continuation2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchMedicationSnapshot(this);
    }
}
