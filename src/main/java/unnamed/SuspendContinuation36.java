/*
 * A continuation for collector.waitForTurn. On resumption it stores the incoming value in flow,
 * sets the sign bit of label while keeping its lower bits, and calls waitForTurn again with two
 * nulls and itself.
 */
package unnamed;

public final class SuspendContinuation36 extends Continuation2 {
    public int label;
    public final ReceiptLedger collector;
    public Account owner;
    public Object flow;

    public SuspendContinuation36(ReceiptLedger receiptLedger, Continuation2 cont) {
        super(cont);
        this.collector = receiptLedger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.flow = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.waitForTurn(null, null, this);
    }
}
