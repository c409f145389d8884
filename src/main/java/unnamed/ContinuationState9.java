/*
 * Holds the saved state of a suspended readReceipt call, so resuming enters readReceipt again on
 * its owning store.
 */
package unnamed;

// Continuation state for AccountErasureReceiptStore.readReceipt.
public final class ContinuationState9 extends Continuation2 {

    public String tag;

    public LockHandle parent;

    public int label;

    public Object result;

    public int flags;

    public final AccountErasureReceiptStore owner;

    public ContinuationState9(AccountErasureReceiptStore owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        this.result = resumeValue;
        // The sign bit marks that readReceipt is being resumed.
        this.flags = this.flags | Integer.MIN_VALUE;
        // Passes null as the first argument and this object as the continuation, and hands back
        // whatever readReceipt returns.
        return this.owner.readReceipt(null, this);
    }
}
