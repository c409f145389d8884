/*
 * A suspend-frame continuation for HealthRecordReader.readDailyRecords. Its fields keep the date,
 * zone, window bounds and labels across suspension. On resume, invokeSuspend stores the result in
 * input, marks flags, and calls readDailyRecords again with null arguments and this frame.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

public final class DateRangeContinuation extends Continuation3 {
    public ZoneId zone;
    public LocalDate date;
    public Instant startTime;
    public Instant endTime;
    public String startLabel;
    public String endLabel;
    public Instant windowStart;
    public Instant windowEnd;
    public final HealthRecordReader owner;
    public boolean inclusive;
    public Object input;
    public int flags;

    public DateRangeContinuation(HealthRecordReader healthRecordReader, Continuation3 continuation3) {
        super(continuation3);
        this.owner = healthRecordReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the other bits of flags
        // unchanged.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.readDailyRecords(null, null, null, null, false, this);
    }
}
