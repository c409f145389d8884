/*
 * Keeps the suspended state of HeartRateRepository.uploadRecord in tag, result and label, and
 * resumes that call.
 */
package unnamed;

public final class UploadRecordContinuation extends ContinuationBase {
    public String tag;
    public Object result;
    public int label;
    public final HeartRateRepository owner;

    public UploadRecordContinuation(HeartRateRepository owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters uploadRecord with null arguments and this
        // continuation, which carries the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadRecord(null, null, null, null, this);
    }
}
