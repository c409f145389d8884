/*
 * Saved coroutine state for ReviewArchiveService.archive. Its fields keep the scope, entry id,
 * text, payload, index and flag across suspensions. Each resume stores the result, marks the label
 * and calls archive again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EntryContinuation extends ContinuationImpl {
    public Object result;
    public final ReviewArchiveService owner;
    public int label;
    public AccountScope scope;
    public String entryId;
    public String text;
    public JsonPayload payload;
    public int index;
    public boolean enabled;

    public EntryContinuation(ReviewArchiveService reviewArchiveService, ContinuationImpl completion) {
        super(completion);
        this.owner = reviewArchiveService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.archive(null, null, 0, null, false, this);
    }
}
