package unnamed;

/**
 * Outlined steps of data classes' toString: each appends its arguments in the order of the text they make.
 */
public final class TextJoin {
    public static StringBuilder start(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return new StringBuilder(String.valueOf(p0)).append(p1).append(p2).append(p3).append(p4);
    }
}
