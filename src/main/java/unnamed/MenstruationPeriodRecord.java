/*
 * Immutable period record that checks its time span on construction and exposes its start and end
 * instants and offsets through the wf4 accessors. Equality and hashing cover all five fields, and
 * the two offsets may be null.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import kotlin.jvm.internal.Intrinsics;

public final class MenstruationPeriodRecord implements wf4 {
    public final Instant startTime;
    public final ZoneOffset startZoneOffset;
    public final Instant endTime;
    public final ZoneOffset endZoneOffset;
    public final uy5 metadata;
    /**
     * Upper bound on the span, compared inclusively, so a span of exactly 31 days passes.
     */
    public static final Duration MAX_PERIOD = Duration.ofDays(31);

    public MenstruationPeriodRecord(Instant startTime, ZoneOffset startZoneOffset, Instant endTime, ZoneOffset endZoneOffset, uy5 metadata) {
        super();
        this.startTime = startTime;
        this.startZoneOffset = startZoneOffset;
        this.endTime = endTime;
        this.endZoneOffset = endZoneOffset;
        this.metadata = metadata;
        // isBefore is strict, so equal start and end times are rejected as well.
        if (!this.startTime.isBefore(this.endTime)) {
            Logger2.fail("startTime must be before endTime.");
            throw null;
        } else if (Duration.between(startTime, endTime).compareTo(MAX_PERIOD) > 0) {
            Logger2.fail("Period must not exceed 31 days");
            throw null;
        }
    }

    /**
     * a, d, e and f return the start time, end time, end offset and start offset, so the offset
     * accessors run in the reverse order of the instant accessors.
     */
    @Override
    public Instant a() {
        return this.startTime;
    }

    @Override
    public Instant d() {
        return this.endTime;
    }

    @Override
    public ZoneOffset e() {
        return this.endZoneOffset;
    }

    @Override
    public ZoneOffset f() {
        return this.startZoneOffset;
    }

    @Override
    public uy5 b() {
        throw null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenstruationPeriodRecord)) {
            return false;
        }
        MenstruationPeriodRecord record = (MenstruationPeriodRecord)other;
        // The offsets are compared null-safely, but metadata must be non-null on this side.
        return !this.startTime.equals(record.startTime) ? false : (!Intrinsics.areEqual(this.startZoneOffset, record.startZoneOffset) ? false : (!this.endTime.equals(record.endTime) ? false : (!Intrinsics.areEqual(this.endZoneOffset, record.endZoneOffset) ? false : this.metadata.equals(record.metadata))));
    }

    @Override
    public int hashCode() {
        // Combines the fields in equals order with multiplier 31, where a null offset adds 0, so
        // equal records give equal hashes.
        int hash = this.startTime.hashCode();

        int offsetHash = this.startZoneOffset != null ? this.startZoneOffset.hashCode() : 0;
        hash = JsonBuilder.addHash((hash * 31 + offsetHash) * 31, 31, this.endTime);

        offsetHash = this.endZoneOffset != null ? this.endZoneOffset.hashCode() : 0;

        hash = (hash + offsetHash) * 31;
        return this.metadata.hashCode() + hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MenstruationPeriodRecord(startTime=");
        builder.append(this.startTime);
        builder.append(", startZoneOffset=");
        builder.append(this.startZoneOffset);
        builder.append(", endTime=");
        builder.append(this.endTime);
        builder.append(", endZoneOffset=");
        builder.append(this.endZoneOffset);
        builder.append(", metadata=");
        // Yields MenstruationPeriodRecord(startTime=..., startZoneOffset=..., endTime=...,
        // endZoneOffset=..., metadata=...), with appendClosing adding the closing parenthesis.
        return JsonBuilder.appendClosing(builder, this.metadata, ')');
    }


}
