/*
 * Static helpers with no shared state, so each method stands alone: building strings with
 * StringBuilder, combining hash values, formatting, digesting text and naming JSON token codes.
 * Several methods call getClass() on a freshly computed value only to force a NullPointerException
 * if that value is null.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import com.jieli.jl_rcsp.util.CHexConver;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Assorted string, hashing and builder helpers.
 */
public abstract class IdGenerator {
    /**
     * Inserts the delimiter before every upper-case character, except at the start of the result.
     */
    public static String delimitCamelCase(String input, char delimiter) {
        StringBuilder result = new StringBuilder();
        int length = input.length();
        for (int i = 0; i < length; i++) {
            char currentChar = input.charAt(i);
            // The delimiter goes before an upper-case letter only when something is already in the
            // result. For example, "fooBar" with '_' gives "foo_Bar", and "FooBar" gives
            // "Foo_Bar". Case is never changed.
            if (Character.isUpperCase(currentChar) && result.length() != 0) {
                result.append(delimiter);
            }
            result.append(currentChar);
        }
        return result.toString();
    }

    /**
     * Returns the string with its first alphabetic character upper-cased.
     */
    public static String capitalize(String self) {
        int length = self.length();
        int i = 0;
        // Non-letters are skipped until the first letter. Only that letter is ever considered, so
        // "1abc" becomes "1Abc" while "1Abc" and "123" come back unchanged.
        while (i < length) {
            char ch = self.charAt(i);
            if (!Character.isLetter(ch)) {
                i++;
            } else {
                if (Character.isUpperCase(ch)) {
                    return self;
                }
                char uppercase = Character.toUpperCase(ch);
                // At index 0 the rest is appended directly; otherwise the prefix before i, the
                // upper-cased letter and the tail after i are joined.
                return (i == 0) ? uppercase + self.substring(1) : new StringBuilder(self.substring(0, i)).append(uppercase).append(self.substring(i + 1)).toString();
            }
        }
        return self;
    }

    public static int hashCombine(int value, int offset, int multiplier) {
        // Integer.hashCode(value) is the value itself, so hashCombine(5, 1, 31) gives (5 + 1) * 31
        // = 186.
        return (Integer.hashCode(value) + offset) * multiplier;
    }

    public static int hashCombineObject(int offset, int multiplier, Callback2 obj) {
        return (offset + obj.hashCode()) * multiplier;
    }

    public static int hashCombineList(ArrayList list, int offset, int multiplier) {
        return (list.hashCode() + offset) * multiplier;
    }

    /**
     * Only the first count entries of args are formatted. The return value is first + second,
     * which does not depend on the text appended.
     */
    public static int appendFormatted(Object[] args, int count, String format, StringBuilder builder, int first, int second) throws IOException {
        builder.append(String.format(format, Arrays.copyOf(args, count)));
        return first + second;
    }

    public static Modifier transformWith(ModifierWrapper wrapper, int index, Modifier cs) {
        return BackgroundModifier.combine(cs, new WrapperWithIndex(wrapper, index));
    }

    /**
     * Stores the given finder in list and hands back a fresh, empty finder, so callers can keep
     * filling one finder after another.
     */
    public static SupportedCombinationFinder addAndCreate(ArrayList list, SupportedCombinationFinder finder) {
        list.add(finder);
        return new SupportedCombinationFinder();
    }

    public static String randomUuid() {
        String uuidStr = UUID.randomUUID().toString();
        uuidStr.getClass();
        return uuidStr;
    }

    public static String concatLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatLongWith(long value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String getStringField(JsonRecord json, String key) {
        // getClass() makes a null string value fail with a NullPointerException instead of being
        // returned.
        String str = json.w(key).q();
        str.getClass();
        return str;
    }

    public static String concatWithInt(String prefix, int number, String middle, String suffix) {
        return new StringBuilder(prefix).append(number).append(middle).append(suffix).toString();
    }

    public static String concatChecked(String safeId, String prefix, String suffix, String br) {
        // ApiClient5.requireSafeId runs on safeId before anything is built. safeId itself does not
        // appear in the result, which is prefix + suffix + br.
        ApiClient5.requireSafeId(safeId);
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(suffix);
        sb.append(br);
        return sb.toString();
    }

    public static String appendAllToString(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        return sb.toString();
    }

    public static String appendHexBytes(byte[] bytes, StringBuilder sb, char separator) {
        // The hex text of all bytes is appended, then one separator, and the whole builder content
        // is returned, including anything it already held.
        sb.append(CHexConver.byte2HexStr(bytes));
        sb.append(separator);
        return sb.toString();
    }

    public static StringBuilder newBuilderWith(int i, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(i);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder buildFloatString(String prefix, float f1, String middle, float f2, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(f1);
        sb.append(middle);
        sb.append(f2);
        sb.append(suffix);
        return sb;
    }

    public static void putIntPair(int i1, HashMap map, String key1, int i2, String key2) {
        // Both values are wrapped by FlaggedValue.createFlagged. If key1 equals key2, the second
        // value replaces the first.
        map.put(key1, FlaggedValue.createFlagged(i1));
        map.put(key2, FlaggedValue.createFlagged(i2));
    }

    public static void addTypedEntries(SupportedCombinationFinder self, w39 sc1, CaptureSize cs, CaptureRange cr, CaptureOptions co) {
        // sc1 is added first, then a config built from the size, range and options, so the finder
        // sees them in that order.
        self.addConfig(sc1);
        self.addConfig(CaptureSessionHelper.newConfig(cs, cr, co));
    }

    public static void failIfPresent(Object value) {
        if (value == null) {
            return;
        }
        // A null value returns quietly; any non-null value is passed to
        // Fail.throwClassCastException.
        Fail.throwClassCastException();
    }

    public static void appendAll(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }

    public static boolean matchesRegex(String pattern, String input) {
        Pattern compiled = Pattern.compile(pattern);
        compiled.getClass();
        // The pattern is compiled again on every call. matches() requires the whole input to
        // match, not just a substring.
        return compiled.matcher(input).matches();
    }

    public static byte[] digestString(String text, Charset charset, MessageDigest digest) {
        byte[] bytes = text.getBytes(charset);
        bytes.getClass();
        // MessageDigest.digest(byte[]) finishes the hash and resets the digest, so the same
        // instance can be reused for the next string.
        byte[] digested = digest.digest(bytes);
        digested.getClass();
        return digested;
    }

    public static String tokenTypeName(int token) {
        switch (token) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            // Codes outside 1 to 10 return the four-letter string "null", not a null reference.
            default:
                return "null";
        }
    }
}
