/*
 * Immutable fraction whose constructor requires a positive denominator and a numerator from 0 up
 * to the denominator, so the value always lies between 0 and 1 inclusive.
 */
package unnamed;

public final class MinRatio {
    public final long numerator;
    public final long denominator;

    public MinRatio(final long numerator, final long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
        // Example: (3, 4) and (0, 1) pass, while (5, 4), (-1, 4) and (1, 0) fail.
        if (denominator <= 0L || 0L > numerator || numerator > denominator) {
            Preconditions2.fail("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MinRatio)) {
            return false;
        }
        if (this.numerator != ((MinRatio) o).numerator) {
            return false;
        }
        if (this.denominator != ((MinRatio) o).denominator) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal pairs give equal hashes; the numerator is weighted by 31 and the denominator is
        // added unweighted.
        return Long.hashCode(this.denominator) + Long.hashCode(this.numerator) * 31;
    }

    @Override
    public final String toString() {
        return Strings.appendLongAndString(Strings.newBuilderWithLong(this.numerator, "MinRatio(numerator=", ", denominator="), this.denominator, ")");
    }
}
