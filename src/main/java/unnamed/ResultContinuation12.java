/*
 * Continuation that resumes HeartRateRepository.refreshOperationList: it stores the resumed
 * result, sets the sign bit of label, and calls back in with itself and null arguments.
 */
package unnamed;

public final class ResultContinuation12 extends Continuation2 {
    public String savedString;
    public Object result;
    public int label;
    public final HeartRateRepository owner;

    public ResultContinuation12(HeartRateRepository owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshOperationList(null, null, this);
    }
}
