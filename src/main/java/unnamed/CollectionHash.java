package unnamed;

/**
 * Static helpers the app calls; each joins, hashes or checks as its name and callers say.
 */
public final class CollectionHash {
    // A step of a data class's hashCode: adds the value's hash to hash, then multiplies.
    public static int mixList(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
