/*
 * Immutable cycling cadence record covering a time span with optional zone offsets, a list of
 * samples and recording metadata. It also exposes three static series descriptors for average,
 * minimum and maximum cadence in "rpm". The constructor rejects spans that run backwards. The
 * getters serve the ItemListSource interface, with items() returning the sample list. equals,
 * hashCode and toString cover all six fields, and only the two offsets may be null.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.List;

public final class CyclingPedalingCadenceRecord implements ItemListSource {
    /**
     * All three descriptors share the series name "CyclingPedalingCadenceSeries" and unit "rpm",
     * differ only in aggregation type, and each gets its own DoubleUnboxer.
     */
    public static final SeriesDescriptor AVERAGE_RPM_SERIES;
    public static final SeriesDescriptor MINIMUM_RPM_SERIES;
    public static final SeriesDescriptor MAXIMUM_RPM_SERIES;
    public final Instant startTime;
    public final ZoneOffset startZoneOffset;
    public final Instant endTime;
    public final ZoneOffset endZoneOffset;
    /**
     * Sample list as handed in, returned unchanged by items().
     */
    public final List samples;
    public final RecordingMetadata metadata;

    static {
        AggregationType aggregationType1 = AggregationType.AVERAGE;
        String str = "rpm";
        AVERAGE_RPM_SERIES = new SeriesDescriptor(new DoubleUnboxer(), "CyclingPedalingCadenceSeries", aggregationType1, str);
        DoubleUnboxer doubleUnboxer1 = new DoubleUnboxer();
        AggregationType aggregationType2 = AggregationType.MINIMUM;
        MINIMUM_RPM_SERIES = new SeriesDescriptor(doubleUnboxer1, "CyclingPedalingCadenceSeries", aggregationType2, str);
        DoubleUnboxer doubleUnboxer2 = new DoubleUnboxer();
        AggregationType aggregationType3 = AggregationType.MAXIMUM;
        MAXIMUM_RPM_SERIES = new SeriesDescriptor(doubleUnboxer2, "CyclingPedalingCadenceSeries", aggregationType3, str);
    }

    /**
     * Fields are assigned before the check, and startTime after endTime is rejected. Equal
     * instants are allowed. For example, start 10:00:00 with end 10:00:00 passes, while start
     * 10:00:01 with end 10:00:00 fails.
     */
    public CyclingPedalingCadenceRecord(Instant startTime, ZoneOffset startZoneOffset, Instant endTime, ZoneOffset endZoneOffset, List samples, RecordingMetadata metadata) {
        this.startTime = startTime;
        this.startZoneOffset = startZoneOffset;
        this.endTime = endTime;
        this.endZoneOffset = endZoneOffset;
        this.samples = samples;
        this.metadata = metadata;
        // Calls startTime.isAfter directly, so a null startTime or endTime throws here.
        if (startTime.isAfter(endTime)) {
            Preconditions2.fail("startTime must not be after endTime.");
            throw null;
        }
    }

    @Override
    public final Instant getStartTime() {
        return this.startTime;
    }

    @Override
    public final RecordingMetadata getMetadata() {
        return this.metadata;
    }

    @Override
    public final List items() {
        return this.samples;
    }

    @Override
    public final Instant getEndTime() {
        return this.endTime;
    }

    @Override
    public final ZoneOffset getEndZoneOffset() {
        return this.endZoneOffset;
    }

    @Override
    public final ZoneOffset getStartZoneOffset() {
        return this.startZoneOffset;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        } else {
            if (!(o instanceof CyclingPedalingCadenceRecord)) return false;
            else {
                CyclingPedalingCadenceRecord other = (CyclingPedalingCadenceRecord) o;
                // Zone offsets are compared null-safely because either may be null. startTime,
                // endTime, samples and metadata are compared with equals on this record's values.
                if (!startTime.equals(other.startTime) || !Objects2.nullSafeEquals(startZoneOffset, other.startZoneOffset) || !endTime.equals(other.endTime) || !Objects2.nullSafeEquals(endZoneOffset, other.endZoneOffset) || !samples.equals(other.samples) || !metadata.equals(other.metadata)) z = false;
                return z;
            }
        }
    }

    @Override
    public final int hashCode() {
        ZoneOffset startOffset = this.startZoneOffset;
        int endOffsetHash = 0;
        int startOffsetHash;
        if (startOffset != null) startOffsetHash = startOffset.hashCode();
        else startOffsetHash = 0;
        int result = startTime.hashCode() * 31 + startOffsetHash;

        ZoneOffset endOffset = this.endZoneOffset;
        if (endOffset != null) endOffsetHash = endOffset.hashCode();
        int withEndTime = HashUtil.combine(result * 31, 31, endTime);
        // The end offset hash is added after endTime is combined, then samples are folded in and
        // the metadata hash is added last.
        return HashUtil.combineList((withEndTime + endOffsetHash) * 31, 31, samples) + metadata.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CyclingPedalingCadenceRecord(startTime=");
        sb.append(startTime);
        sb.append(", startZoneOffset=");
        sb.append(startZoneOffset);
        sb.append(", endTime=");
        sb.append(endTime);
        sb.append(", endZoneOffset=");
        sb.append(endZoneOffset);
        sb.append(", samples=");
        sb.append(samples);
        sb.append(", metadata=");
        return HashUtil.finish(sb, metadata, ')');
    }
}
