/*
 * Keeps the state of ChatSessionManager.executeWithRetry while it is suspended, holding the
 * request and the last exception. invokeSuspend stores the result, flags label and re-enters that
 * method.
 */
package unnamed;

public final class RetryContinuation6 extends Continuation3 {
    public SessionRequest L$0;
    public Exception L$1;
    public Object result;
    public int label;
    public final ChatSessionManager this$0;

    public RetryContinuation6(ChatSessionManager $receiver, Continuation3 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.executeWithRetry(null, null, this);
    }
}
