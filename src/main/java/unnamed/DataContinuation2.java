/*
 * Stores the state of one suspended HryfineBleSource.syncAll call. On resume it records the value
 * it was given, sets the top bit of resumeCount and calls syncAll again with this frame.
 */
package unnamed;

public final class DataContinuation2 extends Continuation3 {
    public BleDeviceInfo flags;
    public long result;
    public Object state;
    public int resumeCount;
    public final HryfineBleSource source;

    public DataContinuation2(HryfineBleSource hryfineBleSource, Continuation3 continuation3) {
        super(continuation3);
        this.source = hryfineBleSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        // Only the top bit changes here; the lower bits of resumeCount stay as they were.
        this.resumeCount |= Integer.MIN_VALUE;
        return this.source.syncAll(this);
    }
}
