/*
 * Resume state for HeartRateRepository.sendOperation. The fields keep a string, a deletion ticket,
 * an exception and a boolean across suspension. On resume it records the result, sets the top bit
 * of label, and calls sendOperation again with null, null, false and itself.
 */
package unnamed;

public final class RepositoryContinuation5 extends Continuation2 {
    public String L$0;
    public HeartDeletionTicket L$1;
    public Exception L$2;
    public boolean Z$0;
    public Object result;
    public int label;
    public final HeartRateRepository this$0;

    public RepositoryContinuation5(HeartRateRepository heartRateRepository, Continuation2 continuation) {
        super(continuation);
        this.this$0 = heartRateRepository;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendOperation(null, null, false, this);
    }
}
