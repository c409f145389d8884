/*
 * Suspended state for ContinuationOwner2.resolve that keeps the owner and a key string. On resume
 * it records the result, sets the sign bit of label and calls owner.resolve again with itself as
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWithKey extends ContinuationImpl {
    public final ContinuationOwner2 owner;
    public Object result;
    public String key;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, null, null, this);
    }

    public ContinuationWithKey(ContinuationOwner2 continuationOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = continuationOwner;
    }
}
