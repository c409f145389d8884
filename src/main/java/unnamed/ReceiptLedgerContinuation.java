/*
 * Carries the resume state of a suspended ReceiptLedger.process call and re-enters that method
 * when it resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiptLedgerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReceiptLedger this$0;

    public ReceiptLedgerContinuation(ReceiptLedger receiptLedger, ContinuationImpl completion) {
        super(completion);
        this.this$0 = receiptLedger;
    }

    /**
     * Stores the resumed result and sets the sign bit of label while keeping its low bits, then
     * calls process again with a null first argument and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
