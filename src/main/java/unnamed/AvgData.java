/*
 * Mutable running-average accumulator holding a count and a total, both starting at zero; equality
 * and hashing cover both fields.
 */
package unnamed;

public final class AvgData {
    public int count;
    public double total;

    public AvgData() {
        this.count = 0;
        this.total = 0.0d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvgData)) {
            return false;
        }
        AvgData avgData = (AvgData) obj;
        // Double.compare treats two NaN totals as equal and 0.0 and -0.0 as different, unlike ==.
        return this.count == avgData.count && Double.compare(this.total, avgData.total) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.total) + (Integer.hashCode(this.count) * 31);
    }

    public final String toString() {
        return "AvgData(count=" + this.count + ", total=" + this.total + ")";
    }
}
