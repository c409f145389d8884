/*
 * Immutable pair of an Instant and a rate, checked when constructed, with value equality over both
 * fields.
 */
package unnamed;

import java.time.Instant;

public final class RateSample {
    public final Instant time;
    public final double rate;

    public RateSample(Instant time, double rate) {
        this.time = time;
        this.rate = rate;
        // Checks run after the fields are assigned, through SupportUtils, with 10000.0 passed as
        // the upper bound for rate.
        SupportUtils.checkValid(rate, "rate");
        SupportUtils.checkAtMost(rate, 10000.0, "rate");
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RateSample) {
                RateSample that = (RateSample)other;
                if (this.time.equals(that.time)) {
                    return rate == that.rate;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: the hash is time.hashCode() * 31 + Double.hashCode(rate), so time weighs in 31
        // times.
        return Double.hashCode(rate) + time.hashCode() * 31;
    }

    public String toString() {
        return "Sample(time=" + time + ", rate=" + rate + ")";
    }
}
