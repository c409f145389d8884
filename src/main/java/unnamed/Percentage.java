/*
 * Wraps a double percentage with numeric ordering, equality and a text form ending in a percent
 * sign, so 12.5 prints as 12.5%.
 */
package unnamed;

public final class Percentage implements Comparable<Percentage> {
    public final double value;

    public Percentage(double d) {
        this.value = d;
    }

    @Override // java.lang.Comparable
    public int compareTo(Percentage percentage) {
        if (percentage != null) {
            return Double.compare(this.value, percentage.value);
        }
        // A null argument throws NullPointerException explicitly.
        throw new NullPointerException();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Percentage)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, matching
        // Double.hashCode.
        return Double.compare(this.value, ((Percentage) obj).value) == 0;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override // java.lang.Object
    public String toString() {
        return this.value + "%";
    }
}
