/*
 * Holds the suspended state of one call into `owner`, including a pending item, an array, index,
 * size, the last result and a label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallbackImpl extends ContinuationImpl {
    public PendingItem pending;
    public Object[] items;
    public int index;
    public int size;
    public Object result;
    public int label;
    public final CallbackRunner owner;

    public SuspendCallbackImpl(CallbackRunner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the continuation as resumed
        label |= 0x80000000;
        // Re-enters the owner's `CompositionMsgAdapter` with this continuation, which reads
        // `result` and `label` to resume where it stopped.
        return owner.CompositionMsgAdapter(null, this);
    }
}
