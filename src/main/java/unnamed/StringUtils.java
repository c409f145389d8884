package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.text.StringsKt;

/**
 * Strings under another name (its steps are inherited), with the few steps only these callers name.
 */
public final class StringUtils extends Strings {
    public static String join(Object value, String text) {
        return value + text;
    }

    // indexOf with the defaults mask last.
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, other, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) != 0 ? false : ignoreCase);
    }

    public static String substringAfter(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static List splitOnChars(CharSequence text, char[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String padStart(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    /** Overwrites the bytes with zeros. */
    public static void wipe(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }
}
