/*
 * Resume state for the suspending dispatch of OrderDetailViewModel. On resume it stores the
 * result, sets the top bit of label, and calls dispatch again with a null argument and itself, so
 * dispatch can continue from its saved label.
 */
package unnamed;

public final class OwnerContinuation3 extends Continuation2 {
    public Object result;
    public int label;
    public final OrderDetailViewModel this$0;

    public OwnerContinuation3(OrderDetailViewModel dispatch, Continuation2 continuation) {
        super(continuation);
        this.this$0 = dispatch;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.dispatch(null, this);
    }
}
