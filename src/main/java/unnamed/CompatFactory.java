/*
 * Groups unrelated helpers behind one class whose instances differ only by an int kind. Static
 * helpers read typed fields from JsonRecord trees, check and build the JSON form of a StopReceipt
 * and a StopSelection, split and join URL query strings, percent-encode or decode a range of a
 * string, and format money amounts. Other methods feed Compose drawing code: resolveTextStyle
 * caches a color set in the theme's k0 field, which defaultColors and colorsWithDefaults read.
 * drawSwitchThumb, drawTextField and drawDivider gather parameter-change bits, apply defaults and
 * store a callback holding their arguments on what composer.v() returns. toJsonObject writes the
 * keys and constant mode and stopState values that parseSubscriptionState checks.
 */
package unnamed;


import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Modifier;
import android.graphics.Rect;
import android.view.View;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Interface methods ignore kind except toString, so every constant below behaves the same in them;
 * the constants use kinds 1 to 5, 8 to 14 and 16.
 */
public class CompatFactory implements fa9, fm1, gn1, bwa, t30, z37, rf1, k2, ty, vy, sf0, fl1, wk2 {

    public static final CompatFactory tag1 = new CompatFactory(1);
    public static final CompatFactory tag2 = new CompatFactory(2);
    public static final CompatFactory tag3 = new CompatFactory(3);
    /**
     * One shared zero-length array, so k() hands out the same object on every call.
     */
    public static final String[] EMPTY_STRINGS = new String[0];
    /**
     * Not final: stays null until getInstance runs, then holds a kind-0 instance.
     */
    public static CompatFactory instance;
    public static final CompatFactory tag8 = new CompatFactory(8);
    public static final CompatFactory tag9 = new CompatFactory(9);
    public static final CompatFactory tag5 = new CompatFactory(5);
    public static final CompatFactory tag10 = new CompatFactory(10);
    public static final CompatFactory tag4 = new CompatFactory(4);
    public static final CompatFactory tag11 = new CompatFactory(11);
    public static final CompatFactory tag12 = new CompatFactory(12);
    public static final CompatFactory tag13 = new CompatFactory(13);
    public static final CompatFactory tag14 = new CompatFactory(14);
    public static final CompatFactory tag16 = new CompatFactory(16);
    /**
     * Fixed at construction; toString is the only method that reads it.
     */
    public final int kind;
    public CompatFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The three-character window must end before the exclusive limit i2, hence i + 2 < i2. For
     * "a%2F", i = 1 and i2 = 4 give i3 = 3 < 4, so the check goes on to the characters. Both
     * characters after '%' must give a value other than -1 from yr9.q.
     */
    public static boolean isPercentEncoded(int i, int i2, String str) {
        int i3 = i + 2;
        return i3 < i2 && str.charAt(i) == '%' && yr9.q(str.charAt(i + 1)) != -1 && yr9.q(str.charAt(i3)) != -1;
    }

    /**
     * Null for a missing key or for a value that is not an JsonRecord.
     */
    public static JsonRecord getObject(JsonRecord sk4Var, String str) {
        // w yields the element or null; a value of any other JSON kind is reset to null before m()
        // is called, so m() only ever sees a JsonRecord.
        JsonElement2 k2 = sk4Var.w(str);
        if (k2 != null) {
            if (!(k2 instanceof JsonRecord)) {
                k2 = null;
            }
            if (k2 != null) {
                return k2.m();
            }
        }
        return null;
    }

