package unnamed;

/**
 * Outlined steps of data classes' toString: each appends its arguments in the order of the text they make.
 */
public final class StringTemplates {
    // head, first, label, second, suffix.
    public static String ofInts(int first, int second, String head, String label, String suffix) {
        return head + first + label + second + suffix;
    }
}
