/*
 * Continuation for CalendarHistoryStore2.loadHealthRecords: invokeSuspend stores the result, sets
 * the sign bit of resumeFlags, and returns whatever re-entering that method with two nulls and
 * itself returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation2 extends ContinuationImpl {
    public String key;
    public Object result;
    public int resumeFlags;
    public final CalendarHistoryStore2 owner;

    public SuspendResumeContinuation2(CalendarHistoryStore2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.loadHealthRecords(null, null, this);
    }
}
