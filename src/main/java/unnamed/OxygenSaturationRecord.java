/*
 * Immutable oxygen saturation sample made of an instant, a zone offset that may be null, a
 * percentage and recording metadata. The constructor validates the percentage and the value
 * methods cover all four fields.
 */
package unnamed;

import android.os.Build;

import java.time.Instant;
import java.time.ZoneOffset;

public final class OxygenSaturationRecord implements Event2 {
    public final RecordingMetadata metadata;
    public final Percentage percentage;
    public final Instant time;
    public final ZoneOffset zoneOffset;

    public OxygenSaturationRecord(Instant instant, ZoneOffset zoneOffset, Percentage percentage, RecordingMetadata recordingMetadata) {
        double d = percentage.value;
        this.time = instant;
        this.zoneOffset = zoneOffset;
        this.percentage = percentage;
        this.metadata = recordingMetadata;
        // From API 34 the platform helper validates the whole record and the local checks are
        // skipped. On older versions the percentage must lie in 0 to 100 inclusive, so 100.0
        // passes and 100.5 fails.
        if (Build.VERSION.SDK_INT >= 34) {
            Api34Helper.validate(this);
            return;
        }
        SupportUtils.checkNotNegative(d, "percentage");
        SupportUtils.checkAtMost(d, 100.0d, "percentage");
    }

    @Override
    public final RecordingMetadata getMetadata() {
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof OxygenSaturationRecord)
                && this.percentage.equals(((OxygenSaturationRecord) other).percentage)
                && this.time.equals(((OxygenSaturationRecord) other).time)
                && Checks.areEqual(this.zoneOffset, ((OxygenSaturationRecord) other).zoneOffset)
                && this.metadata.equals(((OxygenSaturationRecord) other).metadata);
    }

    @Override
    public final int hashCode() {
        // Percentage's double hash times 31 is combined with the time, then the offset hash, 0
        // when null, is added and multiplied by 31 before the metadata hash is added.
        int timeHash = HashUtil.combine(Double.hashCode(this.percentage.value) * 31, 31, this.time);
        ZoneOffset zoneOffset = this.zoneOffset;
        int result = (timeHash + (zoneOffset != null ? zoneOffset.hashCode() : 0)) * 31;
        return this.metadata.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OxygenSaturationRecord(time=");
        sb.append(this.time);
        sb.append(", zoneOffset=");
        sb.append(this.zoneOffset);
        sb.append(", percentage=");
        sb.append(this.percentage);
        sb.append(", metadata=");
        return HashUtil.appendAndClose(sb, this.metadata, ')');
    }
}
