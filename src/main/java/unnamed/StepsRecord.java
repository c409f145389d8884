/*
 * Step count recorded over a time interval, with zone offsets that may be null and recording
 * metadata. The constructor validates on creation: the start must precede the end, and the count
 * is checked either by the platform or locally. Equality covers every field, while hashing covers
 * all of them except startTime.
 */
package unnamed;

import android.os.Build;

import java.time.Instant;
import java.time.ZoneOffset;

public final class StepsRecord implements IntervalRecord {
    /**
     * Shared descriptor for step data: a count converter, a name, TOTAL aggregation and a unit
     * string.
     */
    public static final MetricDescriptor STEPS_TYPE = new MetricDescriptor(new CountConverter(), "Steps", AggregationType.TOTAL, "count");
    public final Instant startTime;
    public final ZoneOffset startZoneOffset;
    public final Instant endTime;
    public final ZoneOffset endZoneOffset;
    public final long count;
    public final RecordingMetadata metadata;

    public StepsRecord(Instant startTime, ZoneOffset startZoneOffset, Instant endTime, ZoneOffset endZoneOffset, long count,
            RecordingMetadata metadata) {
        this.startTime = startTime;
        this.startZoneOffset = startZoneOffset;
        this.endTime = endTime;
        this.endZoneOffset = endZoneOffset;
        this.count = count;
        this.metadata = metadata;
        // Equal start and end also fail, because the start must be strictly earlier.
        if (!startTime.isBefore(endTime)) {
            Failures.illegalArgument("startTime must be before endTime.");
            throw null;
        }
        // API 34+ validates through the platform, older versions check the count range here
        if (Build.VERSION.SDK_INT >= 34) {
            PlatformValidation.validate(this);
            return;
        }
        // Below SDK 34 the count must be at least 1 and at most 1,000,000.
        Validation.requireNotLess(count, 1L, "count");
        Validation.requireNotMore(count, 1000000L, "count");
    }

    @Override
    public final Instant getStartTime() {
        return startTime;
    }

    @Override
    public final Instant getEndTime() {
        return endTime;
    }

    @Override
    public final ZoneOffset getEndZoneOffset() {
        return endZoneOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StepsRecord) {
                StepsRecord record = (StepsRecord) other;
                long otherCount = record.count;
                // Offsets may be null and are compared with Equality.areEqual; instants and
                // metadata are compared directly.
                if (this.count == otherCount && startTime.equals(record.startTime)
                        && Equality.areEqual(startZoneOffset, record.startZoneOffset) && endTime.equals(record.endTime)
                        && Equality.areEqual(endZoneOffset, record.endZoneOffset) && metadata.equals(record.metadata)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final ZoneOffset getStartZoneOffset() {
        return startZoneOffset;
    }

    @Override
    public final int hashCode() {
        // Records that are equal still hash the same even though startTime is left out; a null
        // offset contributes 0.
        int result = Long.hashCode(count) * 31;
        ZoneOffset startOffset = this.startZoneOffset;
        int partial = ObjectHelpers.hashCombine((result + (startOffset != null ? startOffset.hashCode() : 0)) * 31, 31, endTime);
        ZoneOffset endOffset = this.endZoneOffset;
        int combined = (partial + (endOffset != null ? endOffset.hashCode() : 0)) * 31;
        return metadata.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // Produces StepsRecord(startTime=..., ..., metadata=...), with the closing parenthesis
        // appended by ObjectHelpers.
        return ObjectHelpers.appendClosing(new StringBuilder("StepsRecord(startTime=").append(startTime)
                .append(", startZoneOffset=").append(startZoneOffset).append(", endTime=").append(endTime)
                .append(", endZoneOffset=").append(endZoneOffset).append(", count=").append(count)
                .append(", metadata="), metadata, ')');
    }

    @Override
    public final RecordingMetadata getMetadata() {
        throw null;
    }
}
