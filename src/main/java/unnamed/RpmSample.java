/*
 * Immutable reading that pairs an Instant with a revolutions-per-minute value, checked at
 * construction against zero and an upper bound of 10000.
 */
package unnamed;

import java.time.Instant;

public final class RpmSample {
    public final Instant time;
    public final double revolutionsPerMinute;

    public RpmSample(Instant instantTaken, double revolutionsPerMinute) {
        this.time = instantTaken;
        this.revolutionsPerMinute = revolutionsPerMinute;
        // Both checks run after the fields are assigned, so they see the value exactly as it will
        // be stored.
        SupportUtils.checkNotNegative(revolutionsPerMinute, "revolutionsPerMinute");
        SupportUtils.requireAtMost(revolutionsPerMinute, 10000.0, "revolutionsPerMinute");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof RpmSample) {
            RpmSample rpmSample = (RpmSample) other;
            // rpm is compared with ==. time is dereferenced without a null check here and in
            // hashCode, so both methods need a non-null time.
            return this.time.equals(rpmSample.time) && this.revolutionsPerMinute == rpmSample.revolutionsPerMinute;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.revolutionsPerMinute) + (this.time.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Sample(time=" + this.time + ", revolutionsPerMinute=" + this.revolutionsPerMinute + ")";
    }
}
