/*
 * Builds a heart-rate history screen with Jetpack Compose, plus a helper that flattens one diary
 * JSON entry into a string map and four helpers that add fixed layer blocks to a Modifier.
 * HeartRateHistoryContent is the entry point. It matches local records, server records and pending
 * account deletions into derived lists and sets, passes them to historyScaffold in two lambdas,
 * and then draws record sheets and confirm dialogs from six held state values. allRecordsSection
 * and serverSection draw their rows through recordRow, which uses statusBadge to turn a status
 * string into an icon and colours. Every method that takes a Composer, except
 * rememberProgressEffect, starts with composer.g0, builds a dirty bit mask and usually ends by
 * storing a restart object on composer.v().
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;







import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public abstract class HeartRateHistoryKt {
    /**
     * Four shared psa instances, numbered 10 to 13, are created once when the class loads. Each
     * withLayerBlockN helper wraps one of them in a new w59 on every call, so only the w59 wrapper
     * is new each time.
     */
    public static final psa LAYER_BLOCK_10 = new psa(10);
    public static final psa LAYER_BLOCK_11 = new psa(11);
    public static final psa LAYER_BLOCK_12 = new psa(12);
    public static final psa LAYER_BLOCK_13 = new psa(13);

    /**
     * Reads the string under key with JsonFields.string, parses it as an Instant, moves it into
     * zone and formats it with formatter. Any Throwable along the way is caught and kept as a
     * FailureResult, which the return line turns into null. A missing key, a bad timestamp or a
     * failing formatter all give null rather than an exception. diaryEntryFields relies on that
     * null to drop a whole entry.
     */
    public static final String formatInstantField(JsonRecord source, ZoneId zone, DateTimeFormatter formatter, String key) {
        Object result;
        try {
            result = Instant.parse(JsonFields.string(source, key)).atZone(zone).format(formatter);
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        // The cast is applied only after the FailureResult check, so a caught failure never
        // reaches the String cast.
        return (String) (result instanceof FailureResult ? null : result);
    }

    /**
     * withLayerBlock10 to withLayerBlock13 differ only in which shared LAYER_BLOCK instance they
     * wrap. Each one appends a fresh w59 to modifier through modifier.B and returns the result.
     */
    public static final Modifier withLayerBlock12(Modifier modifier) {
        return modifier.B(new w59(LAYER_BLOCK_12));
    }

    /**
     * Maps the four SaveStatus ordinals 0 to 3 to four fixed strings. Three of them (ordinals 1, 2
     * and 3) are exact case labels in statusBadge. The ordinal 0 string has no case there, so a
     * record with that status falls through to statusBadge's default lock icon. allRecordsSection
     * and the local record sheet use this text unless the record's syncId is in the mismatched
     * set.
     */
    public static final String saveStatusLabel(SaveStatus status) {
        int ordinal = status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return "\u4fdd\u5b58\u672a\u786e\u8ba4";
                    }
                    // Any ordinal above 3 reaches this path, which calls cn1.n() and then returns
                    // null instead of a label.
                    cn1.n();
                    return null;
                }
                return "\u5df2\u4fdd\u5b58";
            }
            return "\u4fdd\u5b58\u4e2d";
        }
        return "\u672c\u673a";
    }

    public static final Modifier withLayerBlock13(Modifier modifier) {
        return modifier.B(new w59(LAYER_BLOCK_13));
    }

    /**
     * Returns a kr0.a(0.0F) value that is created once and kept. It also passes an rk3 effect
     * built from index and that value to d6c.e with Unit.INSTANCE. The effect object is rebuilt when index
     * is compared and found different, or when composer.i(animatable) is true.
     */
    public static final zm rememberProgressEffect(int index, Composer composer, int changed) {
        // The first value read from composer.T() holds the kr0.a(0.0F) object. It is created only
        // when the read returns SharedCacheHolder.sharedCache, so later passes get the same object
        // back.
        Object progress = composer.T();
        Object empty = SharedCacheHolder.sharedCache;
        if (progress == empty) {
            progress = kr0.a(0.0F);
            composer.o0(progress);
        }
        zm animatable = (zm) progress;
        // Worked trace: emptyState and latestCard pass changed = 6. Then (6 & 0xe) ^ 6 is 0, which
        // is not above 4, and (6 & 6) is 6, not 4, so index is never compared and only
        // composer.i(animatable) counts. allRecordsSection passes changed = 0. Then 0 ^ 6 is 6,
        // which is above 4, so composer.e(index) is called and decides. That is how each day group
        // gets its own index starting from 2.
        boolean invalid = ((changed & 0xe ^ 6) > 4 && composer.e(index) || (changed & 6) == 4) | composer.i(animatable);
        Object effect = composer.T();
        // The effect slot is read second. If it gets out of order with the progress slot, the two
        // cached objects would be swapped on the next pass.
        if (invalid || effect == empty) {
            effect = new rk3(index, animatable, null);
            composer.o0(effect);
        }
        // Unit.INSTANCE is passed as the key, so the effect is keyed only by the rk3 object itself
        // and not by index.
        d6c.e((by2) effect, composer, Unit.INSTANCE);
        return animatable;
    }

    public static final Modifier withLayerBlock10(Modifier modifier) {
        return modifier.B(new w59(LAYER_BLOCK_10));
    }

    /**
     * Turns a status string into a UiResult of icon, icon tint and text colour. The strings
     * matched are exactly those produced by saveStatusLabel (ordinals 1 to 3), the mismatch label
     * used by allRecordsSection and HeartRateHistoryContent, and the fixed label serverSection
     * gives every server row. Icons that are not fetched from another class are built once with a
     * path builder and cached in a static field.
     */
    public static final UiResult statusBadge(String status) {
        // A switch on a String throws NullPointerException for a null status, so callers must pass
        // a non-null label.
        switch (status) {
            case "\u4fdd\u5b58\u672a\u786e\u8ba4":
                {
                    qa4 icon = if8.c();
                    long color = ThemeTokens.warning;
                    return new UiResult(icon, color, color);
                }
            case "\u6570\u636e\u4e0d\u4e00\u81f4":
                {
                    // w0c.c holds the cached icon. The path below runs only while that field is
                    // null, and the icon it builds is stored back into it, so later calls skip the
                    // construction.
                    qa4 icon = w0c.c;
                    if (icon == null) {
                        // The builder is named by the literal "Outlined.Warning", with 24 used for
                        // both sizes and viewport sides. The three closed sub-paths that follow
                        // are added to it as one path with a single black fill.
                        pa4 builder = new pa4("Outlined.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = rs9.a;
                        long black = t31.b;
                        yu8 fill = new yu8(black);
                        kj6 path = new kj6();
                        path.j(1.0F, 21.0F);
                        path.g(22.0F);
                        path.h(12.0F, 2.0F);
                        path.h(1.0F, 21.0F);
                        path.c();
                        path.j(13.0F, 18.0F);
                        path.g(-2.0F);
                        path.n(-2.0F);
                        path.g(2.0F);
                        path.n(2.0F);
                        path.c();
                        path.j(13.0F, 14.0F);
                        path.g(-2.0F);
                        path.n(-4.0F);
                        path.g(2.0F);
                        path.n(4.0F);
                        path.c();
                        // builder.b() is called only after every path has been added with pa4.a.
                        // Adding a path after that call would not change the cached icon.
                        pa4.a(builder, path.a, fill);
                        icon = builder.b();
                        w0c.c = icon;
                    }
                    long color = ThemeTokens.warning;
                    return new UiResult(icon, color, color);
                }
            case "\u4fdd\u5b58\u4e2d":
                {
                    qa4 icon = ddc.i();
                    long color = ThemeTokens.textSecondary;
                    return new UiResult(icon, color, color);
                }
            case "\u5df2\u4fdd\u5b58":
                {
                    qa4 icon = erb.b();
                    long color = ThemeTokens.accent;
                    return new UiResult(icon, color, color);
                }
            // This is the only case that returns two different colours: the icon is tinted with
            // accent and the text uses textSecondary. Every other case repeats one colour for
            // both.
            case "\u5728\u8d26\u53f7\u91cc":
                {
                    qa4 icon = gec.a;
                    if (icon == null) {
                        // The "Outlined.AccountCircle" icon is made of two filled paths, an outer
                        // shape and a head shape. Each has its own yu8 fill, and both are added to
                        // the same builder before builder.b().
                        pa4 builder = new pa4("Outlined.AccountCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = rs9.a;
                        long black = t31.b;
                        yu8 fill = new yu8(black);
                        kj6 path = new kj6();
                        path.j(12.0F, 2.0F);
                        path.d(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.l(4.48F, 10.0F, 10.0F, 10.0F);
                        path.l(10.0F, -4.48F, 10.0F, -10.0F);
                        path.k(17.52F, 2.0F, 12.0F, 2.0F);
                        path.c();
                        path.j(7.35F, 18.5F);
                        path.d(8.66F, 17.56F, 10.26F, 17.0F, 12.0F, 17.0F);
                        path.l(3.34F, 0.56F, 4.65F, 1.5F);
                        path.d(15.34F, 19.44F, 13.74F, 20.0F, 12.0F, 20.0F);
                        path.k(8.66F, 19.44F, 7.35F, 18.5F);
                        path.c();
                        path.j(18.14F, 17.12F);
                        path.h(18.14F, 17.12F);
                        path.d(16.45F, 15.8F, 14.32F, 15.0F, 12.0F, 15.0F);
                        path.l(-4.45F, 0.8F, -6.14F, 2.12F);
                        path.i(0.0F, 0.0F);
                        path.d(4.7F, 15.73F, 4.0F, 13.95F, 4.0F, 12.0F);
                        path.e(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
                        path.l(8.0F, 3.58F, 8.0F, 8.0F);
                        path.d(20.0F, 13.95F, 19.3F, 15.73F, 18.14F, 17.12F);
                        path.c();
                        pa4.a(builder, path.a, fill);
                        yu8 headFill = new yu8(black);
                        kj6 headPath = new kj6();
                        headPath.j(12.0F, 6.0F);
                        headPath.e(-1.93F, 0.0F, -3.5F, 1.57F, -3.5F, 3.5F);
                        headPath.k(10.07F, 13.0F, 12.0F, 13.0F);
                        headPath.l(3.5F, -1.57F, 3.5F, -3.5F);
                        headPath.k(13.93F, 6.0F, 12.0F, 6.0F);
                        headPath.c();
                        headPath.j(12.0F, 11.0F);
                        headPath.e(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                        headPath.k(11.17F, 8.0F, 12.0F, 8.0F);
                        headPath.l(1.5F, 0.67F, 1.5F, 1.5F);
                        headPath.k(12.83F, 11.0F, 12.0F, 11.0F);
                        headPath.c();
                        pa4.a(builder, headPath.a, headFill);
                        icon = builder.b();
                        gec.a = icon;
                    }
                    long iconTint = ThemeTokens.accent;
                    long textColor = ThemeTokens.textSecondary;
                    return new UiResult(icon, iconTint, textColor);
                }
            default:
                break;
        }
        // The default is reached by any string with no case above. That includes the string
        // saveStatusLabel returns for ordinal 0. The lock icon is built once and cached in zmb.e,
        // and it uses textSecondary for both tint and text.
        qa4 icon = zmb.e;
        if (icon == null) {
            pa4 builder = new pa4("Outlined.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = rs9.a;
            long black = t31.b;
            yu8 fill = new yu8(black);
            kj6 path = new kj6();
            path.j(18.0F, 8.0F);
            path.g(-1.0F);
            path.h(17.0F, 6.0F);
            path.e(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
            path.k(7.0F, 3.24F, 7.0F, 6.0F);
            path.n(2.0F);
            path.h(6.0F, 8.0F);
            path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.n(10.0F);
            path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.g(12.0F);
            path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.h(20.0F, 10.0F);
            path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.c();
            path.j(9.0F, 6.0F);
            path.e(0.0F, -1.66F, 1.34F, -3.0F, 3.0F, -3.0F);
            path.l(3.0F, 1.34F, 3.0F, 3.0F);
            path.n(2.0F);
            path.h(9.0F, 8.0F);
            path.h(9.0F, 6.0F);
            path.c();
            path.j(18.0F, 20.0F);
            path.h(6.0F, 20.0F);
            path.h(6.0F, 10.0F);
            path.g(12.0F);
            path.n(10.0F);
            path.c();
            path.j(12.0F, 17.0F);
            path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.l(-0.9F, -2.0F, -2.0F, -2.0F);
            path.l(-2.0F, 0.9F, -2.0F, 2.0F);
            path.l(0.9F, 2.0F, 2.0F, 2.0F);
            path.c();
            pa4.a(builder, path.a, fill);
            icon = builder.b();
            zmb.e = icon;
        }
        long color = ThemeTokens.textSecondary;
        return new UiResult(icon, color, color);
    }

    public static final Modifier withLayerBlock11(Modifier modifier) {
        return modifier.B(new w59(LAYER_BLOCK_11));
    }

    /**
     * Draws message in a full-width card with 8 top padding, the errorSurface background and test
     * tag "heart_history_failure". Only message is compared. Its result sets bit 4 or 2 in dirty.
     */
    public static final void failureMessage(String message, Composer composer, int changed) {
        composer.g0(-499330242);
        // Worked trace: with changed = 0 and composer.g(message) true, dirty is 4. Then 4 & 0x13
        // is 0, which is not 18, so the drawing branch is chosen. With composer.g false, dirty is
        // 2, which still differs from 18. Only bits passed in through changed can make the masked
        // value equal 18.
        int dirty = changed | (composer.g(message) ? 4 : 2);
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            xd9.b(message, xcc.c(pac.m(Backgrounds.background(wrb.c(SizeModifiers.fillMaxWidth(pac.p(Modifier.Companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), 1.0F),
                    ThemeTokens.cardShape), ThemeTokens.errorSurface, fbc.a), 16.0F, 12.0F), "heart_history_failure"),
                    ThemeTokens.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ThemeTokens.bodySmall,
                    composer, dirty & 0xe | 0x180, 12582912, 131064);
        } else {
            composer.Z();
        }
        // The restart object rd0 captures message and the original changed value, not dirty, so a
        // later restart compares the arguments afresh.
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new rd0(message, changed, 19);
        }
    }

    /**
     * Shared confirm dialog used four times by HeartRateHistoryContent. title and message go into
     * two lambdas, and the content lambda also gets confirmLabel, confirmTag and both callbacks.
     * Only onConfirm is compared. The other arguments rely on the bits the caller puts in changed.
     */
    public static final void confirmDialog(String title, String message, String confirmLabel, String confirmTag,
            lx2 onConfirm, lx2 onDismiss, Composer composer, int changed) {
        composer.g0(-2131795922);
        // Worked trace with the callers' changed = 200118 (0x30DB6). If composer.i(onConfirm) is
        // true, 16384 is added, which lies outside the mask, so the masked value is 66706 and
        // differs from 74898. If it is false, 8192 is added, which lies inside the mask, and the
        // masked value becomes exactly 74898. So with that changed value, composer.i(onConfirm)
        // alone decides the second argument passed to composer.W.
        int dirty = changed | (composer.i(onConfirm) ? 16384 : 8192);
        if (composer.W(dirty & 1, (0x12493 & dirty) != 74898)) {
            long background = ThemeTokens.background;
            // Both lambdas are created through szb.d with fixed integer keys. If two call sites
            // shared a key, their lambdas could be mixed up, so each lambda in this class uses its
            // own number.
            ComposableLambda10 titleContent = szb.d(-653536414, new rd0(title, 18), composer);
            ComposableLambda10 bodyContent = szb.d(-1315125887, new hb(message, confirmLabel, confirmTag, onConfirm, onDismiss, 10),
                    composer);
            // onDismiss is passed first and the two lambdas are placed in the slots for
            // titleContent and bodyContent. The background colour comes from
            // ThemeTokens.background and the remaining slots get defaults or null.
            cfc.a(onDismiss, zqb.f, null, null, null, titleContent, bodyContent, null, background, 0L, 0L, 0L, null,
                    composer, 102432822, 0, 16028);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new n9(title, message, confirmLabel, confirmTag, onConfirm, onDismiss, changed);
        }
    }

    /**
     * A row with the weighted title in accent colour, followed by the count text in textSecondary.
     * allRecordsSection calls it once per day group with the size of that group, for example 3 for
     * a day with three records.
     */
    public static final void dayHeader(int count, int changed, Composer composer, String title) {
        composer.g0(347925953);
        // title sets bit 4 or 2 and count sets 32 or 16. The mask 0x13 and the target 18 cover
        // only the lowest three bits and bit 16. The branch depends on whether count's compare set
        // 16 and on the low bits of changed.
        int dirty = changed | (composer.g(title) ? 4 : 2) | (composer.e(count) ? 32 : 16);
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier rowModifier = pac.o(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 4.0F, 16.0F, 4.0F, 2.0F);
            Alignment.Vertical rowAlignment = r03.n;
            MeasurePolicy rowPolicy = x48.a(qe4.c, rowAlignment, composer, 48);
            // The same node sequence repeats for every layout in this class. A hash is taken from
            // composer.T, locals come from composer.m(), and the modifier is passed through a0c.e.
            // Then composer.i0() is called, and composer.S picks between composer.l(CONSTRUCTOR)
            // and composer.r0(). After that the gub setters run for policy, locals and key, and
            // composer.q(true) comes after the children. Keep this order and pairing when you add
            // nodes.
            int rowKey = Long.hashCode(composer.T);
            zl6 rowLocals = composer.m();
            Modifier rowMaterialized = a0c.e(composer, rowModifier);
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, rowLocals);
            Integer rowKeyValue = rowKey;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, rowKeyValue);
            gub.h(composer);
            // The title's modifier comes from tl0.d with weight 1.0F and true. The title therefore
            // takes the spare row width and pushes the count text to the end.
            xd9.b(title, tl0.d(composer, rowMaterialized, NodeSetters.SET_MODIFIER, 1.0F, true), ThemeTokens.accent, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, ThemeTokens.bodyMedium, composer, dirty & 0xe | 0x180, 12582912,
                    131064);
            // p39.o joins count with a fixed suffix. With count = 5 the argument is that joined
            // string, built from 5 and the suffix.
            xd9.b(p39.o(count, " \u6b21"), null, ThemeTokens.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, ThemeTokens.caption, composer, 384, 12582912, 131066);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new z4(count, changed, 6, title);
        }
    }

    /**
     * Wraps HeartComponents.switchRow with a top padding of 20. checked is compared only when
     * changed has no bits in 0x180, and onToggle is compared every time. title and subtitle are
     * never compared here.
     */
    public static final void toggleRow(int changed, lx2 onToggle, Composer composer, String title, String subtitle,
            boolean checked) {
        composer.g0(2141508151);
        // Worked trace with changed = 0, composer.h(checked) true and composer.i(onToggle) true:
        // dirty = 256 | 2048. The mask 0x493 gives 0x400 | 0x80 | 0x10 | 0x3 & dirty = 0, which
        // differs from 1170, so the switch is drawn.
        int dirty = ((changed & 0x180) == 0 ? (composer.h(checked) ? 256 : 128) | changed : changed)
                | (composer.i(onToggle) ? 2048 : 1024);
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            // The flags move bits into switchRow's slots. onToggle's bits (0xC00) shifted right by
            // 3 become 0x180, which is the third slot, where onToggle is passed. checked's bits
            // (0x180) shifted left by 6 become 0x6000, the fifth slot. The constant 0x30c36 fills
            // the other slots.
            HeartComponents.switchRow(title, subtitle, onToggle, pac.p(Modifier.Companion, 0.0F, 20.0F, 0.0F, 0.0F, 13), checked,
                    true, null, composer, dirty >> 3 & 0x380 | 0x30c36 | dirty << 6 & 0xe000, 64);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new p63(title, subtitle, checked, onToggle, changed, 1, (byte) 0);
        }
    }

    /**
     * Dialog offering two delete choices. The gk3 content lambda gets all three callbacks, and a
     * second gk3, built with changed, is used as the restart object. onDismiss is not compared.
     * The mask 0x93 against 146 looks only at the bits for the two delete callbacks and at bit 0.
     */
    public static final void deleteChoiceDialog(lx2 onDeleteLocal, lx2 onDeleteAccount, lx2 onDismiss,
            Composer composer, int changed) {
        composer.g0(2007907842);
        int dirty = changed | (composer.i(onDeleteLocal) ? 4 : 2) | (composer.i(onDeleteAccount) ? 32 : 16);
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            long background = ThemeTokens.background;
            ComposableLambda10 choices = szb.d(-324555313, new gk3(onDeleteLocal, onDeleteAccount, onDismiss), composer);
            cfc.a(onDismiss, zqb.d, null, null, null, zqb.e, choices, null, background, 0L, 0L, 0L, null, composer,
                    102432822, 0, 16028);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new gk3(onDeleteLocal, onDeleteAccount, onDismiss, changed);
        }
    }

    /**
     * Lists pending account deletions in one card, one row per UserRecord in list order. Each row
     * shows a relative time title, a miniStatus line chosen from the status ordinal, and an action
     * button. The button's label changes and its enabled argument flips while the record's id is
     * in checkingIds.
     */
    public static final void deletionSection(List deletions, ZoneId zone, Instant now, Set checkingIds,
            HistoryActions actions, Composer composer, int changed) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        Alignment.Horizontal startAlignment = r03.o;
        composer.g0(-1680207041);
        int dirty = changed | (composer.i(deletions) ? 4 : 2) | (composer.i(zone) ? 32 : 16)
                | (composer.i(now) ? 256 : 128) | (composer.i(checkingIds) ? 2048 : 1024)
                | (composer.g(actions) ? 16384 : 8192);
        cn7 scope;
        kk3 restart;
        if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            // An empty list emits no nodes but still stores a kk3 restart object, built with
            // variant 0, so a later non-empty list can restart this function. The normal path
            // stores variant 1 instead.
            if (deletions.isEmpty()) {
                scope = composer.v();
                if (scope != null) {
                    restart = new kk3(deletions, zone, now, checkingIds, actions, changed, 0);
                    scope.callback = restart;
                    return;
                }
                return;
            }
            Modifier base = Modifier.Companion;
            Modifier sectionModifier = xcc.c(pac.p(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 32.0F, 0.0F, 0.0F, 13),
                    "heart_deletion_section");
            Arrangement.Vertical top = qe4.e;
            MeasurePolicy sectionPolicy = f41.a(top, startAlignment, composer, 0);
            int sectionKey = Long.hashCode(composer.T);
            zl6 sectionLocals = composer.m();
            Modifier sectionMaterialized = a0c.e(composer, sectionModifier);
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, sectionPolicy);
            gub.i(setLocalMap, composer, sectionLocals);
            tl0.s(sectionKey, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, sectionMaterialized);
            xd9.b("\u8d26\u53f7\u8bb0\u5f55\u7684\u5220\u9664", pac.p(base, 4.0F, 0.0F, 4.0F, 10.0F, 2),
                    ThemeTokens.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ThemeTokens.sectionTitle, composer, 438, 12582912, 131064);
            Modifier cardModifier = pac.n(cardSurface(SizeModifiers.fillMaxWidth(base, 1.0F)), 16.0F, 0.0F, 2);
            MeasurePolicy cardPolicy = f41.a(top, startAlignment, composer, 0);
            int cardKey = Long.hashCode(composer.T);
            zl6 cardLocals = composer.m();
            Modifier cardMaterialized = a0c.e(composer, cardModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, cardPolicy);
            gub.i(setLocalMap, composer, cardLocals);
            tl0.s(cardKey, composer, setCompositeKeyHash, composer);
            // tl0.q finishes the card node with cardMaterialized and the key -450024924, and
            // returns the iterator over deletions that the row loop walks.
            Iterator iterator = tl0.q(composer, cardMaterialized, setModifier, -450024924, deletions);
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index becomes negative only after more than Integer.MAX_VALUE rows have wrapped
                // the int. In that case CollectionsKt.throwIndexOverflow() throws instead of
                // drawing a row.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                UserRecord deletion = (UserRecord) item;
                // Every row after the first is preceded by a full-width divider. The two
                // composer.f0 keys tell the two branches apart, and each branch is closed by the
                // composer.q(false) that follows.
                if (index > 0) {
                    composer.f0(1923319348);
                    u4c.a(null, 0.0F, ThemeTokens.divider, composer, 384, 3);
                } else {
                    composer.f0(-540179146);
                }
                composer.q(false);
                Instant measuredAt = deletion.measuredAt;
                DeletionStatus status = deletion.status;
                // A null measuredAt gives a fixed fallback title. Otherwise the title is
                // DateFormatting.relativeDateTime(measuredAt, now, zone) followed by a fixed
                // suffix.
                String title = measuredAt != null
                        ? DateFormatting.relativeDateTime(measuredAt, now, zone).concat(" \u7684\u8bb0\u5f55")
                        : "\u4e00\u6761\u8d26\u53f7\u8bb0\u5f55";
                int ordinal = status.ordinal();
                Pair2 labels;
                // Ordinals 0 and 1 share one status text and one action label. Ordinal 2 and
                // ordinal 3 each have their own pair. Any other ordinal calls cn1.n() and returns.
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            cn1.n();
                            return;
                        }
                        labels = new Pair2("\u5df2\u4ece\u8d26\u53f7\u5220\u9664", "\u77e5\u9053\u4e86");
                    } else {
                        labels = new Pair2("\u6b63\u5728\u5220\u9664", "\u518d\u67e5\u4e00\u6b21");
                    }
                } else {
                    labels = new Pair2("\u5220\u9664\u672a\u786e\u8ba4", "\u518d\u67e5\u4e00\u6b21");
                }
                String statusText = (String) labels.first;
                String actionLabel = (String) labels.second;
                // The icon is chosen from the same ordinals. 0 and 1 give if8.c() in warning
                // colour, 2 gives ddc.i() in warning colour, and 3 gives erb.b() in textSecondary.
                int iconOrdinal = status.ordinal();
                Pair2 iconAndColor;
                if (iconOrdinal != 0 && iconOrdinal != 1) {
                    if (iconOrdinal != 2) {
                        if (iconOrdinal != 3) {
                            cn1.n();
                            return;
                        }
                        qa4 icon = erb.b();
                        long color = ThemeTokens.textSecondary;
                        iconAndColor = new Pair2(icon, new t31(color));
                    } else {
                        qa4 icon = ddc.i();
                        long color = ThemeTokens.warning;
                        iconAndColor = new Pair2(icon, new t31(color));
                    }
                } else {
                    qa4 icon = if8.c();
                    long color = ThemeTokens.warning;
                    iconAndColor = new Pair2(icon, new t31(color));
                }
                qa4 statusIcon = (qa4) iconAndColor.first;
                long statusIconColor = ((t31) iconAndColor.second).a;
                Modifier rowModifier = xcc.c(pac.n(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), 64.0F, 0.0F, 2), 0.0F, 6.0F, 1),
                        "heart_deletion_row");
                Alignment.Vertical rowAlignment = r03.m;
                MeasurePolicy rowPolicy = x48.a(qe4.c, rowAlignment, composer, 48);
                int rowKey = Long.hashCode(composer.T);
                zl6 rowLocals = composer.m();
                Modifier rowMaterialized = a0c.e(composer, rowModifier);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, rowPolicy);
                gub.i(setLocalMap, composer, rowLocals);
                tl0.s(rowKey, composer, setCompositeKeyHash, composer);
                LayoutWeightElement textWeight = tl0.d(composer, rowMaterialized, setModifier, 1.0F, true);
                MeasurePolicy textPolicy = f41.a(top, startAlignment, composer, 0);
                int textKey = Long.hashCode(composer.T);
                zl6 textLocals = composer.m();
                Modifier textMaterialized = a0c.e(composer, textWeight);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, textPolicy);
                gub.i(setLocalMap, composer, textLocals);
                tl0.s(textKey, composer, setCompositeKeyHash, composer);
                gub.i(setModifier, composer, textMaterialized);
                xd9.b(title, null, ThemeTokens.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyleFactory.copy(ThemeTokens.bodyLarge, 0L, tm5.d(16), null, null, 0L, tm5.d(24), null, null, 0, 16646141),
                        composer, 384, 0, 131066);
                // The status text colour does not come from the pair above. It is textSecondary
                // only for DeletionStatus.CONFIRMED and warning for every other status. The 384 in
                // changed marks the modifier slot, so miniStatus does not compare the padding
                // modifier.
                miniStatus(statusText, new UiResult(statusIcon, statusIconColor,
                        status == DeletionStatus.CONFIRMED ? ThemeTokens.textSecondary : ThemeTokens.warning),
                        pac.p(base, 0.0F, 2.0F, 0.0F, 0.0F, 13), composer, 384);
                composer.q(true);
                // While the deletion's recordId is in checkingIds, the action label is replaced by
                // a fixed text and !checking, which is false then, is passed to actionButton.
                boolean checking = checkingIds.contains(deletion.recordId);
                if (checking) {
                    actionLabel = "\u6b63\u5728\u67e5\u2026";
                }
                // The click object pl2(27, deletion, actions) is rebuilt when composer.i(deletion)
                // is true or when actions' compare set 16384 in dirty, that is (dirty & 0xe000) ==
                // 16384. Otherwise the cached object is reused across passes.
                boolean actionChanged = composer.i(deletion) | (dirty & 0xe000) == 16384;
                Object action = composer.T();
                if (actionChanged || action == SharedCacheHolder.sharedCache) {
                    action = new pl2(27, deletion, actions);
                    composer.o0(action);
                }
                HeartComponents.actionButton(3120, 96, (lx2) action, composer,
                        pac.p(base, 12.0F, 0.0F, 0.0F, 0.0F, 14), actionLabel, "heart_deletion_action", !checking,
                        false);
                composer.q(true);
                index = nextIndex;
            }
            tl0.v(composer, false, true, true);
        } else {
            composer.Z();
        }
        scope = composer.v();
        if (scope == null) {
            return;
        }
        restart = new kk3(deletions, zone, now, checkingIds, actions, changed, 1);
        scope.callback = restart;
    }

    /**
     * Shared bottom sheet for local and server records, passed to otb.a with onDismiss. The sheet
     * content is an ik3 lambda built from the text fields, the derived zone and signal, detail,
     * status and the caller's actions lambda. quality is used only to pick the signal and is not
     * passed on as a number.
     */
    public static final void recordSheet(String testTag, String subtitle, int bpm, double quality, double detail,
            String status, lx2 onDismiss, ComposableLambda10 actions, Composer composer, int changed) {
        composer.g0(1826854209);
        int dirty;
        // Each parameter is compared only when its two-bit slot in changed is zero.
        // localRecordSheet and serverRecordSheet preset slots such as 6 for testTag and 0xc00000
        // for actions, so those arguments skip their compare.
        if ((changed & 6) == 0) {
            dirty = (composer.g(testTag) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(bpm) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.c(quality) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.c(detail) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(status) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.i(onDismiss) ? 1048576 : 524288;
        }
        int allDirty = (0xc00000 & changed) == 0 ? dirty | (composer.i(actions) ? 8388608 : 4194304) : dirty;
        if (composer.W(allDirty & 1, (allDirty & 0x492493) != 4793490)) {
            // The thresholds are bpm < 60 for SLOW and bpm > 100 for FAST, so 60 and 100 both
            // count as COMMON. For example, 59 gives SLOW, 100 gives COMMON and 101 gives FAST.
            // latestCard and recordRow use the same cut-offs.
            HeartRateZone rateZone = bpm < 60 ? HeartRateZone.SLOW
                    : bpm > 100 ? HeartRateZone.FAST : HeartRateZone.COMMON;
            // quality is narrowed to float and checked against 0.7F, so 0.7 gives GOOD and 0.69
            // gives FAIR. NaN fails every comparison and therefore gives FAIR.
            SignalQuality signal = (float) quality >= 0.7F ? SignalQuality.GOOD : SignalQuality.FAIR;
            // allDirty >> 18 & 0xe moves onDismiss's bits (0x180000) down to 0x6, the first slot
            // of otb.a, where onDismiss is passed.
            otb.a(onDismiss, null, otb.d(null, composer, 2), 0.0F, false, null, ThemeTokens.background, 0L, 0L, null,
                    null, null,
                    szb.d(-1674533085, new ik3(testTag, subtitle, bpm, rateZone, signal, actions, detail, status),
                            composer),
                    composer, allDirty >> 18 & 0xe | 0x180000, 3072, 8122);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new jk3(testTag, subtitle, bpm, quality, detail, status, onDismiss, actions, changed);
        }
    }

    /**
     * An empty-state column: a muted circle of 168 with a 128 illustration inside, a title and a
     * message. The message width is kept to at most 320 through widthIn. Only illustration is
     * compared, and title and message rely on changed.
     */
    public static final void emptyState(int illustration, int changed, Composer composer, String title, String message) {
        composer.g0(-484204570);
        int dirty = changed | (composer.e(illustration) ? 4 : 2);
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier base = Modifier.Companion;
            Modifier spacing = xcc.c(pac.p(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13), "heart_history_empty");
            // Index 0 with changed = 6 means rememberProgressEffect never compares the index, as
            // traced there. The returned object drives the h20 modifier on this column.
            zm entrance = rememberProgressEffect(0, composer, 6);
            Modifier columnModifier = b7c.b(spacing, new h20(entrance, 2));
            Alignment.Horizontal centerHorizontally = r03.p;
            MeasurePolicy columnPolicy = f41.a(qe4.e, centerHorizontally, composer, 48);
            int columnKey = Long.hashCode(composer.T);
            zl6 columnLocals = composer.m();
            Modifier columnMaterialized = a0c.e(composer, columnModifier);
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocalMap, composer, columnLocals);
            Integer columnKeyValue = columnKey;
            NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setCompositeKeyHash, composer, columnKeyValue);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, columnMaterialized);
            Modifier circleModifier = Backgrounds.background(wrb.c(SizeModifiers.size(base, 168.0F), s48.a), ThemeTokens.surfaceMuted, fbc.a);
            MeasurePolicy circlePolicy = xc0.c(r03.g, false);
            int circleKey = Long.hashCode(composer.T);
            zl6 circleLocals = composer.m();
            Modifier circleMaterialized = a0c.e(composer, circleModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, circlePolicy);
            gub.i(setLocalMap, composer, circleLocals);
            tl0.s(circleKey, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, circleMaterialized);
            HeartComponents.heartIllustration(illustration, dirty & 0xe | 0x30, composer, SizeModifiers.size(base, 128.0F));
            composer.q(true);
            Modifier titleModifier = pac.p(base, 0.0F, 20.0F, 0.0F, 0.0F, 13);
            long titleColor = ThemeTokens.textPrimary;
            TextStyle titleStyle = ThemeTokens.titleMedium;
            xd9.b(title, titleModifier, titleColor, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 438, 12582912, 130040);
            Modifier messageModifier = SizeModifiers.widthIn(pac.p(base, 0.0F, 8.0F, 0.0F, 16.0F, 5), 0.0F, 320.0F, 1);
            long messageColor = ThemeTokens.textSecondary;
            TextStyle messageStyle = ThemeTokens.bodySmall;
            xd9.b(message, messageModifier, messageColor, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null,
                    messageStyle, composer, 438, 12582912, 130040);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new p53(illustration, title, message, changed, 2);
        }
    }

    /**
     * Builds the whole history screen. It resolves now and the window, reads six held state
     * values, and derives serverOnly, mismatchedIds and nothingToShow from the local, server and
     * deletion data. It then calls historyScaffold and, in order, draws the local record sheet,
     * the server record sheet, the local delete dialog, the server delete dialog, the clear dialog
     * and the revoke dialog whenever their state values are set.
     */
    public static final void HeartRateHistoryContent(HistoryState state, ZoneId zone, lx2 onBack,
            lx2 onPrimaryAction, nx2 onDeleteLocal, lx2 onClearLocal, String failure, Instant now,
            CoroutineUpdater serverData, HistoryActions actions, HistoryWindow window, Composer composer, int changed) {
        List deletions = (List) serverData.deletions;
        composer.g0(142759616);
        // The constant 0x400000 is placed in now's slot instead of a compare. Since 306783378
        // contains the same bit, now alone does not change the compare result unless changed
        // carries other bits in that slot. window's slot lies outside the 0x12492493 mask.
        int dirty = changed | (composer.g(state) ? 4 : 2) | (composer.i(zone) ? 32 : 16)
                | (composer.i(onBack) ? 256 : 128) | (composer.i(onPrimaryAction) ? 2048 : 1024)
                | (composer.i(onDeleteLocal) ? 16384 : 8192) | (composer.i(onClearLocal) ? 131072 : 65536)
                | (composer.g(failure) ? 1048576 : 524288) | 0x400000
                | (composer.i(serverData) ? 67108864 : 33554432) | (composer.g(actions) ? 536870912 : 268435456);
        Instant currentNow;
        HistoryWindow currentWindow;
        if (composer.W(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composer.b0();
            Instant resolvedNow;
            int flags;
            // The passed now and window are used only when bit 0 of changed is set and
            // composer.E() is false. Otherwise now is replaced by Instant.now() and window by
            // HistoryWindow.RECENT_SEVEN, whatever the caller passed.
            if ((changed & 1) != 0 && !composer.E()) {
                composer.Z();
                // 0xfe3fffff clears bits 0x01c00000, which is now's slot and the bit above it, so
                // the resolved values are not described by stale bits in later flag arithmetic.
                flags = dirty & 0xfe3fffff;
                resolvedNow = now;
                currentWindow = window;
            } else {
                resolvedNow = Instant.now();
                flags = dirty & 0xfe3fffff;
                currentWindow = HistoryWindow.RECENT_SEVEN;
            }
            composer.r();
            // Stored values are read with composer.T() in a fixed sequence and written with
            // composer.o0 when the read returns SharedCacheHolder.sharedCache. Six holders follow: two selected ids, two
            // pending deletes and two dialog flags. Keep their number and order when editing.
            Object selectedLocalSlot = composer.T();
            Object found = null;
            Object empty = SharedCacheHolder.sharedCache;
            if (selectedLocalSlot == empty) {
                selectedLocalSlot = hhc.b(null);
                composer.o0(selectedLocalSlot);
            }
            MutableState selectedLocalId = (MutableState) selectedLocalSlot;
            Object selectedServerSlot = composer.T();
            if (selectedServerSlot == empty) {
                selectedServerSlot = hhc.b(null);
                composer.o0(selectedServerSlot);
            }
            MutableState selectedServerId = (MutableState) selectedServerSlot;
            Object pendingLocalSlot = composer.T();
            if (pendingLocalSlot == empty) {
                pendingLocalSlot = hhc.b(null);
                composer.o0(pendingLocalSlot);
            }
            MutableState pendingLocalDelete = (MutableState) pendingLocalSlot;
            Object pendingServerSlot = composer.T();
            if (pendingServerSlot == empty) {
                pendingServerSlot = hhc.b(null);
                composer.o0(pendingServerSlot);
            }
            MutableState pendingServerDelete = (MutableState) pendingServerSlot;
            Object clearSlot = composer.T();
            if (clearSlot == empty) {
                clearSlot = hhc.b(Boolean.FALSE);
                composer.o0(clearSlot);
            }
            MutableState showClearConfirm = (MutableState) clearSlot;
            Object revokeSlot = composer.T();
            if (revokeSlot == empty) {
                revokeSlot = hhc.b(Boolean.FALSE);
                composer.o0(revokeSlot);
            }
            MutableState showRevokeConfirm = (MutableState) revokeSlot;
            // Only a HistoryLoaded state and a ServerHistoryLoaded server state supply records.
            // Any other state leaves localRecords or serverRecords null before the fallback below.
            HistoryLoaded loaded;
            if (state instanceof HistoryLoaded) {
                loaded = (HistoryLoaded) state;
            } else {
                loaded = null;
            }
            ArrayList localRecords;
            if (loaded != null) {
                localRecords = loaded.records;
            } else {
                localRecords = null;
            }
            ServerHistoryState serverState = (ServerHistoryState) serverData.serverState;
            ServerHistoryLoaded serverLoaded;
            if (serverState instanceof ServerHistoryLoaded) {
                serverLoaded = (ServerHistoryLoaded) serverState;
            } else {
                serverLoaded = null;
            }
            Iterable serverRecords;
            if (serverLoaded != null) {
                serverRecords = serverLoaded.records;
            } else {
                serverRecords = null;
            }
            // When serverState is not a ServerHistoryLoaded, or state is not a HistoryLoaded, the
            // lists fall back to EmptyList.INSTANCE. Everything below therefore iterates empty lists rather
            // than null.
            Iterable emptyList = EmptyList.INSTANCE;
            if (serverRecords == null) {
                serverRecords = emptyList;
            }
            // The map is sized from tm5.e applied to the server record count, but never below 16.
            int capacity = tm5.e(ListUtils.h(serverRecords));
            int mapCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap serverBySyncId = new LinkedHashMap<>(mapCapacity);
            // The map is keyed by measurement.syncId. If two server records share a syncId, put
            // keeps the later one, and only that one is compared against the local record.
            for (Object record : serverRecords) {
                serverBySyncId.put(((ServerRecord) record).measurement.syncId, record);
            }
            // deletedIds holds each deletion's recordId. Below it is checked against a server
            // record's serverId, not its syncId.
            ArrayList deletedIdList = new ArrayList<>(ListUtils.h(deletions));
            Iterator deletionIterator = deletions.iterator();
            while (deletionIterator.hasNext()) {
                deletedIdList.add(((UserRecord) deletionIterator.next()).recordId);
            }
            Set deletedIds = CollectionUtils.F0(deletedIdList);
            Iterable localIterable;
            if (localRecords == null) {
                localIterable = emptyList;
            } else {
                localIterable = localRecords;
            }
            // localSyncIds is built from every local record's syncId and decides which server
            // records already have a local copy.
            ArrayList localSyncIdList = new ArrayList<>(ListUtils.h(localIterable));
            for (HeartRecord record : (Iterable<HeartRecord>) localIterable) {
                localSyncIdList.add(record.syncId);
            }
            Set localSyncIds = CollectionUtils.F0(localSyncIdList);
            // Server records that have no local copy and are not being deleted.
            ArrayList serverOnly = new ArrayList<>();
            for (Object item : serverRecords) {
                ServerRecord record = (ServerRecord) item;
                // A server record is kept only when no local record has its syncId and no pending
                // deletion names its serverId. For example, a server record whose syncId exists
                // locally never appears in serverSection, even when the two differ. Such a
                // difference shows up in mismatchedIds instead.
                if (!localSyncIds.contains(record.measurement.syncId) && !deletedIds.contains(record.serverId)) {
                    serverOnly.add(item);
                }
            }
            // Local records whose server copy differs from them.
            Iterable localCandidates = localRecords == null ? emptyList : localRecords;
            ArrayList mismatched = new ArrayList<>();
            for (Object item : localCandidates) {
                HeartRecord record = (HeartRecord) item;
                ServerRecord serverRecord = (ServerRecord) serverBySyncId.get(record.syncId);
                if (serverRecord != null) {
                    DateTimeFormatter formatter = RecordMatching.FORMATTER;
                    // A local record counts as mismatched only when a server record with the same
                    // syncId exists and RecordMatching.matches returns false. Local records with
                    // no server counterpart never enter this list.
                    if (!RecordMatching.matches(record, serverRecord.measurement)) {
                        mismatched.add(item);
                    }
                }
            }
            ArrayList mismatchedIdList = new ArrayList<>(ListUtils.h(mismatched));
            int mismatchedCount = mismatched.size();
            int mismatchedIndex = 0;
            while (mismatchedIndex < mismatchedCount) {
                Object item = mismatched.get(mismatchedIndex);
                mismatchedIndex++;
                mismatchedIdList.add(((HeartRecord) item).syncId);
            }
            Set mismatchedIds = CollectionUtils.F0(mismatchedIdList);
            // nothingToShow needs a loaded but empty local list. A state other than HistoryLoaded
            // leaves localRecords null, so the value is false while loading or on failure, even
            // when there are no records.
            boolean nothingToShow = localRecords != null && localRecords.isEmpty() && serverOnly.isEmpty()
                    && deletions.isEmpty();
            currentNow = resolvedNow;
            // The sv0 lambda goes to historyScaffold's actions slot and the ek3 lambda, which
            // carries every section's data, goes to its scrolling content slot. flags >> 6 & 0xe
            // moves onBack's bits (0x180) to 0x6, the first slot.
            historyScaffold(onBack,
                    szb.d(760966247, new sv0(state, nothingToShow, onPrimaryAction, showClearConfirm, 7), composer),
                    szb.d(1534008198,
                            new ek3(failure, serverData, state, nothingToShow, zone, currentNow, currentWindow,
                                    mismatchedIds, serverOnly, actions, selectedLocalId, selectedServerId,
                                    showRevokeConfirm, showClearConfirm),
                            composer),
                    composer, flags >> 6 & 0xe | 0x1b0);
            // Linear search for the first local record whose id equals the held selectedLocalId
            // value. If none matches, selectedRecord stays null and no sheet is drawn.
            HeartRecord selectedRecord;
            if (localRecords != null) {
                int count = localRecords.size();
                int position = 0;
                while (true) {
                    Object item;
                    if (position < count) {
                        item = localRecords.get(position);
                        position++;
                        if (!Intrinsics.areEqual(((HeartRecord) item).id, (String) selectedLocalId.getValue())) {
                            continue;
                        }
                    } else {
                        item = null;
                    }
                    selectedRecord = (HeartRecord) item;
                    break;
                }
            } else {
                selectedRecord = null;
            }
            if (selectedRecord == null) {
                composer.f0(938256673);
                composer.q(false);
            } else {
                String syncId = selectedRecord.syncId;
                composer.f0(938256674);
                // The mismatch label takes priority over saveStatusLabel for the sheet, as it does
                // for the row in allRecordsSection.
                String statusText = mismatchedIds.contains(syncId) ? "\u6570\u636e\u4e0d\u4e00\u81f4"
                        : saveStatusLabel(selectedRecord.saveStatus);
                String message = (String) ((Map) serverData.messages).get(syncId);
                boolean busy = ((Set) serverData.busyIds).contains(syncId);
                // Dismiss and cancel handlers capture only their holder. They are created once,
                // when the read returns SharedCacheHolder.sharedCache, and never replaced.
                Object dismiss = composer.T();
                if (dismiss == empty) {
                    dismiss = new au1(19, selectedLocalId);
                    composer.o0(dismiss);
                }
                lx2 onDismiss = (lx2) dismiss;
                // The delete handler eq1 captures the record and both holders. It is rebuilt
                // whenever composer.i(selectedRecord) is true, so it never refers to an earlier
                // record.
                boolean recordChanged = composer.i(selectedRecord);
                Object delete = composer.T();
                if (recordChanged || delete == empty) {
                    delete = new eq1(selectedRecord, selectedLocalId, pendingLocalDelete, 15);
                    composer.o0(delete);
                }
                lx2 onDelete = (lx2) delete;
                // The actions part is true when actions' compare set bit 0x20000000 (536870912),
                // or when the first test passes and composer.g(actions) is true. It is ORed with
                // composer.i(selectedRecord), so a new actions object or a new record rebuilds the
                // upload handler.
                boolean uploadChanged = ((flags & 0x70000000 ^ 0x30000000) > 536870912 && composer.g(actions)
                        || (flags & 0x30000000) == 536870912) | composer.i(selectedRecord);
                Object upload = composer.T();
                if (uploadChanged || upload == empty) {
                    upload = new pl2(25, actions, selectedRecord);
                    composer.o0(upload);
                }
                lx2 onUpload = (lx2) upload;
                // 2048 in the 0x1c00 slot is the bit set when composer.i(onPrimaryAction) returned
                // true in the dirty computation.
                int primaryChanged = (flags & 0x1c00) == 2048 ? 1 : 0;
                Object primary = composer.T();
                if (primaryChanged != 0 || primary == empty) {
                    primary = new f5(onPrimaryAction, selectedLocalId, 3);
                    composer.o0(primary);
                }
                // flags << 9 & 0xe000 moves zone's bits (0x70) to 0xe000, localRecordSheet's zone
                // slot. 0x180000 presets the onDismiss slot, so that cached handler is not
                // compared.
                localRecordSheet(selectedRecord, statusText, message, busy, zone, currentNow, onDismiss, onDelete,
                        onUpload, (lx2) primary, composer, 0x180000 | flags << 9 & 0xe000);
                composer.q(false);
            }
            // The search covers only serverOnly. A selected server record that gains a local copy
            // or is added to the deletions is no longer found, and its sheet disappears without
            // clearing selectedServerId.
            int serverCount = serverOnly.size();
            int serverIndex = 0;
            while (serverIndex < serverCount) {
                Object item = serverOnly.get(serverIndex);
                serverIndex++;
                if (((ServerRecord) item).serverId.equals((String) selectedServerId.getValue())) {
                    found = item;
                    break;
                }
            }
            ServerRecord selectedServer = (ServerRecord) found;
            if (selectedServer == null) {
                composer.f0(938781503);
                composer.q(false);
            } else {
                composer.f0(938781504);
                Object dismiss = composer.T();
                if (dismiss == empty) {
                    dismiss = new au1(20, selectedServerId);
                    composer.o0(dismiss);
                }
                lx2 onDismiss = (lx2) dismiss;
                boolean recordChanged = composer.i(selectedServer);
                Object delete = composer.T();
                if (recordChanged || delete == empty) {
                    delete = new eq1(selectedServer, selectedServerId, pendingServerDelete, 16);
                    composer.o0(delete);
                }
                serverRecordSheet(selectedServer, zone, currentNow, onDismiss, (lx2) delete, composer,
                        flags & 0x70 | 0xc00);
                composer.q(false);
            }
            // pendingLocalDelete holds the HeartRecord chosen for deletion. A null value draws no
            // dialog.
            HeartRecord pendingRecord = (HeartRecord) pendingLocalDelete.getValue();
            if (pendingRecord == null) {
                composer.f0(938972680);
                composer.q(false);
            } else {
                composer.f0(938972681);
                // A LOCAL_ONLY record gets a single confirm dialog with changed = 200118. Any
                // other save status gets deleteChoiceDialog, which offers local-only deletion and
                // account deletion through separate handlers.
                if (pendingRecord.saveStatus == SaveStatus.LOCAL_ONLY) {
                    composer.f0(1145708197);
                    boolean confirmChanged = (flags & 0xe000) == 16384 | composer.i(pendingRecord);
                    Object confirm = composer.T();
                    if (confirmChanged || confirm == empty) {
                        confirm = new fk3(onDeleteLocal, pendingRecord, pendingLocalDelete, 0);
                        composer.o0(confirm);
                    }
                    lx2 onConfirm = (lx2) confirm;
                    Object cancel = composer.T();
                    if (cancel == empty) {
                        cancel = new au1(21, pendingLocalDelete);
                        composer.o0(cancel);
                    }
                    confirmDialog("\u5220\u9664\u8fd9\u6761\u8bb0\u5f55\uff1f",
                            "\u53ea\u5220\u9664\u8fd9\u53f0\u624b\u673a\u4e0a\u7684\u8fd9\u6761\u8bb0\u5f55\uff0c\u5220\u9664\u540e\u4e0d\u80fd\u6062\u590d\u3002",
                            "\u5220\u9664", "heart_delete_confirm", onConfirm, (lx2) cancel, composer, 200118);
                    composer.q(false);
                } else {
                    composer.f0(175512597);
                    boolean localChanged = (flags & 0xe000) == 16384 | composer.i(pendingRecord);
                    Object deleteLocal = composer.T();
                    if (localChanged || deleteLocal == empty) {
                        deleteLocal = new fk3(onDeleteLocal, pendingRecord, pendingLocalDelete, 1);
                        composer.o0(deleteLocal);
                    }
                    lx2 onDeleteLocalOnly = (lx2) deleteLocal;
                    boolean accountChanged = ((flags & 0x70000000 ^ 0x30000000) > 536870912 && composer.g(actions)
                            || (flags & 0x30000000) == 536870912) | composer.i(pendingRecord);
                    Object deleteAccount = composer.T();
                    if (accountChanged || deleteAccount == empty) {
                        deleteAccount = new eq1(actions, pendingRecord, pendingLocalDelete, 17);
                        composer.o0(deleteAccount);
                    }
                    lx2 onDeleteAccount = (lx2) deleteAccount;
                    Object cancel = composer.T();
                    if (cancel == empty) {
                        cancel = new au1(25, pendingLocalDelete);
                        composer.o0(cancel);
                    }
                    deleteChoiceDialog(onDeleteLocalOnly, onDeleteAccount, (lx2) cancel, composer, 384);
                    composer.q(false);
                }
                composer.q(false);
            }
            // pendingServerDelete holds a serverId string. Its confirm handler eq1(18, …) is
            // rebuilt when actions changed or when composer.g(pendingServerId) is true.
            String pendingServerId = (String) pendingServerDelete.getValue();
            if (pendingServerId == null) {
                composer.f0(939491651);
            } else {
                composer.f0(939491652);
                boolean confirmChanged = ((flags & 0x70000000 ^ 0x30000000) > 536870912 && composer.g(actions)
                        || (flags & 0x30000000) == 536870912) | composer.g(pendingServerId);
                Object confirm = composer.T();
                if (confirmChanged || confirm == empty) {
                    confirm = new eq1(18, actions, pendingServerDelete, pendingServerId);
                    composer.o0(confirm);
                }
                lx2 onConfirm = (lx2) confirm;
                Object cancel = composer.T();
                if (cancel == empty) {
                    cancel = new au1(26, pendingServerDelete);
                    composer.o0(cancel);
                }
                confirmDialog("\u4ece\u8d26\u53f7\u5220\u9664\u8fd9\u6761\u8bb0\u5f55\uff1f",
                        "\u8d26\u53f7\u91cc\u7684\u8fd9\u6761\u8bb0\u5f55\u4f1a\u88ab\u5220\u9664\uff0c\u4e0d\u80fd\u6062\u590d\u3002",
                        "\u5220\u9664", "heart_server_delete_confirm", onConfirm, (lx2) cancel, composer, 200118);
            }
            composer.q(false);
            // The clear dialog shows while showClearConfirm is true. The confirm handler f5 is
            // rebuilt only when onClearLocal's compare set 131072 in the 0x70000 slot.
            if ((Boolean) showClearConfirm.getValue()) {
                composer.f0(-246779690);
                int clearChanged = (flags & 0x70000) == 131072 ? 1 : 0;
                Object confirm = composer.T();
                if (clearChanged != 0 || confirm == empty) {
                    confirm = new f5(onClearLocal, showClearConfirm, 4);
                    composer.o0(confirm);
                }
                lx2 onConfirm = (lx2) confirm;
                Object cancel = composer.T();
                if (cancel == empty) {
                    cancel = new au1(27, showClearConfirm);
                    composer.o0(cancel);
                }
                confirmDialog("\u6e05\u7a7a\u672c\u673a\u5386\u53f2\uff1f",
                        "\u8fd9\u53f0\u624b\u673a\u4e0a\u8fd9\u4e2a\u8d26\u53f7\u7684\u5fc3\u7387\u8bb0\u5f55\u4f1a\u5168\u90e8\u5220\u9664\uff0c\u4e0d\u80fd\u6062\u590d\u3002\u8d26\u53f7\u91cc\u7684\u8bb0\u5f55\u4e0d\u53d7\u5f71\u54cd\u3002",
                        "\u6e05\u7a7a", "heart_clear_confirm", onConfirm, (lx2) cancel, composer, 200118);
            } else {
                composer.f0(926546114);
            }
            composer.q(false);
            // revokeChanged is the negation of the same actions test used above, written with <=
            // and !=, so it is 1 exactly when the actions handler has to be rebuilt.
            if ((Boolean) showRevokeConfirm.getValue()) {
                composer.f0(-246773096);
                int revokeChanged = ((flags & 0x70000000 ^ 0x30000000) <= 536870912 || !composer.g(actions))
                        && (flags & 0x30000000) != 536870912 ? 0 : 1;
                Object confirm = composer.T();
                if (revokeChanged != 0 || confirm == empty) {
                    confirm = new qk3(0, actions, showRevokeConfirm);
                    composer.o0(confirm);
                }
                lx2 onConfirm = (lx2) confirm;
                Object cancel = composer.T();
                if (cancel == empty) {
                    cancel = new au1(28, showRevokeConfirm);
                    composer.o0(cancel);
                }
                confirmDialog("\u64a4\u56de\u540c\u610f\uff1f",
                        "\u64a4\u56de\u540e\uff0c\u65b0\u7684\u6d4b\u91cf\u4e0d\u80fd\u518d\u4fdd\u5b58\u5230\u8d26\u53f7\u3002",
                        "\u64a4\u56de", "heart_revoke_confirm", onConfirm, (lx2) cancel, composer, 200118);
            } else {
                composer.f0(926546114);
            }
            composer.q(false);
        } else {
            composer.Z();
            currentNow = now;
            currentWindow = window;
        }
        // The restart object gets currentNow and currentWindow, not the raw parameters. A restart
        // after a fresh pass therefore passes the Instant.now() and RECENT_SEVEN resolved then,
        // with the original changed.
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new pz1(state, zone, onBack, onPrimaryAction, onDeleteLocal, onClearLocal, failure, currentNow,
                    serverData, actions, currentWindow, changed);
        }
    }

    /**
     * Header of height 168 plus the status bar. It stacks a drawable image, two gradient layers, a
     * two-line title column and a back button inside one box.
     */
    public static final void historyHeader(lx2 onBack, Composer composer, int changed) {
        composer.g0(1904264355);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(onBack) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            Density density = (Density) composer.k(LocalKeys.DENSITY);
            composer.f0(341980928);
            WeakHashMap insetsCache = jya.w;
            // statusBarHeight is converted by density.X from a value read through jac.b(composer).
            // That same value shifts the title and the back button down.
            float statusBarHeight = density.X(jac.b(composer).f.e().b);
            composer.q(false);
            // For example, a status bar of 24 gives a header of 192. The image and both gradient
            // layers share this height.
            float headerHeight = 168.0F + statusBarHeight;
            Modifier base = Modifier.Companion;
            Modifier boxModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            MeasurePolicy boxPolicy = xc0.c(r03.c, false);
            int boxKey = Long.hashCode(composer.T);
            zl6 boxLocals = composer.m();
            Modifier boxMaterialized = a0c.e(composer, boxModifier);
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocalMap, composer, boxLocals);
            Integer boxKeyValue = boxKey;
            NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setCompositeKeyHash, composer, boxKeyValue);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, boxMaterialized);
            gfc.a(sfc.f(R.drawable.detection_header, composer, 0), null, SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), headerHeight),
                    new BiasAlignment(1.0F, 1.0F), el1.a, 0.0F, null, composer, 27704, 96);
            Modifier topFadeModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), headerHeight);
            // The top layer uses three stops at 0, 0.55 and 0.85. Their colours come from t31.b
            // with background and factors 0.88, 0.45 and 0.0.
            Pair2[] topFadeStops = new Pair2[3];
            Float firstStop = 0.0F;
            long background = ThemeTokens.background;
            long firstColor = t31.b(0.88F, background);
            topFadeStops[0] = new Pair2(firstStop, new t31(firstColor));
            Float secondStop = 0.55F;
            long secondColor = t31.b(0.45F, background);
            topFadeStops[1] = new Pair2(secondStop, new t31(secondColor));
            Float thirdStop = 0.85F;
            long thirdColor = t31.b(0.0F, background);
            topFadeStops[2] = new Pair2(thirdStop, new t31(thirdColor));
            xc0.a(ig4.e(topFadeModifier, r03.F(topFadeStops, 0.0F, 14), null, 6), composer, 0);
            // The second layer runs from stop 0.5, coloured with t31.b(0.0F, background), to stop
            // 1.0 in the plain background colour.
            Modifier bottomFadeModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), headerHeight);
            Float fadeStart = 0.5F;
            long clearColor = t31.b(0.0F, background);
            Pair2 fadeFrom = new Pair2(fadeStart, new t31(clearColor));
            Float fadeEnd = 1.0F;
            t31 solidBackground = new t31(background);
            xc0.a(ig4.e(bottomFadeModifier,
                    r03.Z(new Pair2[]{fadeFrom, new Pair2(fadeEnd, solidBackground)}, 0.0F, 0.0F, 14), null, 6),
                    composer, 0);
            // The title column starts 64 below statusBarHeight. The back button starts 8 below it,
            // so the two do not overlap.
            Modifier titleModifier = pac.o(base, 24.0F, statusBarHeight + 64.0F, 24.0F, 8.0F);
            MeasurePolicy titlePolicy = f41.a(qe4.e, r03.o, composer, 0);
            int titleKey = Long.hashCode(composer.T);
            zl6 titleLocals = composer.m();
            Modifier titleMaterialized = a0c.e(composer, titleModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, titlePolicy);
            gub.i(setLocalMap, composer, titleLocals);
            tl0.s(titleKey, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, titleMaterialized);
            long titleColor = ThemeTokens.textPrimary;
            xd9.b("\u6d4b\u91cf\u8bb0\u5f55", null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ThemeTokens.headline, composer, 390, 12582912, 131066);
            xd9.b("\u624b\u673a\u6d4b\u91cf\u7684\u5fc3\u7387", pac.p(base, 0.0F, 2.0F, 0.0F, 0.0F, 13),
                    t31.b(0.72F, titleColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ThemeTokens.bodyMedium, composer, 438, 12582912, 131064);
            composer.q(true);
            // dirty << 3 & 0x70 moves onBack's bits (0x6) to 0x30, the second slot of backButton,
            // where onBack is passed. The 6 presets the first slot for the fixed label.
            HeartComponents.backButton("\u8fd4\u56de", onBack,
                    pac.p(base, 12.0F, statusBarHeight + 8.0F, 0.0F, 0.0F, 12), composer, dirty << 3 & 0x70 | 6);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new s81(changed, 1, onBack);
        }
    }

    /**
     * Shows every local record grouped by calendar day in zone. Each group has a header with a
     * count and rows drawn by recordRow. onRecordClick is not compared, and its click objects are
     * rebuilt only when composer.i(record) is true.
     */
    public static final void allRecordsSection(ArrayList records, ZoneId zone, Instant now, Set mismatchedIds,
            nx2 onRecordClick, Composer composer, int changed) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        Alignment.Horizontal startAlignment = r03.o;
        composer.g0(843276969);
        int dirty = changed | (composer.i(records) ? 4 : 2) | (composer.i(zone) ? 32 : 16)
                | (composer.i(now) ? 256 : 128) | (composer.i(mismatchedIds) ? 2048 : 1024);
        if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            // today is the calendar date of now in zone and is the reference for relativeDay and
            // for the weekday rule below.
            LocalDate today = now.atZone(zone).toLocalDate();
            Modifier base = Modifier.Companion;
            Modifier sectionModifier = pac.p(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 32.0F, 0.0F, 0.0F, 13);
            Arrangement.Vertical top = qe4.e;
            MeasurePolicy sectionPolicy = f41.a(top, startAlignment, composer, 0);
            int sectionKey = Long.hashCode(composer.T);
            zl6 sectionLocals = composer.m();
            Modifier sectionMaterialized = a0c.e(composer, sectionModifier);
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, sectionPolicy);
            gub.i(setLocalMap, composer, sectionLocals);
            tl0.s(sectionKey, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, sectionMaterialized);
            Modifier titleRowModifier = pac.p(SizeModifiers.fillMaxWidth(base, 1.0F), 4.0F, 0.0F, 4.0F, 10.0F, 2);
            Alignment.Vertical rowAlignment = r03.n;
            MeasurePolicy titleRowPolicy = x48.a(qe4.c, rowAlignment, composer, 48);
            int titleRowKey = Long.hashCode(composer.T);
            zl6 titleRowLocals = composer.m();
            Modifier titleRowMaterialized = a0c.e(composer, titleRowModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, titleRowPolicy);
            gub.i(setLocalMap, composer, titleRowLocals);
            tl0.s(titleRowKey, composer, setCompositeKeyHash, composer);
            xd9.b("\u5168\u90e8\u8bb0\u5f55", tl0.d(composer, titleRowMaterialized, setModifier, 1.0F, true),
                    ThemeTokens.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ThemeTokens.sectionTitle, composer, 390, 12582912, 131064);
            // ml4.j wraps records.size() in a fixed prefix and suffix. This count covers all
            // records, while each day header shows only its own group size.
            xd9.b(ml4.j(records.size(), "\u5171 ", " \u6b21"), null, ThemeTokens.textSecondary, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, ThemeTokens.caption, composer, 384, 12582912, 131066);
            composer.q(true);
            Modifier cardModifier = pac.p(pac.n(cardSurface(SizeModifiers.fillMaxWidth(base, 1.0F)), 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 4.0F,
                    7);
            MeasurePolicy cardPolicy = f41.a(top, startAlignment, composer, 0);
            int cardKey = Long.hashCode(composer.T);
            zl6 cardLocals = composer.m();
            Modifier cardMaterialized = a0c.e(composer, cardModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, cardPolicy);
            gub.i(setLocalMap, composer, cardLocals);
            tl0.s(cardKey, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, cardMaterialized);
            composer.f0(-404412285);
            // Groups the records by local calendar day, keeping their order.
            LinkedHashMap byDay = new LinkedHashMap<>();
            int recordCount = records.size();
            int recordIndex = 0;
            while (recordIndex < recordCount) {
                Object item = records.get(recordIndex);
                recordIndex++;
                LocalDate recordDay = ((HeartRecord) item).measuredAt.atZone(zone).toLocalDate();
                Object dayList = byDay.get(recordDay);
                if (dayList == null) {
                    ArrayList newDayList = new ArrayList<>();
                    byDay.put(recordDay, newDayList);
                    dayList = newDayList;
                }
                ((List) dayList).add(item);
            }
            int dayIndex = 0;
            for (Object entryObject : byDay.entrySet()) {
                int nextDayIndex = dayIndex + 1;
                if (dayIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Map.Entry entry = (Map.Entry) entryObject;
                LocalDate day = (LocalDate) entry.getKey();
                List dayRecords = (List) entry.getValue();
                Modifier groupBase = SizeModifiers.fillMaxWidth(base, 1.0F);
                // Day groups use indices from 2 upward, so the first day is 2, the second 3, and
                // so on. With changed = 0, rememberProgressEffect compares the index.
                zm entrance = rememberProgressEffect(dayIndex + 2, composer, 0);
                Modifier groupModifier = b7c.b(groupBase, new h20(entrance, 2));
                MeasurePolicy groupPolicy = f41.a(top, startAlignment, composer, 0);
                int groupKey = Long.hashCode(composer.T);
                zl6 groupLocals = composer.m();
                Modifier groupMaterialized = a0c.e(composer, groupModifier);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, groupPolicy);
                gub.i(setLocalMap, composer, groupLocals);
                tl0.s(groupKey, composer, setCompositeKeyHash, composer);
                gub.i(setModifier, composer, groupMaterialized);
                if (dayIndex > 0) {
                    composer.f0(1963661372);
                    u4c.a(null, 0.0F, ThemeTokens.divider, composer, 384, 3);
                } else {
                    composer.f0(715976814);
                }
                composer.q(false);
                String dayTitle = DateFormatting.relativeDay(day, today);
                // Days other than today and yesterday get a weekday suffix. DayOfWeek.getValue()
                // runs from 1 for Monday to 7 for Sunday, so subtracting 1 indexes the
                // seven-character string from 0 to 6.
                if (!day.equals(today) && !day.equals(today.minusDays(1L))) {
                    DayOfWeek dayOfWeek = day.getDayOfWeek();
                    dayTitle = ml4.B(dayTitle, " ",
                            "\u5468" + "\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u65e5".charAt(dayOfWeek.getValue() - 1));
                }
                dayHeader(dayRecords.size(), 0, composer, dayTitle);
                composer.f0(1963666020);
                Iterator recordIterator = dayRecords.iterator();
                int rowIndex = 0;
                while (recordIterator.hasNext()) {
                    Object item = recordIterator.next();
                    int nextRowIndex = rowIndex + 1;
                    if (rowIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    HeartRecord record = (HeartRecord) item;
                    // Rows after the first in a group get a divider indented by 32. The first row
                    // of each group gets none, since the day divider already separates groups.
                    if (rowIndex > 0) {
                        composer.f0(1981276685);
                        u4c.a(pac.p(base, 32.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F, ThemeTokens.divider, composer, 390, 2);
                    } else {
                        composer.f0(1261856062);
                    }
                    composer.q(false);
                    String status = mismatchedIds.contains(record.syncId) ? "\u6570\u636e\u4e0d\u4e00\u81f4"
                            : saveStatusLabel(record.saveStatus);
                    String time = DateFormatting.timeOfDay(record.measuredAt, zone);
                    int bpm = record.bpm;
                    // Both flags are per day group. For a group of three, row 0 gets hasPrevious
                    // false and hasNext true, row 1 gets true and true, and row 2 gets true and
                    // false. recordRow passes them to the mk3 timeline.
                    boolean hasPrevious = rowIndex > 0;
                    boolean hasNext = rowIndex < dayRecords.size() - 1;
                    boolean recordChanged = composer.i(record);
                    Object click = composer.T();
                    if (recordChanged || click == SharedCacheHolder.sharedCache) {
                        click = new pl2(28, onRecordClick, record);
                        composer.o0(click);
                    }
                    recordRow(time, status, bpm, "heart_history_row", hasPrevious, hasNext, (lx2) click, composer,
                            3072);
                    rowIndex = nextRowIndex;
                }
                composer.q(false);
                composer.q(true);
                dayIndex = nextDayIndex;
            }
            tl0.v(composer, false, true, true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new hb(records, zone, now, mismatchedIds, onRecordClick, changed, 11);
        }
    }

    /**
     * Fills the screen with a background box. Inside, a column of width at most 640 holds a
     * weighted scrolling area with the header and the content lambda, and below it a fixed actions
     * area. After the column, a status-bar strip is drawn whose draw object depends on
     * scrollState.
     */
    public static final void historyScaffold(lx2 onBack, ComposableLambda10 actions, ComposableLambda10 content, Composer composer, int changed) {
        composer.g0(1187066789);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(actions) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(content) ? 256 : 128;
        }
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            w88 scrollState = mbc.g(composer);
            Density density = (Density) composer.k(LocalKeys.DENSITY);
            composer.f0(-1690108670);
            WeakHashMap insetsCache = jya.w;
            float statusBarHeight = density.X(jac.b(composer).f.e().b);
            composer.q(false);
            Modifier base = Modifier.Companion;
            Modifier fillModifier = SizeModifiers.fillMaxSize(base, 1.0F);
            long background = ThemeTokens.background;
            rs3 rectangle = fbc.a;
            Modifier rootModifier = xcc.c(Backgrounds.background(fillModifier, background, rectangle), "heart_history");
            MeasurePolicy rootPolicy = xc0.c(r03.d, false);
            int rootKey = Long.hashCode(composer.T);
            zl6 rootLocals = composer.m();
            Modifier rootMaterialized = a0c.e(composer, rootModifier);
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, rootPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocalMap, composer, rootLocals);
            Integer rootKeyValue = rootKey;
            NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setCompositeKeyHash, composer, rootKeyValue);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, rootMaterialized);
            // widthIn(0, 640) is applied before fillMaxSize, so the column fills the width only up
            // to 640.
            Modifier columnModifier = SizeModifiers.fillMaxSize(SizeModifiers.widthIn(base, 0.0F, 640.0F, 1), 1.0F);
            Modifier insetModifier = vz1.g(jac.b(composer).l, lac.e, columnModifier);
            Alignment.Horizontal startAlignment = r03.o;
            Arrangement.Vertical top = qe4.e;
            MeasurePolicy columnPolicy = f41.a(top, startAlignment, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            zl6 columnLocals = composer.m();
            Modifier columnMaterialized = a0c.e(composer, insetModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, columnPolicy);
            gub.i(setLocalMap, composer, columnLocals);
            tl0.s(columnKey, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, columnMaterialized);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The scroll column gets weight 1.0F through columnScope.b, so the actions area below
            // keeps its own height and does not scroll.
            Modifier scrollModifier = mbc.h(SizeModifiers.fillMaxWidth(columnScope.b(base, 1.0F, true), 1.0F), scrollState, true, true);
            MeasurePolicy scrollPolicy = f41.a(top, startAlignment, composer, 0);
            int scrollKey = Long.hashCode(composer.T);
            zl6 scrollLocals = composer.m();
            Modifier scrollMaterialized = a0c.e(composer, scrollModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, scrollPolicy);
            gub.i(setLocalMap, composer, scrollLocals);
            tl0.s(scrollKey, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, scrollMaterialized);
            historyHeader(onBack, composer, dirty & 0xe);
            Modifier contentModifier = pac.p(pac.n(SizeModifiers.fillMaxWidth(base, 1.0F), 24.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            // Worked trace: content's bits are 0x180 in dirty. Shifted left by 3 they become
            // 0xC00, and in tl0.r they are shifted right by 6 and masked with 0x70 to give 0x30.
            // So content's state lands in the second slot beside the fixed 6.
            int contentFlags = dirty << 3 & 0x1c00 | 6;
            MeasurePolicy contentPolicy = f41.a(top, startAlignment, composer, 0);
            int contentKey = Long.hashCode(composer.T);
            zl6 contentLocals = composer.m();
            Modifier contentMaterialized = a0c.e(composer, contentModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, contentPolicy);
            gub.i(setLocalMap, composer, contentLocals);
            tl0.s(contentKey, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, contentMaterialized);
            tl0.r(contentFlags >> 6 & 0x70 | 6, content, columnScope, composer, true);
            composer.q(true);
            // The actions area sits outside the scroll column and gets the same background. Its
            // padding comes from jac.b(composer).e, plus 24 and 12 from pac.m, and it carries the
            // test tag "heart_history_actions".
            Modifier actionsModifier = xcc.c(pac.m(mdc.j(Backgrounds.background(SizeModifiers.fillMaxWidth(base, 1.0F), background, rectangle),
                    jac.b(composer).e), 24.0F, 12.0F), "heart_history_actions");
            MeasurePolicy actionsPolicy = f41.a(top, startAlignment, composer, 0);
            // actions' bits (0x30) shifted left by 6 become 0xC00, and the later >> 6 & 0x70
            // brings them back to 0x30.
            int actionsFlags = dirty << 6 & 0x1c00;
            int actionsKey = Long.hashCode(composer.T);
            zl6 actionsLocals = composer.m();
            Modifier actionsMaterialized = a0c.e(composer, actionsModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, actionsPolicy);
            gub.i(setLocalMap, composer, actionsLocals);
            tl0.s(actionsKey, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, actionsMaterialized);
            tl0.r(actionsFlags >> 6 & 0x70 | 6, actions, columnScope, composer, true);
            composer.q(true);
            // The strip is statusBarHeight tall. Its ea3 draw object is rebuilt when
            // composer.g(scrollState) is true, so it always refers to the current scrollState.
            Modifier statusBarModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), statusBarHeight);
            boolean scrollChanged = composer.g(scrollState);
            Object statusBarDraw = composer.T();
            if (scrollChanged || statusBarDraw == SharedCacheHolder.sharedCache) {
                statusBarDraw = new ea3(scrollState, 1);
                composer.o0(statusBarDraw);
            }
            xc0.a(Backgrounds.background(b7c.b(statusBarModifier, (nx2) statusBarDraw), background, rectangle), composer, 0);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new v4(onBack, actions, content, changed, 26);
        }
    }

    /**
     * Draws a line with a fixed prefix and the relative measurement time, then a gac.a row whose
     * cc(26, …) lambda gets record and the derived rateZone.
     */
    public static final void latestCard(HeartRecord record, ZoneId zone, Instant now, Composer composer, int changed) {
        composer.g0(-1784785372);
        int dirty = changed | (composer.i(record) ? 4 : 2) | (composer.i(zone) ? 32 : 16)
                | (composer.i(now) ? 256 : 128);
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            int bpm = record.bpm;
            HeartRateZone rateZone = bpm < 60 ? HeartRateZone.SLOW
                    : bpm > 100 ? HeartRateZone.FAST : HeartRateZone.COMMON;
            Modifier spacing = xcc.c(pac.p(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13), "heart_history_latest");
            // Index 0 with changed = 6, the same as emptyState, so the index is not compared.
            zm entrance = rememberProgressEffect(0, composer, 6);
            Modifier columnModifier = b7c.b(spacing, new h20(entrance, 2));
            MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            zl6 columnLocals = composer.m();
            Modifier columnMaterialized = a0c.e(composer, columnModifier);
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, columnLocals);
            Integer columnKeyValue = columnKey;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, columnKeyValue);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, columnMaterialized);
            xd9.b("\u6700\u8fd1\u4e00\u6b21 \u00b7 ".concat(DateFormatting.relativeDateTime(record.measuredAt, now,
                    zone)), null, ThemeTokens.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ThemeTokens.bodyMedium, composer, 384, 12582912, 131066);
            gac.a(null, null, null, null, 0, 0, szb.d(1172460287, new cc(26, record, rateZone), composer), composer,
                    1572864, 63);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ji3(changed, 1, record, zone, now);
        }
    }

    /**
     * icon is called before the text, and the text gets 6 of start padding. No argument is
     * compared here. The branch depends only on the bits in changed.
     */
    public static final void iconLabel(String text, ComposableLambda10 icon, Composer composer, int changed) {
        composer.g0(1752616637);
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            Alignment.Vertical rowAlignment = r03.m;
            MeasurePolicy rowPolicy = x48.a(qe4.c, rowAlignment, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            zl6 rowLocals = composer.m();
            Modifier base = Modifier.Companion;
            Modifier rowMaterialized = a0c.e(composer, base);
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, rowLocals);
            Integer rowKeyValue = rowKey;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, rowKeyValue);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, rowMaterialized);
            icon.n(composer, 6);
            xd9.b(text, pac.p(base, 6.0F, 0.0F, 0.0F, 0.0F, 14), ThemeTokens.textSecondary, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, ThemeTokens.caption, composer, 438, 12582912, 131064);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new k90(changed, 1, icon, text);
        }
    }

    /**
     * One tappable timeline row: time and bpm on one line, then the status badge and the zone on
     * the next. The row's accessibility text is rebuilt from time, bpm, zone and status. The
     * timeline drawing is rebuilt from the line colour and the two neighbour flags.
     */
    public static final void recordRow(String time, String status, int bpm, String testTag, boolean hasPrevious,
            boolean hasNext, lx2 onClick, Composer composer, int changed) {
        composer.g0(670172543);
        int dirty = changed | (composer.g(time) ? 4 : 2);
        // status is compared only when changed has no bits in 0x30. serverSection passes 3120
        // (0xC30), so its constant label is never compared. allRecordsSection passes 3072, so
        // status is compared there.
        int allDirty = ((changed & 0x30) == 0 ? dirty | (composer.g(status) ? 32 : 16) : dirty)
                | (composer.e(bpm) ? 256 : 128) | (composer.h(hasPrevious) ? 16384 : 8192)
                | (composer.h(hasNext) ? 131072 : 65536) | (composer.i(onClick) ? 1048576 : 524288);
        if (composer.W(allDirty & 1, (0x92493 & allDirty) != 599186)) {
            HeartRateZone common = HeartRateZone.COMMON;
            HeartRateZone rateZone;
            if (bpm < 60) {
                rateZone = HeartRateZone.SLOW;
            } else if (bpm > 100) {
                rateZone = HeartRateZone.FAST;
            } else {
                rateZone = common;
            }
            // Only COMMON (60 to 100 bpm) gets accent. SLOW and FAST both get warning.
            long lineColor = rateZone == common ? ThemeTokens.accent : ThemeTokens.warning;
            UiResult badge = statusBadge(status);
            Modifier base = Modifier.Companion;
            Modifier clickable = m56.d(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), 72.0F, 0.0F, 2), false, null, new SemanticRole(0), onClick, 11);
            // Each term tests one parameter's compare bit: 4 for time, 256 for bpm, 32 for status,
            // plus a direct compare of rateZone.ordinal(). Any one of them rebuilds iz1.
            boolean semanticsChanged = (allDirty & 0xe) == 4 | (allDirty & 0x380) == 256
                    | composer.e(rateZone.ordinal()) | (allDirty & 0x70) == 32;
            Object semantics = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (semanticsChanged || semantics == empty) {
                semantics = new iz1(time, bpm, rateZone, status);
                composer.o0(semantics);
            }
            Modifier described = mc8.b(clickable, true, (nx2) semantics);
            // 131072 and 16384 are the compare bits for hasNext and hasPrevious, and
            // composer.f(lineColor) covers the colour.
            boolean lineChanged = (allDirty & 0x70000) == 131072 | (0xe000 & allDirty) == 16384
                    | composer.f(lineColor);
            Object timeline = composer.T();
            if (lineChanged || timeline == empty) {
                timeline = new mk3(lineColor, hasPrevious, hasNext);
                composer.o0(timeline);
            }
            Modifier rowModifier = xcc.c(z5c.a(described, (nx2) timeline), testTag);
            MeasurePolicy rowPolicy = x48.a(qe4.c, r03.l, composer, 0);
            int rowKey = Long.hashCode(composer.T);
            zl6 rowLocals = composer.m();
            Modifier rowMaterialized = a0c.e(composer, rowModifier);
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocalMap, composer, rowLocals);
            Integer rowKeyValue = rowKey;
            NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setCompositeKeyHash, composer, rowKeyValue);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Modifier textModifier = pac.p(tl0.d(composer, rowMaterialized, setModifier, 1.0F, true), 32.0F, 12.0F, 0.0F,
                    12.0F, 4);
            MeasurePolicy textPolicy = f41.a(qe4.e, r03.o, composer, 0);
            int textKey = Long.hashCode(composer.T);
            zl6 textLocals = composer.m();
            Modifier textMaterialized = a0c.e(composer, textModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, textPolicy);
            gub.i(setLocalMap, composer, textLocals);
            tl0.s(textKey, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, textMaterialized);
            Modifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            // The first gac.a row holds the nk3 lambda with time and bpm. The second holds se3
            // with status, badge and rateZone, with spacing 4. Both share the arrangement qe4.i.
            ComposableLambda10 bpmText = szb.d(855164960, new nk3(time, bpm), composer);
            mac rowArrangement = qe4.i;
            gac.a(fullWidth, rowArrangement, null, null, 0, 0, bpmText, composer, 1572918, 60);
            gac.a(pac.p(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13), rowArrangement,
                    new uy(4.0F, true, new cu(2)), null, 0, 0,
                    szb.d(-1436801527, new se3(status, badge, rateZone, 8), composer), composer, 1573302, 56);
            composer.q(true);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new k63(time, status, bpm, testTag, hasPrevious, hasNext, onClick, changed, 1);
        }
    }

    /**
     * Adapts a HeartRecord to recordSheet. It fixes the test tag, builds the subtitle from the
     * relative time plus a fixed suffix, and puts the status, message, busy flag and three action
     * callbacks into a va3 lambda. zone and now are used only for the subtitle.
     */
    public static final void localRecordSheet(HeartRecord record, String statusText, String message, boolean busy,
            ZoneId zone, Instant now, lx2 onDismiss, lx2 onDelete, lx2 onUpload, lx2 onPrimaryAction, Composer composer,
            int changed) {
        composer.g0(-347851891);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(record) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(statusText) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(message) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(busy) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(zone) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(now) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.i(onDismiss) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.i(onDelete) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.i(onUpload) ? 67108864 : 33554432;
        }
        int allDirty = (0x30000000 & changed) == 0 ? dirty | (composer.i(onPrimaryAction) ? 536870912 : 268435456)
                : dirty;
        if (composer.W(allDirty & 1, (0x12492493 & allDirty) != 306783378)) {
            // allDirty << 12 & 0x70000 moves statusText's bits (0x30) to 0x30000, recordSheet's
            // status slot. 0x380000 & allDirty keeps onDismiss's bits in place. 0xc00006 presets
            // the testTag and actions slots.
            recordSheet("heart_record_sheet",
                    DateFormatting.relativeDateTime(record.measuredAt, now, zone).concat(" \u00b7 \u624b\u673a\u6d4b\u91cf"),
                    record.bpm, record.quality, record.detail, statusText, onDismiss,
                    szb.d(1907452881, new va3(statusText, record, message, busy, onUpload, onPrimaryAction, onDelete),
                            composer),
                    composer, allDirty << 12 & 0x70000 | 0xc00006 | 0x380000 & allDirty);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new km1(record, statusText, message, busy, zone, now, onDismiss, onDelete, onUpload,
                    onPrimaryAction, changed);
        }
    }

    /**
     * A row of an icon and a caption. badge supplies the icon, its tint and the text colour. The
     * icon is drawn before the text, which gets 4 of start padding.
     */
    public static final void miniStatus(String text, UiResult badge, Modifier modifier, Composer composer, int changed) {
        composer.g0(-1936450671);
        int dirty = (composer.g(text) ? 4 : 2) | changed | (composer.g(badge) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            // The icon size is 15 times kcc.f(g0(), 1.0F, 1.6F). A result of 1.0 gives 15 and 1.6
            // gives 24.
            float iconSize = kcc.f(((Density) composer.k(LocalKeys.DENSITY)).g0(), 1.0F, 1.6F) * 15.0F;
            Alignment.Vertical rowAlignment = r03.m;
            MeasurePolicy rowPolicy = x48.a(qe4.c, rowAlignment, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            zl6 rowLocals = composer.m();
            Modifier rowMaterialized = a0c.e(composer, modifier);
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, rowLocals);
            Integer rowKeyValue = rowKey;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, rowKeyValue);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, rowMaterialized);
            qa4 icon = (qa4) badge.icon;
            Modifier base = Modifier.Companion;
            k84.a(icon, null, SizeModifiers.size(base, iconSize), badge.iconTint, composer, 48, 0);
            xd9.b(text, pac.p(base, 4.0F, 0.0F, 0.0F, 0.0F, 14), badge.textColor, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, ThemeTokens.caption, composer, dirty & 0xe | 0x30, 12582912, 131064);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new v4(changed, 27, text, badge, modifier);
        }
    }

    /**
     * Lists server-only records in a card with a title and an explanation. Every row carries the
     * same fixed label and the test tag "heart_server_row". When truncated is true, a caption
     * follows the card.
     */
    public static final void serverSection(ArrayList records, boolean truncated, ZoneId zone, Instant now,
            nx2 onRecordClick, Composer composer, int changed) {
        composer.g0(-1495246073);
        int dirty = changed | (composer.i(records) ? 4 : 2) | (composer.h(truncated) ? 32 : 16)
                | (composer.i(zone) ? 256 : 128) | (composer.i(now) ? 2048 : 1024);
        cn7 scope;
        hk3 restart;
        if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            // An empty list emits nothing but still stores the hk3 restart object with variant 0,
            // just as deletionSection does with kk3.
            if (records.isEmpty()) {
                scope = composer.v();
                if (scope != null) {
                    restart = new hk3(records, truncated, zone, now, onRecordClick, changed, 0);
                    scope.callback = restart;
                    return;
                }
                return;
            }
            Modifier base = Modifier.Companion;
            Modifier sectionModifier = xcc.c(pac.p(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 32.0F, 0.0F, 0.0F, 13),
                    "heart_server_section");
            Alignment.Horizontal startAlignment = r03.o;
            Arrangement.Vertical top = qe4.e;
            MeasurePolicy sectionPolicy = f41.a(top, startAlignment, composer, 0);
            int sectionKey = Long.hashCode(composer.T);
            zl6 sectionLocals = composer.m();
            Modifier sectionMaterialized = a0c.e(composer, sectionModifier);
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, sectionPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocalMap, composer, sectionLocals);
            Integer sectionKeyValue = sectionKey;
            NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setCompositeKeyHash, composer, sectionKeyValue);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, sectionMaterialized);
            xd9.b("\u8d26\u53f7\u91cc\u7684\u8bb0\u5f55", pac.n(base, 4.0F, 0.0F, 2), ThemeTokens.textPrimary, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, ThemeTokens.sectionTitle, composer, 438, 12582912,
                    131064);
            xd9.b("\u8fd9\u53f0\u624b\u673a\u4e0a\u6ca1\u6709\u3001\u8d26\u53f7\u91cc\u6709\u7684\u8bb0\u5f55\u3002",
                    pac.o(base, 4.0F, 2.0F, 4.0F, 10.0F), ThemeTokens.textSecondary, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, ThemeTokens.caption, composer, 390, 12582912, 131064);
            Modifier cardModifier = pac.n(cardSurface(SizeModifiers.fillMaxWidth(base, 1.0F)), 12.0F, 0.0F, 2);
            MeasurePolicy cardPolicy = f41.a(top, startAlignment, composer, 0);
            int cardKey = Long.hashCode(composer.T);
            zl6 cardLocals = composer.m();
            Modifier cardMaterialized = a0c.e(composer, cardModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, cardPolicy);
            gub.i(setLocalMap, composer, cardLocals);
            tl0.s(cardKey, composer, setCompositeKeyHash, composer);
            int count = tl0.c(composer, cardMaterialized, setModifier, -1642227952, records);
            int index = 0;
            int position = 0;
            while (position < count) {
                Object item = records.get(position);
                position++;
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ServerRecord record = (ServerRecord) item;
                if (index > 0) {
                    composer.f0(-375750406);
                    u4c.a(pac.p(base, 32.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F, ThemeTokens.divider, composer, 390, 2);
                } else {
                    composer.f0(1204091505);
                }
                composer.q(false);
                String time = DateFormatting.relativeDateTime(record.measurement.measuredAt, now, zone);
                int bpm = record.measurement.bpm;
                boolean hasPrevious = index > 0;
                boolean hasNext = index < records.size() - 1;
                boolean recordChanged = composer.i(record);
                Object click = composer.T();
                if (recordChanged || click == SharedCacheHolder.sharedCache) {
                    click = new pl2(26, onRecordClick, record);
                    composer.o0(click);
                }
                // This label is one of statusBadge's cases, so every server row gets the
                // AccountCircle icon with accent tint and textSecondary text.
                recordRow(time, "\u5728\u8d26\u53f7\u91cc", bpm, "heart_server_row", hasPrevious, hasNext,
                        (lx2) click, composer, 3120);
                index = nextIndex;
            }
            composer.q(false);
            composer.q(true);
            // truncated only adds the caption. The rows above are not limited here, so any limit
            // has to be applied by the caller.
            if (truncated) {
                composer.f0(1680775143);
                xd9.b("\u8fd9\u91cc\u53ea\u663e\u793a\u6700\u8fd1\u7684\u4e00\u90e8\u5206\u3002",
                        pac.p(base, 4.0F, 8.0F, 0.0F, 0.0F, 12), ThemeTokens.textSecondary, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, ThemeTokens.caption, composer, 438, 12582912, 131064);
            } else {
                composer.f0(531552645);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Z();
        }
        scope = composer.v();
        if (scope == null) {
            return;
        }
        restart = new hk3(records, truncated, zone, now, onRecordClick, changed, 1);
        scope.callback = restart;
    }

    /**
     * Adapts a ServerRecord's measurement to recordSheet. It uses a fixed test tag, the same
     * subtitle suffix as localRecordSheet and serverSection's fixed status label, and a t53
     * actions lambda that carries only onDelete.
     */
    public static final void serverRecordSheet(ServerRecord record, ZoneId zone, Instant now, lx2 onDismiss,
            lx2 onDelete, Composer composer, int changed) {
        ServerMeasurement measurement = record.measurement;
        composer.g0(-505249939);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(record) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(zone) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(now) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onDelete) ? 16384 : 8192;
        }
        if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            // dirty << 9 & 0x380000 moves onDismiss's bits (0xC00) to 0x180000, recordSheet's
            // onDismiss slot. 0xc30006 presets testTag, status and actions, so none of those three
            // are compared.
            recordSheet("heart_server_sheet",
                    DateFormatting.relativeDateTime(measurement.measuredAt, now, zone)
                            .concat(" \u00b7 \u624b\u673a\u6d4b\u91cf"),
                    measurement.bpm, measurement.quality, measurement.detail, "\u5728\u8d26\u53f7\u91cc", onDismiss,
                    szb.d(-1047773271, new t53(onDelete, 2), composer), composer, dirty << 9 & 0x380000 | 0xc30006);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new j90(record, zone, now, onDismiss, onDelete, changed, 8);
        }
    }

    /**
     * Icon, title, subtitle and trailing content. Bit 0x10 of defaults replaces modifier with
     * Modifier.Companion, and the restart object keeps the replaced value.
     */
    public static final void settingsItem(qa4 icon, long iconTint, String title, String subtitle, Modifier modifier,
            ComposableLambda10 trailing, Composer composer, int changed, int defaults) {
        composer.g0(1396556128);
        int dirty = (composer.g(icon) ? 4 : 2) | changed;
        // When bit 0x10 is set, 0x6000 marks modifier's slot as settled, so modifier is not
        // compared, and the drawing branch later swaps in Modifier.Companion.
        int modifierDefault = defaults & 0x10;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            currentModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            currentModifier = modifier;
            dirty |= composer.g(modifier) ? 16384 : 8192;
        } else {
            currentModifier = modifier;
        }
        if (composer.W(dirty & 1, (0x12493 & dirty) != 74898)) {
            Modifier base = Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = base;
            }
            Modifier itemModifier = pac.p(SizeModifiers.fillMaxWidth(currentModifier, 1.0F), 0.0F, 14.0F, 0.0F, 4.0F, 5);
            Alignment.Horizontal startAlignment = r03.o;
            Arrangement.Vertical top = qe4.e;
            MeasurePolicy itemPolicy = f41.a(top, startAlignment, composer, 0);
            int itemKey = Long.hashCode(composer.T);
            zl6 itemLocals = composer.m();
            Modifier itemMaterialized = a0c.e(composer, itemModifier);
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, itemPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocalMap, composer, itemLocals);
            Integer itemKeyValue = itemKey;
            NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setCompositeKeyHash, composer, itemKeyValue);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, itemMaterialized);
            Alignment.Vertical topAlignment = r03.l;
            MeasurePolicy rowPolicy = x48.a(qe4.c, topAlignment, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            zl6 rowLocals = composer.m();
            Modifier rowMaterialized = a0c.e(composer, base);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, rowPolicy);
            gub.i(setLocalMap, composer, rowLocals);
            tl0.s(rowKey, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, rowMaterialized);
            // The icon is 20 in size and shifted down by 2. The title and subtitle column takes
            // the rest of the row through LayoutWeightElement(1.0F, true) with 12 of start
            // padding.
            k84.a(icon, null, SizeModifiers.size(pac.p(base, 0.0F, 2.0F, 0.0F, 0.0F, 13), 20.0F), iconTint, composer,
                    dirty & 0xe | 0xdb0, 0);
            Modifier textModifier = pac.p(new LayoutWeightElement(1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy textPolicy = f41.a(top, startAlignment, composer, 0);
            int textKey = Long.hashCode(composer.T);
            zl6 textLocals = composer.m();
            Modifier textMaterialized = a0c.e(composer, textModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, textPolicy);
            gub.i(setLocalMap, composer, textLocals);
            tl0.s(textKey, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, textMaterialized);
            xd9.b(title, null, ThemeTokens.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyleFactory.copy(ThemeTokens.bodyLarge, 0L, tm5.d(16), null, null, 0L, tm5.d(24), null, null, 0, 16646141),
                    composer, 390, 0, 131066);
            xd9.b(subtitle, pac.p(base, 0.0F, 2.0F, 0.0F, 0.0F, 13), ThemeTokens.textSecondary, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, ThemeTokens.caption, composer, 438, 12582912, 131064);
            composer.q(true);
            composer.q(true);
            Modifier trailingModifier = pac.p(SizeModifiers.fillMaxWidth(base, 1.0F), 20.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy trailingPolicy = xc0.c(r03.h, false);
            int trailingKey = Long.hashCode(composer.T);
            zl6 trailingLocals = composer.m();
            Modifier trailingMaterialized = a0c.e(composer, trailingModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, trailingPolicy);
            gub.i(setLocalMap, composer, trailingLocals);
            tl0.s(trailingKey, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, trailingMaterialized);
            trailing.n(composer, 6);
            composer.q(true);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // currentModifier is passed on, so after a default replacement the restart object
            // carries Modifier.Companion while defaults still has bit 0x10.
            scope.callback = new pk3(icon, iconTint, title, subtitle, currentModifier, trailing, changed, defaults);
        }
    }

    /**
     * Shows a card with up to two settings items. The consent line appears when consent.status is
     * GRANTED, and the local-history line appears when hasLocalHistory is true. A divider is drawn
     * only when both appear.
     */
    public static final void consentSettingsSection(ConsentState consent, Set pendingActions,
            boolean hasLocalHistory, lx2 onRevoke, lx2 onClear, Composer composer, int changed) {
        composer.g0(76353637);
        int dirty = changed | (composer.i(consent) ? 4 : 2) | (composer.i(pendingActions) ? 32 : 16)
                | (composer.h(hasLocalHistory) ? 256 : 128);
        cn7 scope;
        lk3 restart;
        if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            // A null consent gives null on the left side, so it counts as not granted.
            boolean granted = (consent != null ? consent.status : null) == ConsentStatus.GRANTED;
            // With neither item to show, the method emits nothing and stores lk3 with variant 0.
            // This avoids an empty card with only a title.
            if (!granted && !hasLocalHistory) {
                scope = composer.v();
                if (scope != null) {
                    restart = new lk3(consent, pendingActions, hasLocalHistory, onRevoke, onClear, changed, 0);
                    scope.callback = restart;
                    return;
                }
                return;
            }
            Modifier base = Modifier.Companion;
            Modifier sectionModifier = xcc.c(pac.p(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 32.0F, 0.0F, 0.0F, 13),
                    "heart_history_settings");
            Alignment.Horizontal startAlignment = r03.o;
            Arrangement.Vertical top = qe4.e;
            MeasurePolicy sectionPolicy = f41.a(top, startAlignment, composer, 0);
            int sectionKey = Long.hashCode(composer.T);
            zl6 sectionLocals = composer.m();
            Modifier sectionMaterialized = a0c.e(composer, sectionModifier);
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, sectionPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocalMap, composer, sectionLocals);
            Integer sectionKeyValue = sectionKey;
            NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setCompositeKeyHash, composer, sectionKeyValue);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, sectionMaterialized);
            xd9.b("\u8bb0\u5f55\u4e0e\u4fdd\u5b58", pac.p(base, 4.0F, 0.0F, 4.0F, 10.0F, 2), ThemeTokens.textPrimary,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ThemeTokens.sectionTitle, composer, 438,
                    12582912, 131064);
            Modifier cardModifier = pac.m(cardSurface(SizeModifiers.fillMaxWidth(base, 1.0F)), 16.0F, 4.0F);
            MeasurePolicy cardPolicy = f41.a(top, startAlignment, composer, 0);
            int cardKey = Long.hashCode(composer.T);
            zl6 cardLocals = composer.m();
            Modifier cardMaterialized = a0c.e(composer, cardModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, cardPolicy);
            gub.i(setLocalMap, composer, cardLocals);
            tl0.s(cardKey, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, cardMaterialized);
            if (granted) {
                composer.f0(1934773213);
                settingsItem(erb.b(), ThemeTokens.accent, "\u4fdd\u5b58\u5230\u8d26\u53f7",
                        "\u4f60\u5df2\u540c\u610f\u628a\u6d4b\u91cf\u7ed3\u679c\u4fdd\u5b58\u5230\u8d26\u53f7\u3002",
                        xcc.c(base, "heart_consent_line"),
                        szb.d(1850914975, new qx1(10, onRevoke, pendingActions), composer), composer, 224688, 0);
            } else {
                composer.f0(1898713393);
            }
            composer.q(false);
            // The divider goes between the two items, so it is needed only when both are drawn.
            if (granted && hasLocalHistory) {
                composer.f0(2140633881);
                u4c.a(null, 0.0F, ThemeTokens.divider, composer, 384, 3);
            } else {
                composer.f0(1898713393);
            }
            composer.q(false);
            if (hasLocalHistory) {
                composer.f0(1935215180);
                // Passes a null modifier with defaults 16 (0x10), so settingsItem uses Modifier.Companion
                // instead.
                settingsItem(c4c.d(), ThemeTokens.textSecondary, "\u672c\u673a\u5386\u53f2",
                        "\u6e05\u7a7a\u53ea\u5220\u9664\u8fd9\u53f0\u624b\u673a\u4e0a\u7684\u8bb0\u5f55\uff0c\u8d26\u53f7\u91cc\u7684\u4e0d\u53d7\u5f71\u54cd\u3002",
                        null, szb.d(1637451415, new t53(onClear, 3), composer), composer, 200112, 16);
            } else {
                composer.f0(1898713393);
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
        } else {
            composer.Z();
        }
        scope = composer.v();
        if (scope == null) {
            return;
        }
        restart = new lk3(consent, pendingActions, hasLocalHistory, onRevoke, onClear, changed, 1);
        scope.callback = restart;
    }

    /**
     * Computes three stats from records' bpm values: average, lowest to highest range, and count.
     * It lays them out with qe4.a and weights 1.0, 1.45 and 0.75 in a cc(27, …) lambda. trendCard
     * calls it only with two or more records.
     */
    public static final void statsRow(List records, Composer composer, int changed) {
        composer.g0(-1867667499);
        int dirty = (composer.i(records) ? 4 : 2) | changed;
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            int count = ListUtils.h(records);
            ArrayList bpmValues = new ArrayList<>(count);
            Iterator iterator = records.iterator();
            while (iterator.hasNext()) {
                bpmValues.add(Integer.valueOf(((HeartRecord) iterator.next()).bpm));
            }
            StatItem[] items = new StatItem[3];
            // Kotlin's averageOfInt returns a double, and Math.round rounds it to the nearest
            // whole number. For bpm values 62, 75 and 80 the average is 72.33, shown as 72.
            String average = String.valueOf(Math.round(CollectionsKt.averageOfInt(bpmValues)));
            items[0] = new StatItem("\u5e73\u5747", average, "\u6b21/\u5206");
            Comparable lowest = CollectionUtils.minOrNull(bpmValues);
            Comparable highest = CollectionUtils.maxOrNull(bpmValues);
            // The range is lowest and highest joined by an en dash, so the same values give 62–80.
            // minOrNull and maxOrNull return null only for an empty list, which trendCard's size
            // check rules out.
            String range = lowest + "\u2013" + highest;
            items[1] = new StatItem("\u6700\u4f4e\u2013\u6700\u9ad8", range, "\u6b21/\u5206");
            String total = String.valueOf(bpmValues.size());
            items[2] = new StatItem("\u6b21\u6570", total, "\u6b21");
            List stats = ListUtils.n(items);
            List weights = ListUtils.n(new Float[]{1.0F, 1.45F, 0.75F});
            qe4.a(xcc.c(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), "heart_history_stats"), null,
                    szb.d(1018973503, new cc(27, stats, weights), composer), composer, 3078, 6);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ha3(changed, 2, records);
        }
    }

    public static final void trendCard(ArrayList records, ZoneId zone, Instant now, HistoryWindow initialWindow,
            Composer composer, int changed) {
        composer.g0(-1181611735);
        int dirty = changed | (composer.i(records) ? 4 : 2) | (composer.i(zone) ? 32 : 16)
                | (composer.i(now) ? 256 : 128) | (composer.e(initialWindow.ordinal()) ? 2048 : 1024);
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            Object[] saveKeys = new Object[0];
            // The init object t4(28, initialWindow) is rebuilt when initialWindow's ordinal
            // compare set 2048. It is then passed with no save keys to idc.d, which returns the
            // window state.
            int windowChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object init = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (windowChanged != 0 || init == empty) {
                init = new t4(28, initialWindow);
                composer.o0(init);
            }
            MutableState window = (MutableState) idc.d(saveKeys, (lx2) init, composer, 0);
            // monthStart is exactly 30 × 24 hours before now and does not depend on the calendar
            // or zone.
            Instant monthStart = now.minus(Duration.ofDays(30L));
            int ordinal = ((HistoryWindow) window.getValue()).ordinal();
            List windowed;
            // Ordinal 0 keeps the first seven records through take(records, 7). Ordinal 1 keeps
            // every record whose measuredAt is not before monthStart, so a record exactly at
            // monthStart is kept. Any other ordinal calls cn1.n() and returns.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    cn1.n();
                    return;
                }
                ArrayList recent = new ArrayList<>();
                windowed = recent;
                int size = records.size();
                int index = 0;
                while (index < size) {
                    Object item = records.get(index);
                    index++;
                    if (!((HeartRecord) item).measuredAt.isBefore(monthStart)) {
                        recent.add(item);
                    }
                }
            } else {
                windowed = CollectionsKt.take(records, 7);
            }
            // The windowed list is reversed before drawing, so the first input record becomes the
            // last chart point. The axis labels read the first and last elements of this reversed
            // list.
            List chronological = CollectionsKt.reversed(windowed);
            Modifier base = Modifier.Companion;
            Modifier spacing = pac.p(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 20.0F, 0.0F, 0.0F, 13);
            zm entrance = rememberProgressEffect(1, composer, 6);
            Modifier cardModifier = xcc.c(pac.m(cardSurface(b7c.b(spacing, new h20(entrance, 2))), 16.0F, 16.0F),
                    "heart_history_trend_card");
            MeasurePolicy cardPolicy = f41.a(qe4.e, r03.o, composer, 0);
            int cardKey = Long.hashCode(composer.T);
            zl6 cardLocals = composer.m();
            Modifier cardMaterialized = a0c.e(composer, cardModifier);
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, cardPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, cardLocals);
            Integer cardKeyValue = cardKey;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, cardKeyValue);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, cardMaterialized);
            qe4.a(SizeModifiers.fillMaxWidth(base, 1.0F), null, szb.d(197121501, new z10(8, window), composer), composer, 3078, 6);
            // A line needs at least two points. With fewer, a hint text is drawn instead, and the
            // stats row below is skipped.
            if (chronological.size() >= 2) {
                composer.f0(-1147845193);
                // A new kr0.a(0.0F) is created whenever the window ordinal compare reports a
                // change, so switching window gives the chart a fresh starting value of 0.
                boolean windowKeyChanged = composer.e(((HistoryWindow) window.getValue()).ordinal());
                Object progressSlot = composer.T();
                if (windowKeyChanged || progressSlot == empty) {
                    progressSlot = kr0.a(0.0F);
                    composer.o0(progressSlot);
                }
                zm drawProgress = (zm) progressSlot;
                HistoryWindow current = (HistoryWindow) window.getValue();
                boolean progressChanged = composer.i(drawProgress);
                Object effect = composer.T();
                Pair2 noRange = null;
                if (progressChanged || effect == empty) {
                    effect = new j20(5, drawProgress, null);
                    composer.o0(effect);
                }
                // The j20 effect is keyed by the current HistoryWindow and rebuilt when
                // composer.i(drawProgress) is true. A new window therefore brings both a new
                // progress object and a new effect.
                d6c.e((by2) effect, composer, current);
                LocalDate today = now.atZone(zone).toLocalDate();
                int windowOrdinal = ((HistoryWindow) window.getValue()).ordinal();
                Pair2 axisLabels;
                // The 30-day window uses two fixed labels. The seven-record window shows times of
                // day when the first and last records fall on the same date in zone, and relative
                // day names otherwise.
                if (windowOrdinal != 0) {
                    if (windowOrdinal != 1) {
                        cn1.n();
                        return;
                    }
                    axisLabels = new Pair2("30 \u5929\u524d", "\u4eca\u5929");
                } else {
                    LocalDate firstDay = ((HeartRecord) CollectionsKt.first(chronological)).measuredAt.atZone(zone).toLocalDate();
                    LocalDate lastDay = ((HeartRecord) CollectionsKt.last(chronological)).measuredAt.atZone(zone).toLocalDate();
                    if (Intrinsics.areEqual(firstDay, lastDay)) {
                        String first = DateFormatting.timeOfDay(((HeartRecord) CollectionsKt.first(chronological)).measuredAt, zone);
                        String last = DateFormatting.timeOfDay(((HeartRecord) CollectionsKt.last(chronological)).measuredAt, zone);
                        axisLabels = new Pair2(first, last);
                    } else {
                        String first = DateFormatting.relativeDay(firstDay, today);
                        String last = DateFormatting.relativeDay(lastDay, today);
                        axisLabels = new Pair2(first, last);
                    }
                }
                String startLabel = (String) axisLabels.first;
                String endLabel = (String) axisLabels.second;
                // Only LAST_30_DAYS passes the (monthStart, now) pair. Any other window passes
                // null, so the chart has no fixed time range and uses only the points.
                DateFormatting.trendChart(chronological,
                        (HistoryWindow) window.getValue() == HistoryWindow.LAST_30_DAYS ? new Pair2(monthStart, now)
                                : noRange,
                        startLabel, endLabel, ((Number) drawProgress.d()).floatValue(),
                        xcc.c(pac.p(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), "heart_history_trend"), composer, 196608);
                composer.q(false);
            } else {
                composer.f0(-1146849597);
                // RECENT_SEVEN always gets the first hint. For the other window, an empty list
                // gets the second hint and a single record gets the third.
                String hint = (HistoryWindow) window.getValue() == HistoryWindow.RECENT_SEVEN
                        ? "\u518d\u6d4b\u51e0\u6b21\u5c31\u80fd\u770b\u5230\u53d8\u5316"
                        : chronological.isEmpty() ? "\u6700\u8fd1 30 \u5929\u6ca1\u6709\u6d4b\u91cf\u8bb0\u5f55\u3002"
                        : "\u6700\u8fd1 30 \u5929\u53ea\u6709 1 \u6b21\uff0c\u518d\u6d4b\u51e0\u6b21\u5c31\u80fd\u770b\u5230\u53d8\u5316";
                Modifier hintModifier = xcc.c(pac.n(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 28.0F, 1), "heart_history_trend_hint");
                long hintColor = ThemeTokens.textSecondary;
                TextStyle hintStyle = ThemeTokens.bodySmall;
                xd9.b(hint, hintModifier, hintColor, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null,
                        hintStyle, composer, 432, 12582912, 130040);
                composer.q(false);
            }
            // The stats row sits between two dividers and uses the same reversed list as the
            // chart, so its average and range cover exactly the plotted records.
            if (chronological.size() >= 2) {
                composer.f0(-1146402143);
                Modifier dividerModifier = pac.p(base, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                long divider = ThemeTokens.divider;
                u4c.a(dividerModifier, 0.0F, divider, composer, 390, 2);
                statsRow(chronological, composer, 0);
                u4c.a(null, 0.0F, divider, composer, 384, 3);
            } else {
                composer.f0(-1168612465);
            }
            composer.q(false);
            gac.a(pac.p(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), new uy(16.0F, true, new cu(2)),
                    new uy(4.0F, true, new cu(2)), null, 0, 0, zqb.c, composer, 1573302, 56);
            xd9.b("\u6210\u5e74\u4eba\u5b89\u9759\u65f6\uff0c\u5fc3\u7387\u5e38\u89c1\u5728 60\u2013100 \u6b21/\u5206\u3002\u8fd9\u662f\u53c2\u8003\uff0c\u4e0d\u662f\u8bca\u65ad\u3002",
                    pac.p(base, 0.0F, 6.0F, 0.0F, 0.0F, 13), ThemeTokens.textSecondary, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, ThemeTokens.caption, composer, 438, 12582912, 131064);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new a20(changed, 13, records, zone, now, initialWindow);
        }
    }

    /**
     * One selectable segment per HistoryWindow entry, in ENTRIES order, with the entry equal to
     * selected highlighted. Bit 2 of defaults replaces modifier with Modifier.Companion, and bit 4 forces
     * fillWidth to false.
     */
    public static final void windowSelector(HistoryWindow selected, Modifier modifier, boolean fillWidth, nx2 onSelect,
            Composer composer, int changed, int defaults) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        composer.g0(-712250824);
        int dirty = (composer.e(selected.ordinal()) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // Bit 2 of defaults sets 0x30, which marks modifier's slot as settled. Bit 4 sets
            // 0x180 for fillWidth. The actual replacements happen only inside the drawing branch.
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.g(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int fillDefault = defaults & 4;
        if (fillDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(fillWidth) ? 256 : 128;
        }
        int allDirty = dirty | (composer.i(onSelect) ? 2048 : 1024);
        if (composer.W(allDirty & 1, (allDirty & 0x493) != 1170)) {
            Modifier base = Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = base;
            }
            if (fillDefault != 0) {
                fillWidth = false;
            }
            // The aj3(3) object is created once and never rebuilt, since its slot has no change
            // test.
            Modifier groupModifier = cfc.b(currentModifier);
            Object semantics = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (semantics == empty) {
                semantics = new aj3(3);
                composer.o0(semantics);
            }
            Modifier rowModifier = xcc.c(pac.n(z5c.a(groupModifier, (nx2) semantics), 4.0F, 0.0F, 2),
                    "heart_history_window");
            Alignment.Vertical rowAlignment = r03.m;
            MeasurePolicy rowPolicy = x48.a(qe4.c, rowAlignment, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            zl6 rowLocals = composer.m();
            Modifier rowMaterialized = a0c.e(composer, rowModifier);
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, rowPolicy);
            gub.i(setLocalMap, composer, rowLocals);
            tl0.s(rowKey, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, rowMaterialized);
            composer.f0(1447323039);
            ff2 entries = HistoryWindow.ENTRIES;
            u0 iterator = p39.l(entries, entries);
            while (iterator.hasNext()) {
                HistoryWindow option = (HistoryWindow) iterator.next();
                boolean isSelected;
                if (option == selected) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }
                // li8.a is called with ngc.r(220, 6, null) and the labels "segment" and
                // "segmentText". The selected option gets accent with t31.c text. Others get
                // surfaceMuted with textPrimary text.
                ValueProvider3 segmentColor = li8.a(isSelected ? ThemeTokens.accent : ThemeTokens.surfaceMuted,
                        ngc.r(220, 6, null), "segment", composer, 432, 8);
                ValueProvider3 segmentTextColor = li8.a(isSelected ? t31.c : ThemeTokens.textPrimary, ngc.r(220, 6, null),
                        "segmentText", composer, 432, 8);
                // When fillWidth is true, each segment gets LayoutWeightElement(1.0F, true), so
                // the options share the row width equally. Every segment gets a minimum height of
                // 48.
                Modifier segmentModifier = SizeModifiers.heightIn(fillWidth ? new LayoutWeightElement(1.0F, true) : base, 48.0F, 0.0F, 2);
                SemanticRole role = new SemanticRole(4);
                // pl2(29, onSelect, option) is rebuilt when the option ordinal compare changes or
                // when onSelect's compare set 2048 in 0x1c00.
                boolean callbackChanged = (allDirty & 0x1c00) == 2048;
                boolean optionChanged = composer.e(option.ordinal()) | callbackChanged;
                Object click = composer.T();
                if (optionChanged || click == empty) {
                    click = new pl2(29, onSelect, option);
                    composer.o0(click);
                }
                Modifier selectable = qbc.d(segmentModifier, isSelected, false, role, (lx2) click, 10);
                // The test tag is "heart_history_window_" plus the enum name in lower case with
                // Locale.ROOT, so RECENT_SEVEN gives "heart_history_window_recent_seven".
                String optionName = option.name().toLowerCase(Locale.ROOT);
                Modifier taggedModifier = xcc.c(selectable, "heart_history_window_".concat(optionName));
                MeasurePolicy segmentPolicy = xc0.c(r03.g, false);
                int segmentKey = Long.hashCode(composer.T);
                zl6 segmentLocals = composer.m();
                Modifier segmentMaterialized = a0c.e(composer, taggedModifier);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, segmentPolicy);
                gub.i(setLocalMap, composer, segmentLocals);
                tl0.s(segmentKey, composer, setCompositeKeyHash, composer);
                gub.i(setModifier, composer, segmentMaterialized);
                String label = option.label;
                Modifier labelModifier = pac.m(Backgrounds.background(wrb.c(pac.n(fillWidth ? SizeModifiers.fillMaxWidth(base, 1.0F) : base, 0.0F, 4.0F, 1),
                        s48.a), ((t31) segmentColor.getValue()).a, fbc.a), 12.0F, 5.0F);
                long labelColor = ((t31) segmentTextColor.getValue()).a;
                TextStyle labelStyle = ThemeTokens.labelMedium;
                // Full-width segments allow two lines for a label. Otherwise labels stay on one
                // line.
                int maxLines = fillWidth ? 2 : 1;
                xd9.b(label, labelModifier, labelColor, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, maxLines, 0,
                        null, labelStyle, composer, 0, 12582912, 113656);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // The restart object keeps currentModifier and fillWidth after the default
            // replacements, together with the original defaults.
            scope.callback = new q51(selected, currentModifier, fillWidth, onSelect, changed, defaults, 1);
        }
    }

    /**
     * Applies h15.q(3, modifier, false) and then wrb.c with s48.b(24.0F). deletionSection,
     * allRecordsSection, serverSection, consentSettingsSection and trendCard all build their cards
     * this way.
     */
    public static final Modifier cardSurface(Modifier modifier) {
        return wrb.c(h15.q(3, modifier, false), s48.b(24.0F));
    }

    /**
     * Finds the first diaryEntries item whose date equals date and flattens it into 11 named
     * string fields. Returns null in any of these cases: root is null; no entry matches; sleep or
     * activity is missing or not an JsonRecord; zoneId cannot become a ZoneId; attemptedAt or wokeAt
     * cannot be formatted; or minutes is missing, is not a JsonPrimitive holding a Number, or its q() gives
     * null.
     */
    public static final Map diaryEntryFields(JsonRecord root, String date) {
        if (root != null) {
            // Entries come from the "diaryEntries" array. Each item is cast to JsonRecord before
            // its "date" string is read.
            Iterator iterator = JsonFields.array(root, "diaryEntries").iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!JsonFields.string((JsonRecord) match, "date").equals(date));
            JsonRecord entry = (JsonRecord) match;
            if (entry == null) {
                return null;
            }
            // sleep and activity must both be JsonRecord elements. A missing element or another
            // element type turns into null and ends in a null return.
            JsonElement2 sleepElement = entry.w("sleep");
            if (sleepElement != null) {
                if (!(sleepElement instanceof JsonRecord)) {
                    sleepElement = null;
                }
                if (sleepElement != null) {
                    JsonRecord sleep = sleepElement.m();
                    JsonElement2 activityElement = entry.w("activity");
                    if (activityElement != null) {
                        if (!(activityElement instanceof JsonRecord)) {
                            activityElement = null;
                        }
                        if (activityElement != null) {
                            JsonRecord activity = activityElement.m();
                            Object zoneResult;
                            try {
                                // zoneId is read from the entry itself, not from sleep. ZoneId.of
                                // failures are caught as FailureResult, so a bad zone gives a null
                                // result rather than an exception.
                                zoneResult = ZoneId.of(JsonFields.string(entry, "zoneId"));
                            } catch (Throwable e) {
                                zoneResult = new FailureResult(e);
                            }
                            ZoneId zone = (ZoneId) (zoneResult instanceof FailureResult ? null : zoneResult);
                            if (zone == null) {
                                return null;
                            }
                            // Both instants are formatted as 24-hour "HH:mm" in the entry's own
                            // zone, so an instant at five past eleven at night there gives
                            // "23:05". Locale.ROOT keeps the digits the same on every device.
                            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm", Locale.ROOT);
                            Pair2 dateField = new Pair2("date", date);
                            String zoneName = zone.getId();
                            Pair2 zoneField = new Pair2("zoneId", zoneName);
                            String attempted = formatInstantField(sleep, zone, formatter, "attemptedAt");
                            if (attempted == null) {
                                return null;
                            }
                            Pair2 attemptedField = new Pair2("attempted", attempted);
                            String woke = formatInstantField(sleep, zone, formatter, "wokeAt");
                            if (woke == null) {
                                return null;
                            }
                            Pair2 wokeField = new Pair2("woke", woke);
                            // latency, awakenings and feeling are copied as strings from sleep,
                            // and kind from activity, with no check on their values. Only the two
                            // times and minutes can make the method return null.
                            String latency = JsonFields.string(sleep, "latency");
                            Pair2 latencyField = new Pair2("latency", latency);
                            String awakenings = JsonFields.string(sleep, "awakenings");
                            Pair2 awakeningsField = new Pair2("awakenings", awakenings);
                            String feeling = JsonFields.string(sleep, "feeling");
                            Pair2 feelingField = new Pair2("feeling", feeling);
                            String kind = JsonFields.string(activity, "kind");
                            Pair2 activityField = new Pair2("activity", kind);
                            JsonElement2 minutesElement = activity.w("minutes");
                            if (minutesElement != null) {
                                // minutes must be a JsonPrimitive whose n().a is a Number. Anything else
                                // drops the whole entry, not just this field.
                                if (!(minutesElement instanceof JsonPrimitive) || !(minutesElement.n().a instanceof Number)) {
                                    minutesElement = null;
                                }
                                if (minutesElement != null) {
                                    String minutes = minutesElement.q();
                                    if (minutes == null) {
                                        return null;
                                    }
                                    // The map keys, in insertion order, are date, zoneId,
                                    // attempted, woke, latency, awakenings, feeling, activity,
                                    // minutes, energy and changes. energy and changes are read
                                    // from the entry, not from sleep or activity.
                                    Pair2[] fields = new Pair2[11];
                                    fields[0] = dateField;
                                    fields[1] = zoneField;
                                    fields[2] = attemptedField;
                                    fields[3] = wokeField;
                                    fields[4] = latencyField;
                                    fields[5] = awakeningsField;
                                    Pair2 minutesField = new Pair2("minutes", minutes);
                                    String energy = JsonFields.string(entry, "energy");
                                    Pair2 energyField = new Pair2("energy", energy);
                                    String changes = JsonFields.string(entry, "changes");
                                    Pair2 changesField = new Pair2("changes", changes);
                                    fields[6] = feelingField;
                                    fields[7] = activityField;
                                    fields[8] = minutesField;
                                    fields[9] = energyField;
                                    fields[10] = changesField;
                                    return sm5.j(fields);
                                }
                            }
                            return null;
                        }
                    }
                    return null;
                }
            }
            return null;
        }
        return null;
    }
}
