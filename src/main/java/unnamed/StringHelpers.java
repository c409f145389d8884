package unnamed;

/**
 * Outlined steps of data classes' toString: each appends its arguments in the order of the text they make.
 */
public final class StringHelpers {
    // prefix, then the number.
    public static String join(int value, String prefix) {
        return prefix + value;
    }
}
