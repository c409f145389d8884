/*
 * Keeps the suspended state of EntryApiClient.listEntries; invokeSuspend stores the resumed value,
 * sets the sign bit of labelBits to mark a resumption, and re-enters listEntries with a null
 * argument so it continues from this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListEntriesContinuation
extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final EntryApiClient owner;

    public ListEntriesContinuation(EntryApiClient entryApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = entryApiClient;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.listEntries(null, this);
    }
}