    /**
     * Entries that are not JsonRecord are skipped. A missing key or a value that is not a JsonArrayNode gives EmptyList.INSTANCE
     * rather than null.
     */
    public static List getObjectList(JsonRecord sk4Var, String str) {
        // Two passes: the first keeps only JsonRecord entries of the array, the second turns each
        // kept entry into its record with m(). A present but empty array gives a new empty
        // ArrayList, not EmptyList.INSTANCE.
        JsonElement2 k2 = sk4Var.w(str);
        List k = null;
        if (k2 != null) {
            if (!(k2 instanceof JsonArrayNode)) {
                k2 = null;
            }
            if (k2 != null) {
                JsonArrayNode j = k2.l();
                ArrayList arrayList = new ArrayList();
                Iterator it = j.a.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((JsonElement2) next) instanceof JsonRecord) {
                        arrayList.add(next);
                    }
                }
                ArrayList arrayList2 = new ArrayList(ListUtils.h(arrayList));
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(((JsonElement2) it2.next()).m());
                }
                k = arrayList2;
            }
        }
        // k stays null only when the key is missing or its value is not a JsonArrayNode.
        if (k == null) {
            return EmptyList.INSTANCE;
        }
        return k;
    }

    // Percent-decodes str[pos, limit); bits of i select the defaults for pos, limit and "+ is not a space".
    public static String decodeForm(int pos, int limit, int i, String str) {
        // Bit 1 resets pos to 0 and bit 2 sets limit to the string length, so the passed values
        // matter only when the matching bit is clear.
        if ((i & 1) != 0) {
            pos = 0;
        }
        if ((i & 2) != 0) {
            limit = str.length();
        }
        // z is true unless bit 4 is set; with i = 3, "a+b" decodes to "a b", while with i = 7 it
        // comes back as "a+b".
        boolean z = (i & 4) == 0;
        int i2 = pos;
        // The first pass only looks for a '%' or, when z holds, a '+'. If it finds none, no buffer
        // is built and the plain substring at the end is returned.
        while (i2 < limit) {
            char charAt = str.charAt(i2);
            if (charAt == '%' || (charAt == '+' && z)) {
                oe0 oe0Var = new oe0();
                // Everything before the first escape character, str[pos, i2), is passed to the
                // buffer first, so the second loop only has to handle the rest.
                oe0Var.U(pos, i2, str);
                while (i2 < limit) {
                    int codePointAt = str.codePointAt(i2);
                    // 37 is '%'. A '%' needs two more characters before limit; with fewer, or when
                    // yr9.q rejects either one, it falls through and is written as a literal '%'.
                    if (codePointAt == 37 && i2 + 2 < limit) {
                        int q = yr9.q(str.charAt(i2 + 1));
                        int q2 = yr9.q(str.charAt(i2 + 2));
                        if (q != -1 && q2 != -1) {
                            // The two values are joined into one byte, the first as the high four
                            // bits.
                            oe0Var.z((q << 4) + q2);
                            // '%' is one char, so this moves i2 past the '%' and both following
                            // characters, three in all.
                            i2 += Character.charCount(codePointAt) + 2;
                            continue;
                        }
                    } else if (codePointAt == 43 && z) {
                        oe0Var.z(32);
                        i2++;
                        continue;
                    }
                    oe0Var.b0(codePointAt);
                    // Character.charCount keeps surrogate pairs together, so a code point outside
                    // the BMP moves i2 by 2.
                    i2 += Character.charCount(codePointAt);
                }
                return oe0Var.S();
            }
            i2++;
        }
        return str.substring(pos, limit);
    }

    // Returns null when the JSON does not describe a valid receipt (or its id differs from the expected one).
    public static StopReceipt parseSubscriptionState(JsonRecord sk4Var, String str) {
        // Every failed check throws a RuntimeException, and so do a bad Instant.parse and the
        // other parse helpers. The catch below turns any of them into ParseErrors.report() and a
        // null result.
        try {
            String id = Checks.requireId(SleepParser.requireString(sk4Var, "id"));
            // A null str skips the id match, so any id that passes Checks.requireId is accepted.
            if (str != null && !str.equals(id)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!SleepParser.requireString(sk4Var, "mode").equals("SELECTED")
                    || !SleepParser.requireString(sk4Var, "stopState").equals("STOPPED")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String onlineState = SleepParser.requireString(sk4Var, "onlineState");
            if (!iz.N(new String[]{"VERIFIED", "PENDING", "OVERDUE"}).contains(onlineState)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String backupState = SleepParser.requireString(sk4Var, "backupState");
            if (!iz.N(new String[]{"VERIFIED", "PENDING", "OVERDUE"}).contains(backupState)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String state = SleepParser.requireString(sk4Var, "state");
            if (!iz.N(new String[]{"COMPLETED", "PENDING", "OVERDUE"}).contains(state)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // state must be COMPLETED exactly when both onlineState and backupState are VERIFIED.
            // For example, VERIFIED plus PENDING with state COMPLETED gives true != false and is
            // rejected. So is VERIFIED plus VERIFIED with state PENDING.
            if (state.equals("COMPLETED") != (onlineState.equals("VERIFIED") && backupState.equals("VERIFIED"))) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            JsonArrayNode x = sk4Var.x("copies");
            if (x == null) {
                throw new IllegalStateException("Missing copies");
            }
            // More than 1000 entries is rejected before any copy is parsed or any list is sized.
            if (x.a.size() > 1000) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Instant acceptedAt = getInstant(sk4Var, "acceptedAt");
            Instant onlineDeadline = getInstant(sk4Var, "onlineDeadline");
            Instant backupDeadline = getInstant(sk4Var, "backupDeadline");
            ArrayList copies = new ArrayList(ListUtils.h(x));
            Iterator it = x.a.iterator();
            while (it.hasNext()) {
                // Each entry must give a record with string kind and state; source, verifiedAt and
                // deadline may be absent and then stay null.
                JsonRecord m = ((JsonElement2) it.next()).m();
                String copyKind = SleepParser.requireString(m, "kind");
                String copyState = SleepParser.requireString(m, "state");
                String source = SleepParser.optString(m, "source");
                String verifiedAtText = SleepParser.optString(m, "verifiedAt");
                Instant verifiedAt = verifiedAtText != null ? Instant.parse(verifiedAtText) : null;
                String deadlineText = SleepParser.optString(m, "deadline");
                Instant deadline = deadlineText != null ? Instant.parse(deadlineText) : null;
                copies.add(new ReceiptCopy(copyKind, copyState, source, verifiedAt, deadline));
            }
            StopReceipt zaaVar = new StopReceipt(id, acceptedAt, onlineDeadline, backupDeadline, onlineState, backupState, state, copies);
            // The receipt is built before this check, but it is only returned when acceptedAt <=
            // onlineDeadline <= backupDeadline. Equal instants pass.
            if (onlineDeadline.compareTo(acceptedAt) < 0 || backupDeadline.compareTo(onlineDeadline) < 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            return zaaVar;
        } catch (RuntimeException unused) {
            ParseErrors.report();
            return null;
        }
    }

    public static final Instant getInstant(JsonRecord sk4Var, String str) {
        // A missing key goes to Preconditions2.illegalState and a non-string value to
        // Preconditions2.illegalArgument. A present string goes straight to Instant.parse, which
        // throws on text it cannot read.
        JsonElement2 element = sk4Var.w(str);
        if (element != null) {
            // The value must be a JsonPrimitive whose wrapped object is a String; a number or
            // boolean primitive fails here.
            if ((element instanceof JsonPrimitive) && (element.n().a instanceof String)) {
                return Instant.parse(element.q());
            }
            Preconditions2.illegalArgument("Failed requirement.");
            return null;
        }
        Preconditions2.illegalState("Missing string");
        return null;
    }

    public static JsonRecord toJsonObject(StopReceipt zaaVar) {
        // mode and stopState are written as the constants SELECTED and STOPPED, the only values
        // parseSubscriptionState accepts. Instants go through Instant.toString, which gives the
        // ISO-8601 text that Instant.parse reads.
        Pair2 th6Var = new Pair2("id", zaaVar.id);
        Pair2 th6Var2 = new Pair2("mode", "SELECTED");
        Pair2 th6Var3 = new Pair2("stopState", "STOPPED");
        String instant = zaaVar.acceptedAt.toString();
        Pair2 th6Var4 = new Pair2("acceptedAt", instant);
        String instant2 = zaaVar.onlineDeadline.toString();
        Pair2 th6Var5 = new Pair2("onlineDeadline", instant2);
        String instant3 = zaaVar.backupDeadline.toString();
        JsonRecord h = SleepParser.objectOf(th6Var, th6Var2, th6Var3, th6Var4, th6Var5, new Pair2("backupDeadline", instant3), new Pair2("onlineState", zaaVar.onlineState), new Pair2("backupState", zaaVar.backupState), new Pair2("state", zaaVar.state));
        JsonArrayNode jk4Var = new JsonArrayNode();
        // Each copy becomes its own record. A null verifiedAt or deadline is passed to objectOf as
        // a null value, not turned into text.
        for (Object item : zaaVar.copies) {
            ReceiptCopy waaVar = (ReceiptCopy) item;
            Pair2 th6Var6 = new Pair2("kind", waaVar.kind);
            Pair2 th6Var7 = new Pair2("state", waaVar.state);
            Pair2 th6Var8 = new Pair2("source", waaVar.source);
            Instant instant4 = waaVar.verifiedAt;
            String instant5 = instant4 != null ? instant4.toString() : null;
            Pair2 th6Var9 = new Pair2("verifiedAt", instant5);
            Instant instant6 = waaVar.deadline;
            jk4Var.r(SleepParser.objectOf(th6Var6, th6Var7, th6Var8, th6Var9, new Pair2("deadline", instant6 != null ? instant6.toString() : null)));
        }
        // The copies array is added after the main record is built, under the key the parser reads
        // with x("copies").
        h.r(jk4Var, "copies");
        return h;
    }

    /**
     * Gives null for a missing key, a value that is not a JsonPrimitive, or a string for which Strings.Q holds.
     */
    public static String getStringOrNull(JsonRecord sk4Var, String str) {
        JsonElement2 k = sk4Var.w(str);
        if (k != null) {
            if (!(k instanceof JsonPrimitive)) {
                k = null;
            }
            if (k != null) {
                String q = k.q();
                // A null from q(), as well as a string rejected by Strings.Q, ends in the null at
                // the bottom.
                if (q != null && !Strings.Q(q)) {
                    return q;
                }
            }
        }
        return null;
    }

    /**
     * Gives a flat list that alternates name and value, with null for a segment that has no '='
     * before its '&'. Names and values stay percent-encoded.
     */
    public static ArrayList parseQueryPairs(String str) {
        ArrayList arrayList = new ArrayList();
        int i = 0;
        // Using <= rather than < means a trailing '&' or an empty string still adds a final empty
        // name. "" gives ["", null], and "a=1&b" gives ["a", "1", "b", null].
        while (i <= str.length()) {
            int N = StringsKt.indexOf(str, '&', i, false);
            if (N == -1) {
                N = str.length();
            }
            int N2 = StringsKt.indexOf(str, '=', i, false);
            // An '=' beyond the current '&' belongs to a later segment, so this segment has no
            // value. Only the first '=' splits, so "a=b=c" gives "a" and "b=c".
            if (N2 == -1 || N2 > N) {
                arrayList.add(str.substring(i, N));
                arrayList.add(null);
            } else {
                String substring = str.substring(i, N2);
                arrayList.add(substring);
                String substring2 = str.substring(N2 + 1, N);
                arrayList.add(substring2);
            }
            i = N + 1;
        }
        return arrayList;
    }

    // list holds alternating names and values; a null value writes the name without '='.
    public static void appendQueryPairs(List list, StringBuilder sb) {
        // Each step reads list.get(i) and list.get(i + 1), so the list must hold an even number of
        // items. If i steps 0 then 2, [a, 1, b, null] writes a=1&b.
        IntProgression intProgression = kcc.l(2, kcc.n(0, list.size()));
        int i = intProgression.getFirst();
        int i2 = intProgression.getLast();
        int i3 = intProgression.getStep();
        // An empty progression writes nothing; otherwise the loop ends when i reaches the last
        // value.
        if ((i3 > 0 && i <= i2) || (i3 < 0 && i2 <= i)) {
            while (true) {
                String str = (String) list.get(i);
                String str2 = (String) list.get(i + 1);
                // '&' goes before every pair except the one at index 0, so there is no leading or
                // trailing separator.
                if (i > 0) {
                    sb.append('&');
                }
                sb.append(str);
                if (str2 != null) {
                    sb.append('=');
                    sb.append(str2);
                }
                if (i == i2) {
                    return;
                }
                i += i3;
            }
        }
    }

    /**
     * synchronized on the class, so two threads racing here still create only one kind-0 instance.
     * The method returns nothing, so callers read instance afterwards.
     */
    public static synchronized void getInstance() {
        if (instance == null) {
            instance = new CompatFactory(0);
        }
    }

    /**
     * Always writes confirmed true and mode SELECTED. The "selected" array holds a single
     * WATCH_RECORD entry carrying recordId.
     */
    public static JsonRecord toSelectionJson(StopSelection xaaVar) {
        Pair2 th6Var = new Pair2("operationId", xaaVar.operationId);
        Pair2 th6Var2 = new Pair2("expectedControlRevision", xaaVar.expectedControlRevision);
        Boolean bool = Boolean.TRUE;
        Pair2 th6Var3 = new Pair2("confirmed", bool);
        JsonRecord h = SleepParser.objectOf(th6Var, th6Var2, th6Var3, new Pair2("mode", "SELECTED"), new Pair2("zoneId", xaaVar.zoneId));
        JsonArrayNode jk4Var = new JsonArrayNode();
        jk4Var.r(SleepParser.objectOf(new Pair2("kind", "WATCH_RECORD"), new Pair2("id", xaaVar.recordId)));
        h.r(jk4Var, "selected");
        return h;
    }

    // Percent-encodes str[beginIndex, endIndex); characters in str2 and control/non-ASCII characters are escaped.
    public static String percentEncode(int beginIndex, int endIndex, int flags, String str, String str2, boolean z) {
        boolean z2;
        boolean plusIsSpace;
        boolean z3;
        // Flag bits: 1 sets the start to 0, 2 sets the end to the length, 8 forces z off, 16
        // clears z2, 32 clears plusIsSpace and 64 clears z3. Bits that are not set keep the passed
        // value or the true default.
        if ((flags & 1) != 0) {
            beginIndex = 0;
        }
        if ((flags & 2) != 0) {
            endIndex = str.length();
        }
        if ((flags & 8) != 0) {
            z = false;
        }
        if ((flags & 16) != 0) {
            z2 = false;
        } else {
            z2 = true;
        }
        if ((flags & 32) != 0) {
            plusIsSpace = false;
        } else {
            plusIsSpace = true;
        }
        if ((flags & 64) != 0) {
            z3 = false;
        } else {
            z3 = true;
        }
        int i2 = beginIndex;
        // A first pass checks whether any code point needs escaping; if none does, the plain
        // substring is returned with no buffer.
        while (i2 < endIndex) {
            int codePointAt = str.codePointAt(i2);
            // A code point is kept as it is when it is at least 32 and not 127. It must be ASCII
            // unless z3 is set, and must not appear in str2. A '%' is kept only when z holds and
            // either z2 is off or a valid escape follows. A '+' is kept only when plusIsSpace is
            // off.
            if (codePointAt >= 32 && codePointAt != 127 && (codePointAt < 128 || z3)
                    && !StringsKt.contains(str2, (char) codePointAt, false) && (codePointAt != 37 || z && (!z2 || isPercentEncoded(i2, endIndex, str)))
                    && (codePointAt != 43 || !plusIsSpace)) {
                i2 += Character.charCount(codePointAt);
                continue;
            }
            oe0 oe0Var = new oe0();
            oe0Var.U(beginIndex, i2, str);
            oe0 encoded = null;
            int codePointAt1;
            for (; i2 < endIndex; i2 += Character.charCount(codePointAt1)) {
                codePointAt1 = str.codePointAt(i2);
                // When z holds, 9, 10, 12 and 13 (tab, line feed, form feed, carriage return) are
                // dropped, since nothing is written for them.
                if (!z || codePointAt1 != 9 && codePointAt1 != 10 && codePointAt1 != 12 && codePointAt1 != 13) {
                    if (codePointAt1 == 43 && plusIsSpace) {
                        // With flags = 3, str2 empty and z false, "a+b" becomes "a%2Bb"; with z
                        // true the '+' stays as "+".
                        oe0Var.Y(z ? "+" : "%2B");
                    } else if (codePointAt1 >= 32 && codePointAt1 != 127 && (codePointAt1 < 128 || z3)
                            && !StringsKt.contains(str2, (char) codePointAt1, false) && (codePointAt1 != 37 || z && (!z2 || isPercentEncoded(i2, endIndex, str)))) {
                        oe0Var.b0(codePointAt1);
                    } else {
                        // The second buffer is created once, at the first code point that needs
                        // it, and reused for every later one.
                        if (encoded == null) {
                            encoded = new oe0();
                        }
                        encoded.b0(codePointAt1);
                        // Each byte of the code point's encoded form becomes '%' plus two table
                        // characters. The first is indexed by the high four bits, taken after &
                        // 0xff so a negative byte gives 0 to 15. The second is indexed by the low
                        // four bits.
                        while (!encoded.d()) {
                            byte readByte = encoded.readByte();
                            oe0Var.z(37);
                            char[] hexDigits = o74.k;
                            oe0Var.z(hexDigits[(readByte & 0xff) >> 4 & 0xf]);
                            oe0Var.z(hexDigits[readByte & 0xf]);
                        }
                    }
                }
            }
            return oe0Var.S();
        }
        return str.substring(beginIndex, endIndex);
    }

    public static aa9 defaultColors(int i, Composer composer) {
        // The int argument is not read; the result depends only on the theme held under jn5.a.
        return resolveTextStyle(((hn5) composer.k(jn5.a)).a, composer);
    }

    // Bits of i select which of the given colors are replaced by the unspecified color.
    public static aa9 colorsWithDefaults(long l, long l1, long l2, long l3, long l4, long l5, long l6, long l7, long l8,
            long l9, Composer composer, int i) {
        // Bit 4 replaces l2, 0x40 l5, 0x100 l6, 0x800 l7, 0x1000 l8 and 0x2000 l9 with t31.g. l,
        // l1, l3 and l4 are always passed on as given.
        long l10 = (i & 4) != 0 ? t31.g : l2;
        long g = t31.g;
        long l11 = (i & 0x40) != 0 ? g : l5;
        long l12 = (i & 0x100) != 0 ? g : l6;
        long l13 = (i & 0x800) != 0 ? g : l7;
        long l14 = (i & 0x1000) != 0 ? g : l8;
        long l15 = (i & 0x2000) != 0 ? g : l9;
        // The resolved theme colors are passed through .b with the chosen values in their slots, g
        // in every other color slot and null in the one non-color slot.
        return resolveTextStyle(((hn5) composer.k(jn5.a)).a, composer)
                .b(l, l1, l10, g, l3, l4, l11, g, l12, g, null, l13, l14, l15, g, g, g, g, g, g, g, g, g, g, g, g, g, g,
                g, g, g, g, g, g, g, g, g, g, g, g, g, g, g);
    }

    public static String formatAmount(MoneyAmount amount) {
        // The symbol is looked up for Locale.CHINA whatever the device locale is.
        Locale locale = Locale.CHINA;
        String currencyCode = amount.currencyCode;
        // toPlainString keeps the amount out of exponent form, so a value such as 1E+3 prints as
        // 1000.
        String plain = amount.amount.toPlainString();
        String symbol = null;
        try {
            symbol = Currency.getInstance(currencyCode).getSymbol(locale);
        } catch (IllegalArgumentException e) {
            // unknown currency code: fall back to the code itself
        }
        // The symbol is used only when it is non-blank per Strings.Q and differs from the code
        // ignoring case. An unknown code, or a locale where getSymbol returns the code itself,
        // goes to ml4.k with the amount, a space and the code.
        return symbol != null && !Strings.Q(symbol) && !symbol.equalsIgnoreCase(currencyCode) ? dn1.A(symbol, plain) : ml4.k(plain, " ", currencyCode);
    }

    public static aa9 resolveTextStyle(w31 theme, Composer composer) {
        // theme.k0 caches the color set between calls, so the large constructor below runs only
        // while the cache is empty.
        aa9 aa9Var = theme.k0;
        if (aa9Var == null) {
            composer.f0(390452338);
            composer.q(false);
            aa9Var = null;
        } else {
            composer.f0(-1788520081);
            qe9 qe9Var = (qe9) composer.k(re9.a);
            // A cached set whose k field differs from the current value under re9.a is rebuilt
            // with aa9.c and written back to theme.k0, so later calls reuse the updated copy.
            if (!Intrinsics.areEqual(aa9Var.k, qe9Var)) {
                aa9Var = aa9.c(aa9Var, qe9Var);
                theme.k0 = aa9Var;
            }
            composer.q(false);
        }
        // Reached only when theme.k0 was null at the start, because the branch above leaves aa9Var
        // non-null otherwise.
        if (aa9Var == null) {
            composer.f0(-1788321191);
            // Most slots are x31.b theme colors. Some are t31.b results with a factor of 0.38f or
            // 0.12f applied to slot 17 or 18, and four slots are t31.f. The new set is stored in
            // theme.k0 before it is returned.
            aa9 created = theme.k0 = new aa9(x31.b(theme, 17), x31.b(theme, 17), t31.b(0.38f, x31.b(theme, 17)), x31.b(theme, 17),
                    t31.f, t31.f, t31.f, t31.f, x31.b(theme, 25), x31.b(theme, 1),
                    (qe9) composer.k(re9.a), x31.b(theme, 25), x31.b(theme, 23), t31.b(0.12f, x31.b(theme, 17)), x31.b(theme, 1), x31.b(theme, 18), x31.b(theme, 18), t31.b(0.38f, x31.b(theme, 17)), x31.b(theme, 18), x31.b(theme, 18), x31.b(theme, 18), t31.b(0.38f, x31.b(theme, 17)), x31.b(theme, 1), x31.b(theme, 25), x31.b(theme, 18), t31.b(0.38f, x31.b(theme, 17)), x31.b(theme, 1), x31.b(theme, 18), x31.b(theme, 18), t31.b(0.38f, x31.b(theme, 17)), x31.b(theme, 18), x31.b(theme, 18), x31.b(theme, 18), t31.b(0.38f, x31.b(theme, 17)), x31.b(theme, 1), x31.b(theme, 18), x31.b(theme, 18), t31.b(0.38f, x31.b(theme, 18)), x31.b(theme, 18), x31.b(theme, 18), x31.b(theme, 18), t31.b(0.38f, x31.b(theme, 18)), x31.b(theme, 18));
            composer.q(false);
            return created;
        }
        // Each path pairs one composer.f0 call, with a key of its own, with one composer.q(false).
        composer.f0(-1788515437);
        composer.q(false);
        return aa9Var;
    }

    public void getVisibleBounds(View view, Rect rect) {
        // The view's own position and size are not used; the rectangle always starts at 0,0 and
        // spans the display metrics' full width and height.
        rect.set(0, 0, view.getResources().getDisplayMetrics().widthPixels, view.getResources().getDisplayMetrics().heightPixels);
    }

    public void onLayoutEmpty(v67 v, int i, int i2) {
    }

    @Override
    public float a() {
        return 0.0f;
    }

    @Override
    public WebViewProviderBoundaryInterface b(pq0 decisionData) {
        // Throws on every call and ignores its argument.
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public Object createEvent(String motionEvent, String e, long eventId, ly8 failureGroupMetadata, String id, pl3 productId) {
        throw new mt();
    }

    @Override
    public Object convert(Object o) {
        ((ResponseBody) o).close();
        return Unit.INSTANCE;
    }

    @Override
    public boolean accepts(le8 le8Var) {
        return false;
    }

    @Override
    public byte[] transform(int startX, int length, byte[] data) {
        // Copies length bytes starting at startX into a new array. For [1, 2, 3, 4] with startX 1
        // and length 2 the result is [2, 3]. A range past the end of data makes System.arraycopy
        // throw IndexOutOfBoundsException.
        byte[] copy = new byte[length];
        System.arraycopy(data, startX, copy, 0, length);
        return copy;
    }

    @Override
    public Object map(z08 z08Var) {
        // The set returned for y26.class is handed to z26 as it is.
        Set set = z08Var.g(y26.class);
        return new z26(set);
    }

    @Override
    public void g(Density density, int totalSize, int[] size, LayoutDirection zm4Var, int[] outPosition) {
        // Only LayoutDirection.Ltr passes false; any other direction passes true as the last
        // argument to qe4.d.
        if (zm4Var == LayoutDirection.Ltr) {
            qe4.d(totalSize, size, outPosition, false);
        } else {
            qe4.d(totalSize, size, outPosition, true);
        }
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public void compose(ComposableLambda10 content, Composer composer, int flags) {
        composer.g0(-2101003086);
        // composer.g(this) adds 32 or 16 to the caller's flags. A result of 18 under mask 0x13 is
        // what can send control to composer.Z() instead of running content.
        int changed = (composer.g(this) ? 32 : 16) | flags;
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            content.n(composer, 6);
        } else {
            composer.Z();
        }
        cn7 v = composer.v();
        if (v != null) {
            // The callback holds the caller's original flags, not changed, so a later call through
            // it starts from the same bits.
            v.callback = new e5(this, content, flags, 10);
        }
    }

    // Scale factor 1 when the source fits inside the destination, otherwise the fitting scale.
    @Override
    public long i(long i, long i2) {
        // Both longs pack two floats: the high 32 bits are one value and the low 32 bits the
        // other. With i = (100, 50) and i2 = (200, 100), both halves fit and (1.0, 1.0) is
        // returned.
        if (Float.intBitsToFloat((int) (i >> 32)) <= Float.intBitsToFloat((int) (i2 >> 32))
                && Float.intBitsToFloat((int) (i & 4294967295L)) <= Float.intBitsToFloat((int) (i2 & 4294967295L))) {
            // The low half is masked with 4294967295L so that the sign bit of a float's int bits
            // cannot spread into the high half when it is widened to long.
            long j = ((long) Float.floatToRawIntBits(1.0f) << 32) | (Float.floatToRawIntBits(1.0f) & 4294967295L);
            int ignored = h78.a;
            return j;
        }
        float a = m0c.a(i, i2);
        // When either half exceeds its match in i2, the same factor from m0c.a goes into both
        // halves.
        long floatToRawIntBits = ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(a) & 4294967295L);
        int ignored = h78.a;
        return floatToRawIntBits;
    }

    @Override
    public Object createTrace(String str, String str2, DelayedAction yk) {
        // Builds a new hy8 on every call rather than sharing one.
        return new unnamed.hy8(EmptyList.INSTANCE, false);
    }

    @Override
    public String[] k() {
        return EMPTY_STRINGS;
    }

    /**
     * Bits of flags1: 8 replaces the modifier with Modifier.Companion, 0x40 sets size to 2.0, and 0x80 sets f
     * to 1.0. These defaults are applied only in the inner else branch below.
     */
    public void drawSwitchThumb(boolean z, boolean z2, w36 w36Var, Modifier t16Var, aa9 aa9Var, bg8 bg8Var, float size, float f, Composer composer, int flags, int flags1) {
        composer.g0(1035477640);
        // Change bits for z, z2 and w36Var sit in slots 4/2, 32/16 and 256/128 on top of the
        // caller's flags.
        int i2 = (composer.h(z) ? 4 : 2) | flags | (composer.h(z2) ? 32 : 16) | (composer.g(w36Var) ? 256 : 128);
        int i3 = flags1 & 8;
        Modifier modifier;
        // When flags1 bit 8 is set, 0xc00 marks the modifier slot as settled and composer.g is not
        // asked about it.
        if (i3 != 0) {
            i2 |= 0xc00;
            modifier = t16Var;
        } else if ((flags & 0xc00) == 0) {
            modifier = t16Var;
            i2 |= composer.g(t16Var) ? 2048 : 1024;
        } else {
            modifier = t16Var;
        }
        int i4 = i2 | (composer.g(aa9Var) ? 16384 : 8192) | (composer.g(bg8Var) ? 131072 : 65536);
        // The size and f slots are filled only when the caller left them at 0. A flags1 default
        // bit (0x40 or 0x80) forces the lower value, 524288 or 4194304, without calling
        // composer.d.
        if ((0x180000 & flags) == 0) {
            int i5;
            if ((flags1 & 0x40) == 0 && composer.d(size)) {
                i5 = 1048576;
            } else {
                i5 = 524288;
            }
            i4 |= i5;
        }
        if ((0xc00000 & flags) == 0) {
            i4 |= (flags1 & 0x80) == 0 && composer.d(f) ? 8388608 : 4194304;
        }
        if (composer.W(i4 & 1, (0x2492493 & i4) != 38347922)) {
            composer.b0();
            // In this branch the defaults are not applied; only the slot bits of defaulted
            // parameters are cleared. Mask 0x380000 covers both values size can leave there,
            // 0x100000 and 0x80000, and 0xfe3fffff does the same for f.
            if ((flags & 1) != 0 && !composer.E()) {
                composer.Z();
                if ((flags1 & 0x40) != 0) {
                    i4 &= ~0x380000;
                }
                i4 = (flags1 & 0x80) != 0 ? i4 & 0xfe3fffff : i4;
            } else {
                if (i3 != 0) {
                    modifier = Modifier.Companion;
                }
                if ((flags1 & 0x40) != 0) {
                    i4 &= ~0x380000;
                    size = 2.0f;
                }
                if ((flags1 & 0x80) != 0) {
                    f = 1.0f;
                    i4 &= 0xfe3fffff;
                }
            }
            composer.r();
            // i4 >> 6 & 0xe moves the w36Var slot into the lowest slot: 256 becomes 4 and 128
            // becomes 2.
            boolean booleanValue = (Boolean) iac.a(w36Var, composer, i4 >> 6 & 0xe).getValue();
            long trackColorValue = aa9Var.d(z, z2, booleanValue);
            dw8 colorSpec = eub.j(4, composer);
            ValueProvider3 animatedColor;
            // When z is false, color and thickness are wrapped at fixed values through hhc.c
            // instead of being animated.
            if (z) {
                composer.f0(-1674528831);
                animatedColor = li8.a(trackColorValue, colorSpec, null, composer, 0, 12);
                composer.q(false);
            } else {
                composer.f0(-1674448076);
                animatedColor = hhc.c(new t31(trackColorValue), composer);
                composer.q(false);
            }
            dw8 thicknessSpec = eub.j(1, composer);
            ValueProvider3 animatedThickness;
            if (z) {
                composer.f0(-1674266664);
                // The thickness target is size when the Boolean read from w36Var is true,
                // otherwise f.
                animatedThickness = an.a(booleanValue ? size : f, thicknessSpec, null, composer, 0, 12);
                composer.q(false);
            } else {
                composer.f0(-1674084601);
                animatedThickness = hhc.c(new c62(f), composer);
                composer.q(false);
            }
            // The border width and color read below as pb0 fields a and b come from the current
            // animated thickness and color.
            ValueProvider3 border = hhc.c(iv1.a(((c62) animatedThickness.getValue()).a, ((t31) animatedColor.getValue()).a), composer);
            ValueProvider3 containerColor = li8.a(aa9Var.a(z, z2, booleanValue), eub.j(4, composer), null, composer, 0, 12);
            pb0 pb0Var = (pb0) border.getValue();
            Modifier d = ro1.d(modifier, pb0Var.a, pb0Var.b, bg8Var);
            // containerColor is wrapped through its getValue accessor, so the value is read when
            // the color producer runs, not at this point.
            uo4 uo4Var = new uo4(0, 5, ValueProvider3.class, containerColor, "value", "getValue()Ljava/lang/Object;");
            qa9 colorProducer = new qa9(uo4Var);
            xc0.a(z5c.b(d, new cr7(22, bg8Var, colorProducer)), composer, 0);
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // The callback holds modifier, size and f after any defaults were applied, along with
            // the original flags and flags1.
            endRestartGroup.callback = new fe6(this,
                    z, z2, w36Var,
                    modifier, aa9Var, bg8Var, size, f, flags, flags1);
        }
    }

    @Override
    public int getSize() {
        // Always 2, whatever the kind.
        return 2;
    }

    @Override
    public Object createMetric(String name, String value, unnamed.x37 x) {
        throw new mt();
    }

    public void drawTextField(String str, by2 by2Var, boolean z, boolean z2, cw9 cw9Var,
                              w36 w36Var, boolean z3, by2 by2Var2, by2 by2Var3, by2 by2Var4, by2 by2Var5, by2 by2Var6,
                              by2 by2Var7, aa9 aa9Var, jg6 jg6Var, ComposableLambda10 content, Composer composer, int flags) {
        jg6 jg6Var2;
        composer.g0(-1732281618);
        int i1;
        // Each parameter owns a three-bit slot in i1. Its change bits are added only when the
        // caller left that slot at 0 in flags. str uses 4/2, by2Var 32/16, and so on up to by2Var4
        // at 536870912/268435456.
        if ((flags & 6) == 0) {
            i1 = (composer.g(str) ? 4 : 2) | flags;
        } else {
            i1 = flags;
        }
        if ((flags & 48) == 0) {
            i1 |= composer.i(by2Var) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            i1 |= composer.h(z) ? 256 : 128;
        }
        int i2 = 2048;
        if ((flags & 3072) == 0) {
            i1 |= composer.h(z2) ? 2048 : 1024;
        }
        int i3 = 8192;
        if ((flags & 24576) == 0) {
            i1 |= composer.g(cw9Var) ? 16384 : 8192;
        }
        if ((196608 & flags) == 0) {
            i1 |= composer.g(w36Var) ? 131072 : 65536;
        }
        if ((1572864 & flags) == 0) {
            i1 |= composer.h(z3) ? 1048576 : 524288;
        }
        if ((12582912 & flags) == 0) {
            i1 |= composer.i(by2Var2) ? 8388608 : 4194304;
        }
        if ((100663296 & flags) == 0) {
            i1 |= composer.i(by2Var3) ? 67108864 : 33554432;
        }
        if ((805306368 & flags) == 0) {
            i1 |= composer.i(by2Var4) ? 536870912 : 268435456;
        }
        // The second word holds by2Var5, a null slot, by2Var6, by2Var7 and aa9Var, plus the
        // constants 0xD80000 and 65536. Because of the negation, a true composer.i(by2Var7) picks
        // i2, which is 2048, and a false one picks 1024.
        int i4 = 0xD80000 | (composer.i(by2Var5) ? 4 : 2) | (composer.i(null) ? 32 : 16) | (composer.i(by2Var6) ? 256 : 128)
                | (!composer.i(by2Var7) ? 1024 : i2) | (composer.g(aa9Var) ? 16384 : i3) | 65536;
        int i5 = 1;
        if (composer.W(i1 & 1, (i1 & 0x12492493) != 306783378 || (i4 & 0x492493) != 4793490)) {
            composer.b0();
            int i6;
            // Both branches clear the 0x70000 slot in i6. Only the other branch puts ng6(16.0f,
            // 16.0f, 16.0f, 16.0f) in place of jg6Var.
            if ((flags & 1) != 0 && !composer.E()) {
                composer.Z();
                i6 = i4 & ~0x70000;
                jg6Var2 = jg6Var;
            } else {
                jg6Var2 = new ng6(16.0f, 16.0f, 16.0f, 16.0f);
                i6 = i4 & ~0x70000;
            }
            composer.r();
            // invalid is 1 when the str slot equals 4 or the cw9Var slot equals 16384. In either
            // case, or when nothing is stored yet, cw9Var.a runs again on the current str.
            int invalid = ((i1 & 0xe) == 4 ? 1 : 0) | ((i1 & 0xe000) != 16384 ? 0 : i5);
            Object remembered = composer.T();
            // The stored result is kept across calls and is rebuilt only under these conditions,
            // so an unchanged str and cw9Var reuse the last result.
            if (invalid != 0 || remembered == SharedCacheHolder.sharedCache) {
                remembered = cw9Var.a(new yo(str));
                composer.o0(remembered);
            }
            String text = ((fk9) remembered).a.b;
            ib9 ib9Var = new ib9(0);
            ComposableLambda10 label;
            // A null by2Var2 gives no label; otherwise it is wrapped through szb.d around a zb1
            // built from it.
            if (by2Var2 == null) {
                composer.f0(1927010204);
                composer.q(false);
                label = null;
            } else {
                composer.f0(1927010205);
                label = szb.d(-1819131923, new zb1(4, by2Var2), composer);
                composer.q(false);
            }
            // i8 and i9 are shifted copies of the slot words, used to move each slot to the
            // position it takes in dnb.a's two int arguments.
            int i8 = i1 >> 12;
            int i9 = i6 << 18;
            dnb.a(text, by2Var, ib9Var, label, by2Var3, by2Var4, by2Var5, by2Var6, by2Var7, z2, z, z3, w36Var, jg6Var2, aa9Var, content, composer,
                    i1 & 0x70 | i8 & 0xe000 | i8 & 0x70000 | i9 & 0x380000 | i9 & 0x1c00000 | i9 & 0xe000000
                    | i9 & 0x70000000,
                    i1 >> 9 & 0xe | i1 >> 3 & 0x70 | i8 & 0x380 | i1 >> 6 & 0x1c00 | i6 << 3 & 0x70000 | 0x180000);
        } else {
            composer.Z();
            jg6Var2 = jg6Var;
        }
        cn7 v = composer.v();
        if (v != null) {
            // The callback holds jg6Var2, so it keeps the ng6 value whenever the default branch
            // ran.
            v.callback = new ge6(this,
                    str, by2Var,
                    z, z2,
                    cw9Var, w36Var, z3,
                    by2Var2, by2Var3, by2Var4, by2Var5, by2Var6, by2Var7,
                    aa9Var, jg6Var2, content, flags);
        }
    }

    @Override
    public Object createSpan(String name, jy8 request, int zoneId, boolean z, String zone, ReportConfirmationAction action) {
        throw new mt();
    }

    @Override
    public void q(Density vy1Var, int i, int[] iArr, int[] iArr2) {
        // Ignores vy1Var and always passes false, the same call g makes for LayoutDirection.Ltr.
        qe4.d(i, iArr, iArr2, false);
    }

    public void drawDivider(Modifier t16Var, float thickness, long color, Composer composer, int flags) {
        composer.g0(-1498258020);
        // 0x90 is always added on top of the modifier bits 4/2, so only the modifier's change
        // state can vary in i.
        int i = (composer.g(t16Var) ? 4 : 2) | flags | 0x90;
        if (composer.W(i & 1, (i & 147) != 146)) {
            composer.b0();
            if ((flags & 1) != 0 && !composer.E()) {
                composer.Z();
            } else {
                // This branch always replaces the passed thickness and color with 3.0f and
                // x31.c(25, composer).
                int ignored = hc7.a;
                color = x31.c(25, composer);
                thickness = 3.0f;
            }
            composer.r();
            // The bar fills the full width of t16Var, is thickness tall and is painted with color
            // using fbc.a.
            xc0.a(Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(t16Var, 1.0f), thickness), color, fbc.a), composer, 0);
        } else {
            composer.Z();
        }
        cn7 v = composer.v();
        if (v == null) {
            return;
        }
        // The callback holds thickness and color after any replacement above, and the caller's
        // original flags.
        v.callback = new j69(this, t16Var, thickness, color, flags);
    }

    @Override
    public String toString() {
        // Only kinds 18, 20 and 26 get fixed labels. None of the instances created in this class
        // uses those kinds, so they fall back to Object.toString.
        switch (this.kind) {
            case 18:
                return "Arrangement#SpaceBetween";
            case 20:
                return "Empty";
            case 26:
                return "MemoryProfileLinkInfo[redacted]";
        }
        return super.toString();
    }

    @Override
    public Object createCounter(String name, x37 callback) {
        // Returns the shared EmptyList.INSTANCE, ignoring both arguments.
        return EmptyList.INSTANCE;
    }

    @Override
    public Object createGauge(String name, DelayedAction yk) {
        // Like createTrace, builds a new hy8 with an empty list and false on each call.
        return new unnamed.hy8(EmptyList.INSTANCE, false);
    }
}
