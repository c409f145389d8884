package unnamed;

public final class ReceiptLedgerContinuation extends wl1 {
    public Object result;
    public int label;
    public final ReceiptLedger this$0;

    public ReceiptLedgerContinuation(ReceiptLedger receiptLedger, wl1 completion) {
        super(completion);
        this.this$0 = receiptLedger;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
