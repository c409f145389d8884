/*
 * Continuation for the suspendable RecordingSyncManager.drainStream call: its fields hold values
 * kept across suspensions, and resuming it calls drainStream again.
 */
package unnamed;

public final class DrainStreamContinuation extends SuspendContinuation {
    public ReminderState brand;
    public StreamState streamState;
    public SleepDataResult topDownSnap;
    public boolean isComplete;
    public Object result;
    public int resultBits;
    public final RecordingSyncManager owner;

    public DrainStreamContinuation(RecordingSyncManager recordingSyncManager, SuspendContinuation continuation) {
        super(continuation);
        this.owner = recordingSyncManager;
    }

    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the sign bit of resultBits before calling drainStream
        // with null, false and this object.
        this.result = obj;
        this.resultBits |= 0x80000000;
        return this.owner.drainStream(null, false, this);
    }
}
