/*
 * Keeps the locals of BatchRequester.submitBatch alive across its suspension points. The fields
 * hold its iterator, lists, account, mutex, merchant, tracker and counters. Resuming stores the
 * incoming result and calls submitBatch again with this object, so the call can continue from the
 * saved fields.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FlowContinuation12 extends Continuation3 {

    public final BatchRequester owner;

    public Iterator iterator;

    public List list;

    public List list2;

    public JsonObject jsonObject;

    public Account4 account;

    public Mutex mutex;

    public List items;

    public Collection collection;

    public ReceiptBatch receiptBatch;

    public Collection collection2;

    public List list3;

    public Merchant merchant;

    public FlagHolder2 flagHolder;

    public AccountScope source;

    public SyncResultTracker syncResultTracker;

    public SuspendFunction1 function;

    public int position;

    public int size;

    public int index;

    public int count;

    public Object result;

    public int state;

    public FlowContinuation12(BatchRequester batchRequester, Continuation3 continuation3) {
        super(continuation3);
        this.owner = batchRequester;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state is set while the low bits are left intact, which flags the
        // re-entry for submitBatch.
        this.state |= Integer.MIN_VALUE;
        return this.owner.submitBatch(null, null, null, null, this);
    }
}
