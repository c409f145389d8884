package unnamed;

/**
 * Outlined steps of data classes' hashCode: adds the value's hash to hash, then multiplies.
 */
public final class StringHashCombiner {
    public static int add(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
