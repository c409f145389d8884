/*
 * Suspension state for ApiService4.runSession. Its fields keep that method's locals between
 * suspensions, result holds the value it resumes with, and label tracks the resume point.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation2 extends ContinuationImpl {
    public SessionLock session;
    public String deviceId;
    public String userId;
    public Long timestamp;
    public nx2 callback;
    public Account account;
    public SyncResult syncResult;
    public List entries;
    public boolean retry;
    public int attempt;
    public int count;
    public long startedAt;
    public Object result;
    public int label;
    public final ApiService4 owner;

    public SessionContinuation2(ApiService4 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws ApiException, ApiStateException {
        this.result = result;
        // Only the sign bit is set, so the lower bits of label stay intact. The other runSession
        // arguments are null and false, so on this path runSession relies on this object's fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSession(null, null, null, false, null, null, this);
    }
}
