/*
 * Resumes fetchAccountData. invokeSuspend keeps the incoming result in a field, then calls the
 * method again with null and this continuation, so result and label carry state between calls.
 */
package unnamed;

public final class ResumeContinuation4 extends Continuation3 {
    public Object result;

    public int label;

    public final SleepPreferenceViewModel owner;

    public ResumeContinuation4(SleepPreferenceViewModel owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption
        this.label |= 0x80000000;
        return this.owner.fetchAccountData(null, this);
    }
}
