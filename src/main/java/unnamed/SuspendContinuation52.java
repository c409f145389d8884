/*
 * Holds the state of a suspended writeReceipt call on AccountErasureReceiptStore. The receipt,
 * mutex, index and label fields keep values across a suspension. Resuming stores the result, marks
 * flags and re-enters writeReceipt with this object as its continuation.
 */
package unnamed;

public final class SuspendContinuation52 extends Continuation2 {
    public Object result;
    public int flags;
    public final AccountErasureReceiptStore owner;
    public AccountErasureReceipt receipt;
    public WriteLock mutex;
    public int index;
    public String label;

    public SuspendContinuation52(AccountErasureReceiptStore owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit of flags so that writeReceipt, when re-entered, can tell this
        // resumption from a fresh call.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.writeReceipt(null, null, this);
    }
}
