/*
 * Holds the suspended state of WatchSyncController.runHeartRateCheck: timing, session, request,
 * token and retry counters survive across suspension points in these fields, and invokeSuspend
 * hands the object back so the method resumes where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStep
extends ContinuationImpl {
    public long startTime;
    public long endTime;
    public String sessionId;
    public SyncRequest request;
    public String token;
    public Object value;
    public int retryCount;
    public int index;
    public int attempt;
    public boolean previousSuccess;
    public Object result;
    public int labelBits;
    public final WatchSyncController owner;

    public ContinuationStep(WatchSyncController watchSyncController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = watchSyncController;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The resumed value is stored before re-entry so runHeartRateCheck can read it from
        // result.
        this.result = object;
        // Setting the sign bit marks the next call as a resumption, so runHeartRateCheck takes its
        // state from this object instead of the zero and null arguments passed below.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.runHeartRateCheck(0L, null, null, null, this);
    }
}
