/*
 * Suspension state for DataHandlerLambda.stopSession: J$0, L$0 to L$2 and I$0 hold values across
 * suspensions, and label holds the resume point. invokeSuspend stores the result, sets the sign
 * bit of label and re-enters stopSession with 0L and this continuation.
 */
package unnamed;

public final class OwnerContinuation6 extends Continuation3 {
    public long J$0;
    public String L$0;
    public TaskHandle L$1;
    public SessionRecord L$2;
    public int I$0;
    public Object result;
    public int label;
    public final DataHandlerLambda this$0;

    public OwnerContinuation6(DataHandlerLambda dataHandlerLambda, Continuation2 continuation) {
        super(continuation);
        this.this$0 = dataHandlerLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.stopSession(0L, this);
    }
}
