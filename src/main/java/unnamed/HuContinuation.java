/*
 * Holds the resumable state for a CoroutineLambda. invokeSuspend saves the resumed value, sets the
 * top bit of label to mark a resume, and invokes the lambda again with a null argument and this
 * frame.
 */
package unnamed;

public final class HuContinuation extends Continuation3 {
    public final CoroutineLambda lambda;
    public int label;
    public Object result;

    public HuContinuation(CoroutineLambda coroutineLambda, Continuation2 continuation2) {
        super(continuation2);
        this.lambda = coroutineLambda;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        Object invokeSuspend;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        invokeSuspend = this.lambda.invoke(null, this);
        return invokeSuspend;
    }
}
