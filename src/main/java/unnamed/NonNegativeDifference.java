/*
 * Pairs two Modifier values and answers each of the four int queries a, b, c and d with the
 * first's answer minus the second's, never below zero. b and d pass their direction argument
 * unchanged to both operands.
 */
package unnamed;


import androidx.compose.ui.Modifier;
public final class NonNegativeDifference implements Modifier {
    public final Modifier first;
    public final Modifier second;

    public NonNegativeDifference(Modifier first, Modifier second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int a(Density2 density) {
        // Example: 10 - 4 gives 6, while 4 - 10 gives -6, which the check below turns into 0; b, c
        // and d repeat the same floor.
        int result = first.a(density) - second.a(density);
        if (result < 0) {
            return 0;
        }
        return result;
    }

    @Override
    public final int b(Density2 density, Continuation4 direction) {
        int result = first.b(density, direction) - second.b(density, direction);
        if (result < 0) {
            return 0;
        }
        return result;
    }

    @Override
    public final int c(Density2 density) {
        int result = first.c(density) - second.c(density);
        if (result < 0) {
            return 0;
        }
        return result;
    }

    @Override
    public final int d(Density2 density, Continuation4 direction) {
        int result = first.d(density, direction) - second.d(density, direction);
        if (result < 0) {
            return 0;
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NonNegativeDifference)) {
            return false;
        }
        NonNegativeDifference other = (NonNegativeDifference) obj;
        // Position matters, because (x - y) differs from (y - x), so each field is compared only
        // with its counterpart.
        return ByteArrayOps.nullSafeEquals(other.first, first) && ByteArrayOps.nullSafeEquals(other.second, second);
    }

    @Override
    public final int hashCode() {
        int result = 0;

        // Since result starts at 0, the sum comes to 31 * first.hashCode() + second.hashCode().
        result = result * 31 + first.hashCode();
        result = result * 31 + second.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return "(" + first + " - " + second + ")";
    }
}
