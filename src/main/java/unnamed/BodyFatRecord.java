package unnamed;

import java.time.Instant;
import java.time.ZoneOffset;

/**
 * Captures a person's body fat percentage.
 */
public final class BodyFatRecord implements Event2 {
    public final Instant time;
    public final ZoneOffset zoneOffset;
    public static final Percentage MAX_PERCENTAGE = new Percentage(100.0);
    public final Percentage percentage;
    public final RecordingMetadata metadata;

    /**
     * Constructs a new instance of {@link BodyFatRecord}.
     *
     * @param time The time of the measurement.
     * @param zoneOffset The zone offset of the user when the measurement was taken.
     * @param percentage Percentage of body mass that is fat. Valid range: 0-100.
     * @param metadata Set of fields that constitute a record's metadata. See {@link
     *     RecordingMetadata}.
     */
    public BodyFatRecord(Instant time, ZoneOffset zoneOffset, Percentage percentage, RecordingMetadata metadata) {
        this.time = time;
        this.zoneOffset = zoneOffset;
        this.percentage = percentage;
        this.metadata = metadata;
        SupportUtils.checkNotNegative(percentage.value, "percentage");
        SupportUtils.checkAtMost(percentage, MAX_PERCENTAGE, "percentage");
    }

    @Override

    public RecordingMetadata getMetadata() {
        throw null;
    }

    @Override

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BodyFatRecord)) {
            return false;
        }
        BodyFatRecord otherBodyFatRecord = (BodyFatRecord) other;
        if (!this.percentage.equals(otherBodyFatRecord.percentage) || !this.time.equals(otherBodyFatRecord.time) || !Objects2.nullSafeEquals(this.zoneOffset, otherBodyFatRecord.zoneOffset)) {
            return false;
        }
        return this.metadata.equals(otherBodyFatRecord.metadata);
    }

    @Override

    public int hashCode() {
        int result = Double.hashCode(this.percentage.value) * 31;
        result = HashUtil.hashCombine(result, 31, this.time);
        ZoneOffset zOffset = this.zoneOffset;
        return this.metadata.hashCode() + (((result + (zOffset != null ? zOffset.hashCode() : 0)) * 31) );
    }

    @Override

    public String toString() {
        final StringBuilder step = new StringBuilder();
        final BodyFatRecord target = this;


        step.append("BodyFatRecord(time=");
        step.append(target.time);
        step.append(", zoneOffset=");
        step.append(target.zoneOffset);
        step.append(", percentage=");
        step.append(target.percentage);
        step.append(", metadata=");

        final RecordingMetadata value = target.metadata;
        final String fn = HashUtil.appendEntry(step, value, ')');
        return fn;
    }

}
