/*
 * Value holder for three Brush objects with field-by-field equality and hashing.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

public final class Triple3 {
    public final Brush first;
    public final Brush second;
    public final Brush third;

    public Triple3(Brush brush, Brush brush2, Brush brush3) {
        this.first = brush;
        this.second = brush2;
        this.third = brush3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof Triple3)) {
            return false;
        }
        Triple3 triple3 = (Triple3) obj;
        // Compares the brushes pairwise through Objects2.nullSafeEquals, in the order first,
        // second, third.
        return Objects2.nullSafeEquals(this.first, triple3.first) && Objects2.nullSafeEquals(this.second, triple3.second) && Objects2.nullSafeEquals(this.third, triple3.third);
    }

    @Override
    public final int hashCode() {
        // Computes (first * 31 + second) * 31 + third over the brushes' hash codes.
        return this.third.hashCode() + ((this.second.hashCode() + (this.first.hashCode() * 31)) * 31);
    }
}
