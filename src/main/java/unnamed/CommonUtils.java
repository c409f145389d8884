package unnamed;

import kotlin.text.Regex;

/**
 * A step of a data class's hashCode, and a regex match (kotlin's Regex(pattern).matches(input)).
 */
public final class CommonUtils {
    public static int hashCombine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static boolean matchesRegex(String pattern, CharSequence input) {
        return new Regex(pattern).matches(input);
    }
}
