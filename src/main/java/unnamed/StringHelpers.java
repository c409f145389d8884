package unnamed;

/**
 * Outlined steps of data classes' toString: each appends its arguments in the order of the text they make.
 */
public final class StringHelpers {
    public static String appendIntAndClose(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    // prefix, then the number.
    public static String join(int value, String prefix) {
        return prefix + value;
    }
}
