package unnamed;

/**
 * Static helpers the app calls; each joins, hashes or checks as its name and callers say.
 */
public final class DataClassText {
    // A step of a data class's hashCode: adds the value's hash to hash, then multiplies.
    public static int hashList(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    // String building: the arguments joined in the order of the text they make.
    public static StringBuilder startBuilder(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return new StringBuilder(String.valueOf(p0)).append(p1).append(p2).append(p3).append(p4);
    }
}
