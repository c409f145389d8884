/*
 * Continuation that, when resumed, stores the result, marks label, and calls BatchRequester.load
 * again with null, null and itself.
 */
package unnamed;

import java.util.ArrayList;

public final class RepositoryContinuation extends Continuation3 {
    public m53 source;
    public nx2 callback;
    public Object pending;
    public ReceiptBatch batch;
    public ArrayList items;
    public AccountScope scope;
    public int index;
    public Object result;
    public int label;
    public final BatchRequester owner;

    public RepositoryContinuation(BatchRequester owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit while keeping the lower bits, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
