package unnamed;

/**
 * Outlined steps of data classes' toString: each appends its arguments in the order of the text they make.
 */
public final class DebugStrings {
    public static String finish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
