/*
 * Unrelated static helpers: string and StringBuilder concatenation shortcuts, a media-type name
 * lookup, small Compose helpers that store new state objects through a Composer, and builders for
 * pairs, JSON maps and configs added to a SupportedCombinationFinder. None keep state between
 * calls.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class TextUtils3 {
    public static boolean isInserting(ReportParser scoreFactory74, Composer composer) {
        // The parser is only null-checked through getClass; the result is composer.S read after i0
        // is called.
        scoreFactory74.getClass();
        composer.i0();
        return composer.S;
    }

    public static String concat3(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String mediaTypeName(int mediaType) {
        switch (mediaType) {
            case 1: return "IMAGE";
            case 2: return "VIDEO";
            case 3: return "LIVE_STREAM";
            // throw null raises NullPointerException, so any value outside 1 to 3, including 0,
            // fails.
            default: throw null;
        }
    }

    public static int countDistinct(ArrayList a) {
        // Counts the elements left after passing the list through CollectionUtils.toSet and back
        // to a list.
        return CollectionUtils.toList(CollectionUtils.toSet(a)).size();
    }

    public static ParcelException withFlags(int arg0, Composer composer, boolean arg2) {
        composer.f0(arg0);
        composer.q(arg2);
        // Calls f0 then q on the composer and returns a new ParcelException with code 7; the
        // exception is returned, not thrown.
        return new ParcelException(7);
    }

    public static ParcelException validateName(String name) {
        Require.check(name);
        // Returns, rather than throws, a ParcelException with code 6 once Require.check has run on
        // the name.
        return new ParcelException(6);
    }

    public static JsonMap pairOf(String keyA, String valueA, String keyB, String valueB) {
        JsonMap json = new JsonMap();
        json.u(keyA, valueA);
        json.u(keyB, valueB);
        return json;
    }

    public static Modifier createPaddedRange(float padA, boolean flag, float padB, float padC, int anchor) {
        return HealthRecordMapper.paddingSymmetric(new ShareTextOptions(padA, flag), padB, padC, anchor);
    }

    public static MutableIntState rememberMutableInt(int value, Composer composer) {
        MutableIntState state = new MutableIntState(value);
        // A new state is created on every call and handed to composer.o0; any reuse check is left
        // to the caller.
        composer.o0(state);
        return state;
    }

    public static ParcelableMutableState rememberMutableBoolean(boolean value, Composer composer) {
        ParcelableMutableState state = StateFactory.create(value);
        composer.o0(state);
        return state;
    }

    public static String concatWithInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatMixed(int value, String mid1, int value2, String mid2) {
        // The int becomes text once added to mid1, so (1, "x", 2, "y") gives "1x2y".
        return value + mid1 + value2 + mid2;
    }

    public static String concatIntStrings(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concat3Strings(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    public static String appendIntAndChar(StringBuilder sb, int value, char ch) {
        sb.append(value);
        sb.append(ch);
        return sb.toString();
    }

    public static String appendLongAndString(StringBuilder sb, long num, String str) {
        sb.append(num);
        sb.append(str);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String appendBooleanAndChar(StringBuilder sb, boolean flag, char ch) {
        sb.append(flag);
        sb.append(ch);
        return sb.toString();
    }

    public static StringBuilder newBuilderWithLong(long num, String str1, String str2) {
        return new StringBuilder(str1).append(num).append(str2);
    }

    public static StringBuilder newBuilder(String str) throws IOException {
        StringBuilder sb = new StringBuilder();
        ((Appendable) sb).append(str);
        return sb;
    }

    public static StringBuilder newBuilderWithFields(String str1, long num, String str2, String str3) {
        // The number is appended last despite its parameter position: ("a", 5, "b", "c") gives
        // "abc5".
        return new StringBuilder(str1).append(str2).append(str3).append(num);
    }

    public static List listOfPair(String a, String b) {
        return MembershipOrderUiKt.singletonListOf(new Pair2(a, b));
    }

    public static void checkAll(int a, int b, int c, int d, int e) {
        KeyUtils.packIntToLong(a);
        KeyUtils.packIntToLong(b);
        KeyUtils.packIntToLong(c);
        KeyUtils.packIntToLong(d);
        KeyUtils.packIntToLong(e);
    }

    public static void addPair(ContentList list, String a, String b) {
        list.add(new Pair2(a, b));
    }

    public static void addToMutableInt(MutableIntState state, int delta) {
        // int addition wraps on overflow, so Integer.MAX_VALUE plus 1 stores Integer.MIN_VALUE.
        state.setIntValue(state.getIntValue() + delta);
    }

    public static void addBothRanges(SurfaceKind zoomA, SurfaceSizeClass rangeA, SupportedCombinationFinder finder, SurfaceKind zoomB, SurfaceSizeClass rangeB) {
        // Both configs use the same StreamKind from w39.e and are added in argument order.
        StreamKind useCase = w39.e;
        finder.addConfig(CaptureSessionHelper.newConfig(zoomA, rangeA, useCase));
        finder.addConfig(CaptureSessionHelper.newConfig(zoomB, rangeB, useCase));
    }

    public static void appendWithFlag(String a, String b, String c, StringBuilder sb, boolean flag) {
        // The flag is written before the three strings: ("x", "y", "z", sb, true) appends
        // "truexyz".
        sb.append(flag);
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    public static void appendFlags(StringBuilder sb, boolean a, String b, boolean c, String d) {
        // Booleans append as true or false, so (sb, true, "a", false, "b") appends "trueafalseb".
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }
}
