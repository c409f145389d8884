/*
 * Continuation state for FlowCollector2.findConsentOperation. When it resumes, it stores the
 * result, marks label as resumed, and calls the method again with a null first argument.
 */
package unnamed;

public final class ResultContinuation19 extends Continuation3 {
    public Object result;
    public int label;
    public final FlowCollector2 owner;

    public ResultContinuation19(FlowCollector2 owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findConsentOperation(null, this);
    }
}
