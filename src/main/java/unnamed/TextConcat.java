package unnamed;

/**
 * Outlined steps of data classes' toString: each appends its arguments in the order of the text they make.
 */
public final class TextConcat {
    // head, the number, tail.
    public static String concat(int value, String head, String tail) {
        return head + value + tail;
    }
}
