package unnamed;

/**
 * Outlined steps of data classes' hashCode: adds the value's hash to hash, then multiplies.
 */
public final class ValueUtils {
    public static int mixLongHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
