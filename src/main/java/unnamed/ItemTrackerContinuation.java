/*
 * Suspension state for ItemTracker.await: it keeps the resumed result and a label, and re-enters
 * await with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemTrackerContinuation extends ContinuationImpl {
    public ItemTracker delegate;
    public Object result;
    public int label;
    public final ItemTracker owner;

    public ItemTrackerContinuation(ItemTracker itemTracker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = itemTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so that await is entered as a resumption rather
        // than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(this);
    }
}
