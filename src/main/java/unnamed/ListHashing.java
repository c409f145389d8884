package unnamed;

/**
 * Static helpers the app calls; each joins, hashes or checks as its name and callers say.
 */
public final class ListHashing {
    // A step of a data class's hashCode: adds the value's hash to hash, then multiplies.
    public static int hashList(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
