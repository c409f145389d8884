/*
 * Suspension frame for HeartRateRepository.deleteRecord: the fields hold record, page, store and
 * time values for the suspended call. invokeSuspend resumes by storing the result, setting the top
 * bit of labelBits and calling deleteRecord again with this frame and null for the other three
 * arguments.
 */
package unnamed;

import java.time.Instant;

public final class SuspendingCall extends Continuation3
{
    public String recordId;
    public String source;
    public Instant instant;
    public RecordPage page;
    public RecordEntry entry;
    public RecordStore store;
    public RecordSnapshot snapshot;
    public long timestamp;
    public Object result;
    public int labelBits;
    public final HeartRateRepository repository;
    
    public SuspendingCall(final HeartRateRepository repository, final Continuation3 continuation3) {
        super(continuation3);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repository.deleteRecord(null, null, null, this);
    }
}
