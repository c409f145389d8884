package unnamed;

/**
 * Outlined steps of data classes' toString: each appends its arguments in the order of the text they make.
 */
public final class ToStringHelper {
    public static String appendAndClose(StringBuilder builder, boolean value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
