/*
 * Continuation for LocalRecordingManager.syncSubscription. On resume it stores the result, sets
 * the sign bit of label, and re-enters syncSubscription with itself so the call can continue from
 * its saved label.
 */
package unnamed;

public final class ResumeLooper extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final LocalRecordingManager manager;

    public ResumeLooper(final LocalRecordingManager manager, final ContinuationImpl2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object resumeWith(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.manager.syncSubscription(this);
    }
}
