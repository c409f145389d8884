package unnamed;

import java.math.BigDecimal;

/**
 * RangeReading
 *
 * Represents a reading with a status, an optional numeric value,
 * an optional range, and a conflict flag.
 * Implements equals() and hashCode() based on all fields.
 */
public final class RangeReading {

    /** The status of this reading */
    public final RangeStatus status;

    /** Optional numeric value of the reading */
    public final BigDecimal number;

    /** Optional range for the reading */
    public final RangeBounds range;

    /** Whether there is a conflict in this reading */
    public final boolean conflict;

    /**
     * Constructor for RangeReading.
     *
     * @param status   The reading status
     * @param number   Optional numeric value
     * @param range    Optional range
     * @param conflict Conflict flag
     */
    public RangeReading(RangeStatus status,
                        BigDecimal number,
                        RangeBounds range,
                        boolean conflict) {
        this.status = status;
        this.number = number;
        this.range = range;
        this.conflict = conflict;
    }

    /**
     * Compares this RangeReading with another object for equality.
     *
     * @param other The object to compare with
     * @return True if equal, false otherwise
     */
    @Override
    public final boolean equals(Object other) {
        // Identity check
        if (this == other) return true;

        // Null or type check
        if (!(other instanceof RangeReading)) return false;

        RangeReading o = (RangeReading) other;

        // Check each field for equality
        if (!(this.status == o.status)) return false;
        if (!Objects2.nullSafeEquals(this.number, o.number)) return false;
        if (!Objects2.nullSafeEquals(this.range, o.range)) return false;
        return this.conflict == o.conflict;
    }

    /**
     * Returns the hash code computed from all fields.
     *
     * @return The computed hash code
     */
    @Override
    public final int hashCode() {
        // Start with status hash
        int result = status.hashCode();

        // Combine with number hash
        result = result * 31 + (number != null ? number.hashCode() : 0);

        // Combine with range hash
        result = result * 31 + (range != null ? range.hashCode() : 0);

        // Combine with conflict flag
        result = result * 31 + Boolean.hashCode(conflict);

        return result;
    }

    /**
     * Returns a string representation of this RangeReading.
     *
     * @return String in format: RangeReading(status=..., number=..., range=..., conflict=...)
     */
    @Override
    public final String toString() {
        return "RangeReading(status=" + status +
                ", number=" + number +
                ", range=" + range +
                ", conflict=" + conflict + ")";
    }
}
