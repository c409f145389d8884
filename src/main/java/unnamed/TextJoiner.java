package unnamed;

/**
 * Outlined steps of data classes' toString: each appends its arguments in the order of the text they make.
 */
public final class TextJoiner {
    public static String wrap(Object p0, Object p1, Object p2) {
        return String.valueOf(p0) + p1 + p2;
    }
}
