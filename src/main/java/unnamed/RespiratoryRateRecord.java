/*
 * Value record of a breathing rate at an instant, with an optional zone offset and metadata.
 * Construction validates the rate, and equals, hashCode and toString cover all four fields.
 */
package unnamed;

import android.os.Build;

import java.time.Instant;
import java.time.ZoneOffset;

public final class RespiratoryRateRecord implements Event2 {
    public final Instant time;
    public final ZoneOffset zoneOffset;
    public final double rate;
    public final RecordingMetadata metadata;

    public RespiratoryRateRecord(Instant time, ZoneOffset zoneOffset, double rate, RecordingMetadata metadata) {
        this.time = time;
        this.zoneOffset = zoneOffset;
        this.rate = rate;
        this.metadata = metadata;

        // On API level 34 and above, RecordValidation.validate checks the whole record. Below
        // that, only rate is checked, with requireNonNegative and with requireAtMost against
        // 1000.0.
        if (Build.VERSION.SDK_INT >= 34) {
            RecordValidation.validate(this);
        } else {
            SupportUtils.requireNonNegative(this.rate, "rate");
            SupportUtils.requireAtMost(this.rate, 1000.0, "rate");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RespiratoryRateRecord)) return false;
        RespiratoryRateRecord rec = (RespiratoryRateRecord) obj;
        // Rate is compared as a primitive double and zoneOffset null-safely; metadata is compared
        // last and must be non-null here.
        if (!(this.rate == rec.rate 
            && this.time.equals(rec.time) 
            && Objects2.nullSafeEquals(this.zoneOffset, rec.zoneOffset))) {
            return false;
        }

        return this.metadata.equals(rec.metadata);
    }

    @Override
    public final int hashCode() {
        // The hash folds rate, time, zoneOffset (0 when null) and metadata in that order, using
        // factor 31.
        int h1 = HashUtil.mixHash(Double.hashCode(this.rate) * 31, 31, this.time);
        ZoneOffset offset = this.zoneOffset;
        int h2 = (h1 + (offset != null ? offset.hashCode() : 0)) * 31;

        return this.metadata.hashCode() + h2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RespiratoryRateRecord(time=");
        sb.append(this.time);
        sb.append(", zoneOffset=");
        sb.append(this.zoneOffset);
        sb.append(", rate=");
        sb.append(this.rate);
        sb.append(", metadata=");
        // Prints as RespiratoryRateRecord(time=..., zoneOffset=..., rate=..., metadata=...), with
        // appendClosing adding metadata and the closing parenthesis.
        return HashUtil.appendClosing(sb, this.metadata, ')');
    }

    @Override
    public final RecordingMetadata getMetadata() {
        throw null;
    }
}
