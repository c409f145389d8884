/*
 * Holds the suspended state of ClockSource.fetchClock. On resume, invokeSuspend stores the
 * incoming result, sets the top bit of labelBits and calls fetchClock again on owner. That call
 * passes null for the first three arguments and this continuation as the last.
 */
package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class ClockFetchContinuation extends Continuation3 {
    public int length;
    public int offset;
    public int labelBits;
    public AccountScope scope;
    public String name;
    public Object result;
    public WatchHeartRateUpload source;
    public Mutex token;
    public HealthSyncResult cache;
    public String locale;
    public JsonRecord payload;
    public String deviceId;
    /**
     * The ClockSource whose fetchClock each resumption calls again.
     */
    public final ClockSource owner;

    public ClockFetchContinuation(ClockSource owner, Continuation3 parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException, NoSuchAlgorithmException, MissingSourceException, HeartRateChangedException, SessionSaveException {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of
        // labelBits as they were.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.fetchClock(null, null, null, this);
    }
}
