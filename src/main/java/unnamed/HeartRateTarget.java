/*
 * Immutable heart-rate target holding a minimum and a maximum as doubles, with value-based
 * equality.
 */
package unnamed;

public final class HeartRateTarget extends TargetBase {
    public final double minHeartRate;
    public final double maxHeartRate;

    public HeartRateTarget(final double minHeartRate, final double maxHeartRate) {
        this.minHeartRate = minHeartRate;
        this.maxHeartRate = maxHeartRate;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeartRateTarget)) {
            return false;
        }
        final HeartRateTarget other = (HeartRateTarget)o;
        // Primitive == comparison of both bounds, so (60.0, 120.0) equals (60.0, 120.0) but not
        // (60.0, 120.5).
        return this.minHeartRate == other.minHeartRate && this.maxHeartRate == other.maxHeartRate;
    }

    @Override
    public int hashCode() {
        // Multiplying only the minimum's hash by 31 keeps swapped bounds, such as (60, 120) versus
        // (120, 60), from hashing alike as a matter of course.
        return Double.hashCode(this.minHeartRate) * 31 + Double.hashCode(this.maxHeartRate);
    }

    @Override
    public String toString() {
        return "HeartRateTarget(minHeartRate=" + this.minHeartRate + ", maxHeartRate=" + this.maxHeartRate + ")";
    }
}
