package unnamed;

/**
 * Static helpers the app calls; each joins, hashes or checks as its name and callers say.
 */
public final class DataClassSupport {
    // A step of a data class's hashCode: adds the value's hash to hash, then multiplies.
    public static int hashStep(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixInt(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    // String building: the arguments joined in the order of the text they make.
    public static String appendLastAndClose(StringBuilder builder, Object p1, Object p2) {
        return builder.append(p1).append(p2).toString();
    }
}
