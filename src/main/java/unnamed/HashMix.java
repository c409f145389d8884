package unnamed;

/**
 * Outlined steps of data classes' hashCode: adds the value's hash to hash, then multiplies.
 */
public final class HashMix {
    public static int combine(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
