package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Strings under its short name, with the short names only it is called by.
 */
public final class t19 extends Strings {
    public static boolean E(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean F(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean I(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    public static boolean H(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static String W(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    // indexOf with the defaults mask last: bit 2 keeps ignoreCase false.
    public static int N(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    // Zero-padded on the left to length.
    public static String U(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    public static String f0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static List b0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List S(CharSequence text) {
        return StringsKt.lines(text);
    }
}
