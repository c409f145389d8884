/*
 * Suspension state for ReceiptLedger.findEntry. On resume it keeps the delivered result, sets the
 * top bit of flags and calls findEntry again, passing itself and null for the other three
 * arguments.
 */
package unnamed;

public final class ResumableCall7 extends Continuation2 {
    public final ReceiptLedger owner;
    public Object result;
    public int flags;
    public m53 payload;
    public Mutex handler;
    public String key;
    public nx2 scope;
    public int label;
    public int count;

    public ResumableCall7(ReceiptLedger owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override  // unnamed.Continuation2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Here the top bit goes into flags, not into the separate label field.
        this.flags |= 0x80000000;
        return this.owner.findEntry(null, null, null, this);
    }
}
