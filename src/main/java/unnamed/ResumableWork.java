/*
 * Continuation for CoroutineLambda.invoke. On resumption it stores the result, sets the sign bit
 * of label and calls invoke again, with null and itself as arguments.
 */
package unnamed;

public final class ResumableWork extends Continuation3 {
    public Object result;
    public int label;
    public final CoroutineLambda lambda;

    public ResumableWork(CoroutineLambda coroutineLambda, Continuation2 continuation2) {
        super(continuation2);
        this.lambda = coroutineLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.lambda.invoke(null, this);
    }
}
