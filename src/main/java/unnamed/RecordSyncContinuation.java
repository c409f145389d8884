/*
 * A suspend-frame continuation for BatchRequester.persistReceipts. Its fields carry the batch,
 * session, record lists, queue, job and loop counters across suspension. On resume, invokeSuspend
 * stores the result in input, sets the sign bit of flags, and calls persistReceipts again with
 * placeholder null and zero arguments and this frame.
 */
package unnamed;

import java.util.List;

public final class RecordSyncContinuation extends Continuation3 {
    public ReceiptBatch state;
    public final BatchRequester owner;
    public SyncSession session;
    public List records;
    public Merchant operation;
    public TernaryOperation callback;
    public BinaryOperation handler;
    public JobHandle job;
    public SyncQueue queue;
    public List pending;
    public List completed;
    public Object current;
    public Object element;
    public String key;
    public int index;
    public int count;
    public int offset;
    public int attempt;
    public long timestamp;
    public Object input;
    public int flags;

    public RecordSyncContinuation(BatchRequester batchRequester, Continuation3 continuation3) {
        super(continuation3);
        this.owner = batchRequester;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the other bits of flags
        // unchanged.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.persistReceipts(null, null, null, null, 0, null, null, this);
    }
}
