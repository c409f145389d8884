/*
 * Holds one resting heart rate sample: an instant, an optional zone offset, a beats-per-minute
 * value and recording metadata, with value equality, a matching hash and a readable toString over
 * all four. The constructor validates bpm itself only below API 34, and three shared MetricSpec
 * constants describe average, minimum and maximum aggregates of the "RestingHeartRate" metric in
 * bpm.
 */
package unnamed;

import android.os.Build;

import java.time.Instant;
import java.time.ZoneOffset;

public final class RestingHeartRateRecord implements Event2 {

    public final Instant time;
    public final ZoneOffset zoneOffset;
    public final long beatsPerMinute;
    public final RecordingMetadata metadata;

    public RestingHeartRateRecord(Instant instant, ZoneOffset zoneOffset, long beatsPerMinute, RecordingMetadata recordingMetadata) {
        this.time = instant;
        this.zoneOffset = zoneOffset;
        this.beatsPerMinute = beatsPerMinute;
        this.metadata = recordingMetadata;
        // From API 34 on, the record is passed to RecordCompat.d and the local bpm checks are
        // skipped.
        if (Build.VERSION.SDK_INT >= 34) {
            RecordCompat.d(this);
            return;
        }
        // Below API 34 a negative value fails with "beatsPerMinute must not be negative", and the
        // value is then also checked against 300.
        if (beatsPerMinute < 0) {
            Preconditions2.f("beatsPerMinute".concat(" must not be negative"));
            throw null;
        }
        SupportUtils.checkAtMost(beatsPerMinute, 300L, "beatsPerMinute");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RestingHeartRateRecord) {
                RestingHeartRateRecord restingHeartRateRecord = (RestingHeartRateRecord) obj;
                // zoneOffset may be null, so it alone is compared null-safely; time and metadata
                // are dereferenced directly.
                if (this.beatsPerMinute == restingHeartRateRecord.beatsPerMinute && this.time.equals(restingHeartRateRecord.time) && Objects2.nullSafeEquals(this.zoneOffset, restingHeartRateRecord.zoneOffset) && this.metadata.equals(restingHeartRateRecord.metadata)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines bpm, time, zone offset (0 when null) and metadata with multiplier 31, the same
        // four fields that equals compares.
        int hash = HashUtil.d(Long.hashCode(this.beatsPerMinute) * 31, 31, this.time);
        ZoneOffset zoneOffset = this.zoneOffset;
        return this.metadata.hashCode() + ((hash + (zoneOffset != null ? zoneOffset.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RestingHeartRateRecord(time=");
        sb.append(this.time);
        sb.append(", zoneOffset=");
        sb.append(this.zoneOffset);
        sb.append(", beatsPerMinute=");
        sb.append(this.beatsPerMinute);
        sb.append(", metadata=");
        return HashUtil.n(sb, this.metadata, ')');
    }

    @Override
    public final RecordingMetadata b() {
        throw null;
    }

    public static final MetricSpec averageBpm = new MetricSpec(new LongUnboxer(), "RestingHeartRate", AggregationType.AVERAGE, "bpm");
    public static final MetricSpec minimumBpm = new MetricSpec(new LongUnboxer(), "RestingHeartRate", AggregationType.MINIMUM, "bpm");
    public static final MetricSpec maximumBpm = new MetricSpec(new LongUnboxer(), "RestingHeartRate", AggregationType.MAXIMUM, "bpm");
}
