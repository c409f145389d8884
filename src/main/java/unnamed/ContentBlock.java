/*
 * Draws many small Compose bodies from one cy2 implementation. d receives a scope receiver, a
 * Composer and an Integer of bits, switches on the variant fixed at construction, and either runs
 * an inline case or passes the same three arguments to a private helper. Bodies that read the
 * shared holder cast its value to the type their variant expects, such as Boolean, byte[],
 * LocalDate, LocalTime, an enum or a screen state object, and emit text or a small layout through
 * xd9.b. Event lambdas capture that same holder. Variants 15 and 17 wrap a second instance of this
 * class (variants 14 and 16) around the same holder, so for those the holder must suit the inner
 * variant.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;





import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.obvato.timelandapp.R;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;

/** Composable content lambdas sharing one class; {@code variant} selects which body runs. */
public final class ContentBlock implements cy2 {
    /**
     * Set once in the constructor. d runs variants 0 to 15 and 17 inline, sends 16 and 18 to 28 to
     * the private helpers, and sends any other value, negatives included, to the default body with
     * the two choice chips.
     */
    public final int variant;
    /**
     * One holder for every variant, but each variant casts getValue differently. A holder of the
     * wrong type therefore fails with ClassCastException only when that body first runs. For
     * example, variant 6 needs a byte[] or null while variant 8 needs a HeartRateChange. Variants
     * that unbox a Boolean throw NullPointerException if the holder holds null.
     */
    public final MutableState state;

    /**
     * Accepts any int and any holder without checks. A mismatch between variant and value type
     * only surfaces inside d.
     */
    public ContentBlock(int variant, MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    /**
     * Body for variant 16, passed as content to SectionCard.Section by variant 17. It shows a
     * caption text using AppTheme.typography.caption, followed by a full-width StyledButton whose
     * click lambda captures the holder.
     */
    private final Object partnerServiceNotice(Object receiver, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // getClass on the receiver throws NullPointerException when the scope is null. The scope
        // is not otherwise used, and every body in this class starts with the same check.
        scope.getClass();
        // The second argument to W is true unless bit 0x10 is set and bit 0x01 is clear. So
        // changed 16 gives false, while 17 or 0 give true. The first argument passes bit 0x01 on
        // its own.
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            xd9.b("\u8fd9\u5bb6\u5e97\u7684\u5546\u54c1\u4e0e\u670d\u52a1\u7531\u5408\u4f5c\u5e73\u53f0\u63d0\u4f9b\uff0c\u4e0b\u5355\u3001\u4ed8\u6b3e\u548c\u552e\u540e\u90fd\u5728\u5408\u4f5c\u5e73\u53f0\u5b8c\u6210\u3002",
                    null, PartnerServiceColors.noticeText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    AppTheme.typography.caption, composer, 390, 12582912, 131066);
            // The button's modifier is fillMaxWidth passed through pac.p with 6.0F as its third
            // argument and 13 as its last.
            Modifier buttonModifier = pac.p(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13);
            // The click lambda has no key. A new RecordSource is built and handed to o0 only when
            // T returns the shared sentinel; otherwise the object T returned is passed to the
            // button as it is.
            Object onClick = composer.T();
            if (onClick == SharedCacheHolder.sharedCache) {
                onClick = new RecordSource(22, state);
                composer.o0(onClick);
            }
            // The label is a fixed string, and the second argument is true. The lambda is cast to
            // lx2 here, so RecordSource must be an lx2.
            CartUi.StyledButton("\u524d\u5f80\u5408\u4f5c\u5e73\u53f0", true, buttonModifier, null, (lx2) onClick, composer,
                    25014, 8);
        } else {
            // Taken when W returns false. Nothing is drawn in this pass, and Unit is still
            // returned, as in every branch of this class.
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 18: a two-state label chosen by the Boolean in the holder, drawn with color t31.c
     * and flag value 384.
     */
    private final Object straightenToggleLabel(Object receiver, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            // True selects the first string and false the second, as in each two-state label
            // below.
            xd9.b(((Boolean) state.getValue()).booleanValue() ? "\u5bf9\u7167\u539f\u56fe"
                    : "\u67e5\u770b\u62c9\u6b63\u6548\u679c", null, t31.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 384, 0, 262138);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 19: a label that switches on PhotoCaptureState.isProcessing instead of reading the
     * holder's value directly.
     */
    private final Object takePhotoLabel(Object receiver, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            // isProcessing receives the holder itself rather than its value, so how the value is
            // interpreted is left to PhotoCaptureState.
            xd9.b(PhotoCaptureState.isProcessing(state) ? "\u6b63\u5728\u5904\u7406\u7167\u7247" : "\u62cd\u4e00\u5f20",
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 20: a plain two-state label from the holder's Boolean, with all style arguments left
     * at their zero or null defaults.
     */
    private final Object scaleBasisToggleLabel(Object receiver, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            xd9.b(((Boolean) state.getValue()).booleanValue() ? "\u6536\u8d77\u91cf\u8868\u4f9d\u636e\u4e0e\u7248\u672c"
                    : "\u91cf\u8868\u4f9d\u636e\u4e0e\u7248\u672c", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 262142);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 21: a two-state label drawn with ArchiveColors.accent and tm5.d(16) as its fourth
     * argument.
     */
    private final Object fullPhotoToggleLabel(Object receiver, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            xd9.b(((Boolean) state.getValue()).booleanValue()
                    ? "\u6536\u8d77\u5b8c\u6574\u7167\u7247\u4e0e\u5f52\u6863\u539f\u6587"
                    : "\u67e5\u770b\u5b8c\u6574\u7167\u7247\u4e0e\u5f52\u6863\u539f\u6587", null, ArchiveColors.accent,
                    tm5.d(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 22: the same shape as variant 21, but with ShareColors.accent and tm5.d(14).
     */
    private final Object shareContentToggleLabel(Object receiver, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            xd9.b(((Boolean) state.getValue()).booleanValue() ? "\u6536\u8d77\u5206\u4eab\u5185\u5bb9"
                    : "\u8c03\u6574\u5206\u4eab\u5185\u5bb9", null, ShareColors.accent, tm5.d(14), null, null, 0L, null,
                    0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 23: builds the text from the month and day of the LocalDate in the holder.
     */
    private final Object dateLabel(Object receiver, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            ValueProvider3 dateState = this.state;
            // The value is read twice, once for getMonthValue (1 to 12) and once for getDayOfMonth
            // (1 to 31). Both numbers go to DateText.monthDay with a prefix and two unit strings,
            // so the year is never shown.
            xd9.b(DateText.monthDay(((LocalDate) dateState.getValue()).getMonthValue(),
                    ((LocalDate) dateState.getValue()).getDayOfMonth(), "\u65e5\u671f\uff1a", "\u6708", "\u65e5"), null,
                    0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 24: formats the LocalTime in the holder and joins it after a fixed prefix through
     * TextJoin.join.
     */
    private final Object timeLabel(Object receiver, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            // "HH:mm" is a 24-hour clock with zero padding, so LocalTime.of(7, 5) gives "07:05"
            // and 19:30 gives "19:30". Seconds and nanoseconds are dropped. A new formatter is
            // built on each pass through this body.
            xd9.b(TextJoin.join("\u65f6\u95f4\uff1a",
                    ((LocalTime) state.getValue()).format(DateTimeFormatter.ofPattern("HH:mm"))), null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 25: a short two-state label drawn with ListColors.toggle, passing tm5.d(14) as the
     * fourth argument and tm5.d(21) as the ninth.
     */
    private final Object viewAllToggleLabel(Object receiver, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            String text = ((Boolean) state.getValue()).booleanValue() ? "\u6536\u8d77" : "\u67e5\u770b\u5168\u90e8";
            long fontSize = tm5.d(14);
            long lineHeight = tm5.d(21);
            // Because the ninth argument is supplied, the middle flag value here is 48 rather than
            // 0.
            xd9.b(text, null, ListColors.toggle, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, null,
                    composer, 24960, 48, 260074);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 26: the same "HH:mm" formatting as variant 24, but with no prefix.
     */
    private final Object timeValueLabel(Object receiver, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            // For example, a held value of 23:59:59 is shown as "23:59".
            String text = ((LocalTime) state.getValue()).format(DateTimeFormatter.ofPattern("HH:mm"));
            text.getClass();
            xd9.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 27: the LocalDate in the holder is formatted by DateFormats.format rather than by
     * the month and day split used in variant 23.
     */
    private final Object dateValueLabel(Object receiver, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            LocalDate value = (LocalDate) state.getValue();
            // getClass throws NullPointerException before DateFormats.format is reached if the
            // holder holds null.
            value.getClass();
            xd9.b(DateFormats.format(value), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262142);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 28: a two-state label from the holder's Boolean.
     */
    private final Object reportActionLabel(Object receiver, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            xd9.b(((Boolean) state.getValue()).booleanValue() ? "\u5220\u9664\u62a5\u544a" : "\u64a4\u56de\u786e\u8ba4",
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on variant. The locals below are shared by several cases, and every path returns
     * Unit.INSTANCE, whether the body ran or Z was called.
     */
    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Modifier modifierCompanion = Modifier.Companion;
        Arrangement.Horizontal rowArrangement = qe4.c;
        Arrangement.Vertical columnArrangement = qe4.e;
        // Only variant 13 uses this. It starts null on every call, so it stays null when no
        // category matches and no other text is chosen.
        String label = null;
        NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
        // The sentinel that T results are compared against when deciding whether a cached lambda
        // has to be built.
        Object empty = SharedCacheHolder.sharedCache;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        // Never reassigned. Variants 11, 12 and 15 use it as the false arm of a ternary, which
        // leaves their condition the same as the plain comparison used elsewhere.
        boolean alwaysFalse = false;
        // Cases 16 and 18 to 28 return straight from a helper. Any variant not listed falls to
        // default.
        switch (variant) {
            case 0:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // stringResource resolves R.string.auth_hide while the Boolean is true and
                        // R.string.auth_show while it is false, each time this body runs.
                        String text = StringResources_androidKt.stringResource(((Boolean) state.getValue()).booleanValue() ? R.string.auth_hide
                                : R.string.auth_show, composer, 0);
                        // The result of tm5.d(14) goes in as the fourth argument, together with
                        // AuthColors.toggleText.
                        long fontSize = tm5.d(14);
                        xd9.b(text, null, AuthColors.toggleText, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, composer, 24960, 0, 262122);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 1:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // Variant 1: the Boolean picks between two fixed button texts, with no
                        // styling arguments.
                        xd9.b(((Boolean) state.getValue()).booleanValue() ? "\u8bf7\u7a0d\u5019" : "\u4fdd\u5b58", null,
                                0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 2:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // Variant 2: adds FontWeights.SEMI_BOLD as the fifth argument and t31.c as
                        // the color. Both strings end in a symbol placed after two spaces.
                        xd9.b(((Boolean) state.getValue()).booleanValue()
                                ? "\u6536\u8d77\u5224\u65ad\u4f9d\u636e  \u2212"
                                : "\u67e5\u770b\u5224\u65ad\u4f9d\u636e  \uff0b", null, t31.c, 0L, FontWeights.SEMI_BOLD, null, 0L,
                                null, 0L, 0, false, 0, 0, null, null, composer, 1573248, 0, 262074);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 3:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // Variant 3: a two-state label whose true and false strings differ in
                        // length, so the text width changes when the Boolean flips.
                        xd9.b(((Boolean) state.getValue()).booleanValue()
                                ? "\u6536\u8d77\u6d4b\u91cf\u4e0e\u8d8b\u52bf"
                                : "\u67e5\u770b\u5f53\u5929\u6d4b\u91cf\u4e0e\u8fd1\u4e03\u5929\u8d8b\u52bf", null, 0L,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 4:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // Variant 4: a two-state label drawn with InterpretColors.link.
                        xd9.b(((Boolean) state.getValue()).booleanValue() ? "\u6536\u8d77\u89e3\u8bfb\u4f9d\u636e"
                                : "\u67e5\u770b\u89e3\u8bfb\u4f9d\u636e", null, InterpretColors.link, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262138);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 5:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // Variant 5: the Boolean picks between a waiting text and an action text.
                        xd9.b(((Boolean) state.getValue()).booleanValue() ? "\u8bfb\u53d6\u4e2d\u2026"
                                : "\u67e5\u770b\u672c\u65e5\u6d4b\u91cf\u8bb0\u5f55", null, 0L, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 6:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // Here the holder holds a byte[]. Only null versus non-null decides the
                        // text, and the bytes themselves are never read.
                        xd9.b((byte[]) state.getValue() == null ? "\u6b63\u5728\u8bfb\u53d6\u56fe\u7247"
                                : "\u91cd\u65b0\u8bfb\u53d6\u56fe\u7247", null, ImageLoadColors.action, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262138);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 7:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // Variant 7: the Boolean picks the text, and InstructionTypography.toggle
                        // is passed as the style together with InstructionColors.link.
                        String text = ((Boolean) state.getValue()).booleanValue()
                                ? "\u6536\u8d77\u5b8c\u6574\u8bf4\u660e"
                                : "\u67e5\u770b\u5b8c\u6574\u6267\u884c\u8bf4\u660e";
                        TextStyle toggleStyle = InstructionTypography.toggle;
                        xd9.b(text, null, InstructionColors.link, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                toggleStyle, composer, 384, 12582912, 131066);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 8:
                {
                    // The four node setters are copied into locals, and the layout nodes built
                    // below apply them in this order: policy, locals, key hash, modifier.
                    NodeSetter modifierSetter = NodeSetters.SET_MODIFIER;
                    NodeSetter keyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    NodeSetter localMapSetter = NodeSetters.SET_RESOLVED_LOCALS;
                    NodeSetter policySetter = NodeSetters.SET_MEASURE_POLICY;
                    // The receiver is a dd0. Its c() result is compared against a threshold
                    // further down to choose between two layouts.
                    dd0 scope = (dd0) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // When neither bit 2 nor bit 4 is set, the scope is folded into the bits: 4 is
                    // added when g(scope) returns true and 2 when it returns false. A value that
                    // already carries bit 2 or 4 is left as it is.
                    if ((changed & 6) == 0) {
                        changed |= composer.g(scope) ? 4 : 2;
                    }
                    // Mask 0x13 also tests bit 2. Starting from 16, the step above gives 18 when g
                    // is false, and 18 & 0x13 equals 18, so Z runs. It gives 20 when g is true,
                    // and 20 & 0x13 is 16, so the body runs.
                    if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                        // Narrow layouts stack the title above the picker, wide ones put them in a row.
                        int widthCompare = c62.a(scope.c(), ((Density) composer.k(LocalKeys.DENSITY)).g0() * 270.0F);
                        Modifier companion = Modifier.Companion;
                        // A negative result from c62.a selects the column branch. Zero or positive
                        // selects the row branch, so a value exactly at the threshold uses the
                        // row.
                        if (widthCompare < 0) {
                            // Each branch passes its own constant to f0 and ends with q(true) then
                            // q(false). Any edit should keep that shape in both branches.
                            composer.f0(455203879);
                            MeasurePolicy columnPolicy = f41.a(columnArrangement, r03.o, composer, 0);
                            int keyHash = Long.hashCode(composer.T);
                            zl6 localMap = composer.m();
                            Modifier materialized = a0c.e(composer, companion);
                            DefaultsHolder4.DEFAULT_VALUE.getClass();
                            composer.i0();
                            // S decides between l(nodeFactory) and r0(). The setters after it run
                            // on either path.
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            // Same setter order as every other node here, except that the default
                            // case adds gub.h before the modifier and the row branch below sets
                            // the modifier inside an argument.
                            gub.i(policySetter, composer, columnPolicy);
                            gub.i(localMapSetter, composer, localMap);
                            UiOutlines.setCompositeKeyHash(keyHash, composer, keyHashSetter, composer);
                            gub.i(modifierSetter, composer, materialized);
                            xd9.b("\u5fc3\u7387\u53d8\u5316", null, HeartRateStyles.titleColor, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, HeartRateStyles.titleStyle, composer, 390,
                                    12582912, 131066);
                            HeartRateChange value = (HeartRateChange) state.getValue();
                            // In the column layout the picker gets full width, and pac.p is called
                            // with 4.0F as its third argument.
                            Modifier pickerModifier = SizeModifiers.fillMaxWidth(pac.p(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13), 1.0F);
                            // The handler is rebuilt when g(state) returns true or T returns the
                            // sentinel. Otherwise the stored object is reused.
                            boolean stateChanged = composer.g(state);
                            Object onChange = composer.T();
                            if (stateChanged || onChange == empty) {
                                // Index 25 here and 26 in the row branch, so the two layouts never
                                // share one handler object.
                                onChange = new StateUpdateLambda(25, state);
                                composer.o0(onChange);
                            }
                            // The column picker gets the modifier built above, true as its third
                            // argument and 432 as its flag.
                            ReportUiKt.HeartRateChangePicker(value, pickerModifier, true, (nx2) onChange, composer, 432,
                                    0);
                            composer.q(true);
                            composer.q(false);
                        } else {
                            composer.f0(455210564);
                            // The row policy comes from x48.a with rowArrangement and r03.m, with
                            // 48 as the flag, the same call the row nodes in cases 9 and 10 use.
                            MeasurePolicy rowPolicy = x48.a(rowArrangement, r03.m, composer, 48);
                            int keyHash = Long.hashCode(composer.T);
                            zl6 localMap = composer.m();
                            Modifier materialized = a0c.e(composer, companion);
                            DefaultsHolder4.DEFAULT_VALUE.getClass();
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            gub.i(policySetter, composer, rowPolicy);
                            gub.i(localMapSetter, composer, localMap);
                            UiOutlines.setCompositeKeyHash(keyHash, composer, keyHashSetter, composer);
                            // setModifierAndWeight runs while the arguments are being evaluated,
                            // so the node's modifier is set before xd9.b draws. Its result, with
                            // weight 1.0F and padding from pac.p, then also serves as the title's
                            // own modifier.
                            xd9.b("\u5fc3\u7387\u53d8\u5316",
                                    pac.p(UiOutlines.setModifierAndWeight(composer, materialized, modifierSetter, 1.0F,
                                            true), 0.0F, 0.0F, 12.0F, 0.0F, 11), HeartRateStyles.titleColor, 0L, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, null, HeartRateStyles.titleStyle, composer,
                                    390, 12582912, 131064);
                            HeartRateChange value = (HeartRateChange) state.getValue();
                            boolean stateChanged = composer.g(state);
                            Object onChange = composer.T();
                            if (stateChanged || onChange == empty) {
                                // The handler captures the same holder as in the column branch,
                                // but through index 26.
                                onChange = new StateUpdateLambda(26, state);
                                composer.o0(onChange);
                            }
                            // In the row layout the picker gets no modifier, false instead of
                            // true, and 6 as its last argument.
                            ReportUiKt.HeartRateChangePicker(value, null, false, (nx2) onChange, composer, 0, 6);
                            composer.q(true);
                            composer.q(false);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 9:
                {
                    NodeSetter modifierSetter = NodeSetters.SET_MODIFIER;
                    NodeSetter keyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    NodeSetter localMapSetter = NodeSetters.SET_RESOLVED_LOCALS;
                    NodeSetter policySetter = NodeSetters.SET_MEASURE_POLICY;
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // The outer column fills the width, and cfc.b is applied on top.
                        Modifier columnModifier = cfc.b(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F));
                        MeasurePolicy columnPolicy = f41.a(columnArrangement, r03.o, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        zl6 localMap = composer.m();
                        Modifier materialized = a0c.e(composer, columnModifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(policySetter, composer, columnPolicy);
                        gub.i(localMapSetter, composer, localMap);
                        UiOutlines.setCompositeKeyHash(keyHash, composer, keyHashSetter, composer);
                        gub.i(modifierSetter, composer, materialized);
                        // Six categories in a fixed order. UNSELECTED is the last row and is drawn
                        // like any other category.
                        IssueCategory[] categories = new IssueCategory[6];
                        IssueCategory other = IssueCategory.OTHER;
                        IssueCategory unselected = IssueCategory.UNSELECTED;
                        categories[0] = IssueCategory.SLEEP;
                        categories[1] = IssueCategory.ENERGY;
                        categories[2] = IssueCategory.NUTRITION;
                        categories[3] = IssueCategory.ACTIVITY;
                        categories[4] = other;
                        categories[5] = unselected;
                        // The array goes through ListUtils.n, and the result is walked with a
                        // manual index so that each row knows whether it is last.
                        List list = ListUtils.n(categories);
                        composer.f0(2071965910);
                        Iterator iterator = list.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            int nextIndex = index + 1;
                            // index can only turn negative by wrapping past Integer.MAX_VALUE.
                            // throwIndexOverflow throws at that point, so the throw null after it
                            // is never reached.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            IssueCategory category = (IssueCategory) element;
                            boolean selected;
                            // Enum constants are compared by reference. If the holder holds null,
                            // no row matches and every row is drawn unselected.
                            if ((IssueCategory) state.getValue() == category) {
                                selected = true;
                            } else {
                                selected = false;
                            }
                            // The selected row takes the lsb.c color and the other rows take
                            // t31.f. Every row is clipped to the shape from s48.b(14.0F).
                            Modifier background = Backgrounds.background(wrb.c(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), s48.b(14.0F)),
                                    selected ? lsb.c(4293588723L) : t31.f, fbc.a);
                            // SemanticRole(3) is passed to qbc.d along with the selected flag and
                            // the click lambda.
                            SemanticRole role = new SemanticRole(3);
                            // The non-short-circuit | keeps both g(state) and e(ordinal) running
                            // on every pass, even when the first already returns true.
                            boolean keysChanged = composer.g(state) | composer.e(category.ordinal());
                            Object onSelect = composer.T();
                            if (keysChanged || onSelect == empty) {
                                onSelect = new SelectItemLambda(4, category, state);
                                composer.o0(onSelect);
                            }
                            // qbc.d combines the background modifier, the selected flag, the role
                            // and the handler, with 10 as its final argument.
                            Modifier selectable = qbc.d(background, selected, false, role, (lx2) onSelect, 10);
                            // testTag receives the prefix "home_topic_" and category.name(), such
                            // as SLEEP. The result is given a minimum height argument of 56.0F and
                            // then padded through pac.m.
                            Modifier rowModifier = pac.m(SizeModifiers.heightIn(UiOutlines.testTag("home_topic_", category.name(), selectable),
                                    56.0F, 0.0F, 2), 16.0F, 12.0F);
                            MeasurePolicy rowPolicy = x48.a(rowArrangement, r03.m, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.T);
                            zl6 rowLocalMap = composer.m();
                            Modifier rowMaterialized = a0c.e(composer, rowModifier);
                            DefaultsHolder4.DEFAULT_VALUE.getClass();
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            gub.i(policySetter, composer, rowPolicy);
                            gub.i(localMapSetter, composer, rowLocalMap);
                            UiOutlines.setCompositeKeyHash(rowKeyHash, composer, keyHashSetter, composer);
                            gub.i(modifierSetter, composer, rowMaterialized);
                            // Each row draws an icon, a weighted label from
                            // HealthSummaryUi.categoryLabel, and a selection mark.
                            CategoryIcons.CategoryIcon(category, SizeModifiers.size(modifierCompanion, 26.0F), composer, 48);
                            String categoryLabel = HealthSummaryUi.categoryLabel(category);
                            Modifier labelModifier = LayoutOutlines.weightedPadding(1.0F, true, 18.0F, 0.0F, 2);
                            long textColor = PanelRenderer.textColor;
                            TextStyle bodyStyle = TopicTypography.body;
                            long fontSize = tm5.d(16);
                            long lineHeight = tm5.d(24);
                            // The body style is copied with tm5.d(16), FontWeights.MEDIUM and
                            // tm5.d(24) before it is passed to xd9.b.
                            xd9.b(categoryLabel, labelModifier, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, TextStyleFactory.copy(bodyStyle, 0L, fontSize, FontWeights.MEDIUM, null, 0L, lineHeight, null, null, 0,
                                            16646137), composer, 384, 0, 131064);
                            Modifier markModifier = SizeModifiers.size(modifierCompanion, 22.0F);
                            // The mark lambda depends only on selected, so it is rebuilt when
                            // h(selected) returns true or T returns the sentinel.
                            boolean selectedChanged = composer.h(selected);
                            Object mark = composer.T();
                            if (selectedChanged || mark == empty) {
                                mark = new SelectedIndicatorLambda(selected, 9);
                                composer.o0(mark);
                            }
                            DividerUtil.SelectionMark(markModifier, (nx2) mark, composer, 6);
                            composer.q(true);
                            // With six items, indices 0 to 4 get a divider after their row and
                            // index 5 does not. Both paths call f0 with different constants and
                            // then share the q(false) below.
                            if (index < list.size() - 1) {
                                composer.f0(45612761);
                                u4c.a(pac.n(modifierCompanion, 16.0F, 0.0F, 2), 0.5F, lsb.c(4293193454L), composer, 438,
                                        0);
                            } else {
                                composer.f0(1410393486);
                            }
                            composer.q(false);
                            index = nextIndex;
                        }
                        // These two closing calls come after the loop and must stay there in this
                        // order, with the loop's f0 before the loop.
                        composer.q(false);
                        composer.q(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 10:
                {
                    NodeSetter modifierSetter = NodeSetters.SET_MODIFIER;
                    NodeSetter keyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    NodeSetter localMapSetter = NodeSetters.SET_RESOLVED_LOCALS;
                    NodeSetter policySetter = NodeSetters.SET_MEASURE_POLICY;
                    LazyItemScope scope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // A section title comes first, then a padded, full-width card column
                        // shaped by GuideSection.cardShape.
                        GuideSection.SectionTitle("\u5e38\u7528\u5e2e\u52a9", composer, 6);
                        Modifier cardModifier = Backgrounds.background(wrb.c(SizeModifiers.fillMaxWidth(pac.n(modifierCompanion, 16.0F, 0.0F, 2), 1.0F),
                                GuideSection.cardShape), t31.c, fbc.a);
                        MeasurePolicy columnPolicy = f41.a(columnArrangement, r03.o, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        zl6 localMap = composer.m();
                        Modifier materialized = a0c.e(composer, cardModifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(policySetter, composer, columnPolicy);
                        gub.i(localMapSetter, composer, localMap);
                        UiOutlines.setCompositeKeyHash(keyHash, composer, keyHashSetter, composer);
                        gub.i(modifierSetter, composer, materialized);
                        composer.f0(-807381272);
                        // Rows come from KeyStore3.ALL in its iteration order. An empty list draws
                        // an empty card.
                        Iterator iterator = KeyStore3.ALL.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            int nextIndex = index + 1;
                            // The same index overflow guard as in case 9.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            KeyStore3 topic = (KeyStore3) element;
                            Modifier fillWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                            SemanticRole role = new SemanticRole(0);
                            // Only e(topic.ordinal()) is checked here, so the handler for a topic
                            // is rebuilt when that check returns true or T returns the sentinel.
                            boolean topicChanged = composer.e(topic.ordinal());
                            Object onClick = composer.T();
                            if (topicChanged || onClick == empty) {
                                // SelectItemLambda index 5 captures both the topic and the holder.
                                // Case 9 uses index 4 with the same arguments.
                                onClick = new SelectItemLambda(5, topic, state);
                                composer.o0(onClick);
                            }
                            // The clickable modifier is built with m56.d using role 0 and 11 as
                            // its last argument. The result is given 58.0F as its minimum height
                            // argument and padded by pac.m.
                            Modifier rowModifier = pac.m(SizeModifiers.heightIn(m56.d(fillWidth, false, null, role, (lx2) onClick, 11), 58.0F,
                                    0.0F, 2), 16.0F, 10.0F);
                            // The test tag is built from "home_guide_help_" and topic.name(), then
                            // applied on top of the row modifier.
                            Modifier taggedModifier = UiOutlines.testTag("home_guide_help_", topic.name(), rowModifier);
                            MeasurePolicy rowPolicy = x48.a(rowArrangement, r03.m, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.T);
                            zl6 rowLocalMap = composer.m();
                            Modifier rowMaterialized = a0c.e(composer, taggedModifier);
                            DefaultsHolder4.DEFAULT_VALUE.getClass();
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            gub.i(policySetter, composer, rowPolicy);
                            gub.i(localMapSetter, composer, rowLocalMap);
                            UiOutlines.setCompositeKeyHash(rowKeyHash, composer, keyHashSetter, composer);
                            gub.i(modifierSetter, composer, rowMaterialized);
                            // The icon, topic.title in HealthSummaryUi.secondaryText, and a
                            // trailing 20.0F icon tinted with GuideSection.arrowTint make up each
                            // row.
                            HelpIcons.HelpIcon(topic.icon, 48, composer, SizeModifiers.size(modifierCompanion, 28.0F));
                            xd9.b(topic.title, LayoutOutlines.weightedPadding(1.0F, true, 12.0F, 0.0F, 2),
                                    HealthSummaryUi.secondaryText, tm5.d(16), null, null, 0L, null, tm5.d(23), 0, false,
                                    0, 0, null, null, composer, 24960, 48, 260072);
                            k84.a(zgc.c(), null, SizeModifiers.size(modifierCompanion, 20.0F), GuideSection.arrowTint, composer,
                                    3504, 0);
                            composer.q(true);
                            // getLastIndex is size minus one, so for N topics only the first N
                            // minus 1 rows get a divider. With a single topic the one row gets
                            // none.
                            if (index < CollectionsKt.getLastIndex(KeyStore3.ALL)) {
                                composer.f0(1102441033);
                                u4c.a(pac.n(modifierCompanion, 16.0F, 0.0F, 2), 0.0F, lsb.c(4293258990L), composer, 390,
                                        2);
                            } else {
                                composer.f0(-192698293);
                            }
                            composer.q(false);
                            index = nextIndex;
                        }
                        composer.q(false);
                        composer.q(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 11:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // Variant 11 reads a ReviewSubmitState rather than a Boolean.
                    if (composer.W(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        String text;
                        // submitting true selects the progress text. Otherwise getClass on the
                        // value throws NullPointerException if it is null, and then the submit
                        // text is chosen.
                        if (((ReviewSubmitState) state.getValue()).submitting) {
                            text = "\u6b63\u5728\u63d0\u4ea4";
                        } else {
                            ((ReviewSubmitState) state.getValue()).getClass();
                            text = "\u63d0\u4ea4\u5ba1\u6838";
                        }
                        xd9.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 12:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // Variant 12: a two-state label drawn with SourceColors.link.
                    if (composer.W(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        xd9.b(((Boolean) state.getValue()).booleanValue() ? "\u6536\u8d77\u8d44\u6599\u6765\u6e90"
                                : "\u67e5\u770b\u8d44\u6599\u6765\u6e90", null, SourceColors.link, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262138);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 13:
                {
                    vo4 scope = (vo4) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // Variant 13 builds a heading from a ShopSearchState: the selected category's
                    // name, the search query, or both.
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // Find the category whose id matches the selected one.
                        Iterator iterator = ((ShopSearchState) state.getValue()).categories.iterator();
                        Object match;
                        // match is left null when the list runs out. Otherwise it is the first
                        // category whose getId equals selectedCategoryId under areEqual, which
                        // also counts two nulls as equal, so a null selected id can match a
                        // category with a null id.
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                        } while (!Intrinsics.areEqual(((ShopCategory) match).getId(),
                                ((ShopSearchState) state.getValue()).selectedCategoryId));
                        ShopCategory category = (ShopCategory) match;
                        if (category != null) {
                            label = category.getName();
                        }
                        // There are four outcomes. A query plus a category joins both. A query
                        // alone gets a fixed suffix. Neither gives a fixed fallback. A category
                        // alone keeps its name unchanged.
                        if (((ShopSearchState) state.getValue()).query.length() > 0 && label != null) {
                            label = UiOutlines.join("\u300c", ((ShopSearchState) state.getValue()).query,
                                    "\u300d\u00b7 ", label);
                        } else if (((ShopSearchState) state.getValue()).query.length() > 0) {
                            label = LayoutOutlines.join("\u300c", ((ShopSearchState) state.getValue()).query,
                                    "\u300d\u7684\u641c\u7d22\u7ed3\u679c");
                        } else if (label == null) {
                            label = "\u5168\u90e8\u81ea\u8425\u5546\u54c1";
                        }
                        Modifier padded = pac.p(Modifier.Companion, 6.0F, 2.0F, 0.0F, 2.0F, 4);
                        Object semantics = composer.T();
                        // The semantics lambda has no key, so it is built once, when T returns the
                        // sentinel, and then read back on later passes.
                        if (semantics == empty) {
                            semantics = new HeadingSemanticsLambda(2);
                            composer.o0(semantics);
                        }
                        Modifier titleModifier = mc8.b(padded, false, (nx2) semantics);
                        long titleColor = ShopColors.title;
                        FontWeight fontWeight = FontWeights.SEMI_BOLD;
                        // The heading is drawn with ShopColors.title, tm5.d(16),
                        // FontWeights.SEMI_BOLD and tm5.d(22).
                        xd9.b(label, titleModifier, titleColor, tm5.d(16), fontWeight, null, 0L, null, tm5.d(22), 0,
                                false, 0, 0, null, null, composer, 1597824, 48, 260008);
                        // This case returns inside the if, so the Z call below runs only when W
                        // returns false.
                        return unit;
                    }
                    composer.Z();
                    return unit;
                }
            case 14:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // Variant 14: a section header followed by one InfoRow for each payment
                        // step of the OrderDetailState in the holder.
                        PaymentDetailUi.SectionHeader("\u4ed8\u6b3e\u8fdb\u5ea6", composer, 6);
                        // The list is iterated directly. An empty list draws only the header, and
                        // a null list throws NullPointerException.
                        for (PaymentStep step : (List<PaymentStep>) ((OrderDetailState) state.getValue()).paymentSteps) {
                            // Channels are compared with areEqual. "APP_WECHAT" and "APP_ALIPAY"
                            // each get their own label, and any other channel, null included, gets
                            // the generic one. The detail always goes through
                            // PaymentDetailUi.formatDetail.
                            PaymentDetailUi.InfoRow(Intrinsics.areEqual(step.getChannel(), "APP_WECHAT") ? "\u5fae\u4fe1\u652f\u4ed8"
                                    : Intrinsics.areEqual(step.getChannel(), "APP_ALIPAY") ? "\u652f\u4ed8\u5b9d\u652f\u4ed8"
                                    : "\u4ed8\u6b3e", PaymentDetailUi.formatDetail(step.getDetail()), composer, 0);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 15:
                {
                    LazyItemScope scope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        // Variant 15 wraps a new variant-14 instance, built around the same
                        // holder, through szb.d with the constant -1793187150, so the holder here
                        // must hold an OrderDetailState.
                        PaymentDetailUi.Card(null, szb.d(-1793187150, new ContentBlock(14, state), composer), composer,
                                48, 1);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 16:
                // Handled by partnerServiceNotice, which is also what variant 17 wraps.
                return partnerServiceNotice(receiver, composerArg, changedArg);
            case 17:
                {
                    ur4 scope = (ur4) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // Variant 17 passes a new variant-16 instance, built around the same
                        // holder, through szb.d and hands it to SectionCard.Section with 54, 0 and
                        // a fixed title.
                        SectionCard.Section(54, 0, szb.d(304692000, new ContentBlock(16, state), composer), composer,
                                "\u5408\u4f5c\u670d\u52a1");
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 18:
                return straightenToggleLabel(receiver, composerArg, changedArg);
            case 19:
                return takePhotoLabel(receiver, composerArg, changedArg);
            case 20:
                return scaleBasisToggleLabel(receiver, composerArg, changedArg);
            case 21:
                return fullPhotoToggleLabel(receiver, composerArg, changedArg);
            case 22:
                return shareContentToggleLabel(receiver, composerArg, changedArg);
            case 23:
                return dateLabel(receiver, composerArg, changedArg);
            case 24:
                return timeLabel(receiver, composerArg, changedArg);
            case 25:
                return viewAllToggleLabel(receiver, composerArg, changedArg);
            case 26:
                return timeValueLabel(receiver, composerArg, changedArg);
            case 27:
                return dateValueLabel(receiver, composerArg, changedArg);
            case 28:
                return reportActionLabel(receiver, composerArg, changedArg);
            default:
                {
                    // The default body expects a FlowRowScope. It draws a question text followed
                    // by a row of two choice chips.
                    FlowRowScope scope = (FlowRowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // The same scope step as in case 8: 4 is added when g(scope) returns true and
                    // 2 otherwise, but only if neither bit is set yet.
                    if ((changed & 6) == 0) {
                        changed |= composer.g(scope) ? 4 : 2;
                    }
                    if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                        Alignment.Vertical centerVertically = r03.m;
                        // Two separate wt9 instances built with the same vertical alignment, one
                        // as the text modifier and one as the chip row modifier.
                        wt9 alignModifier = new wt9(centerVertically);
                        ChoiceStyle choiceStyle = OwnReportStyles.choiceStyle;
                        TextStyle labelStyle = choiceStyle.labelStyle;
                        OwnReportStyles.defaults.getClass();
                        // The question uses the label style from OwnReportStyles.choiceStyle and
                        // ReportColors.primaryText, with 1 as the twelfth argument.
                        xd9.b("\u8fd9\u662f\u6211\u672c\u4eba\u7684\u62a5\u544a", alignModifier,
                                ReportColors.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                                labelStyle, composer, 390, 12610560, 106488);
                        wt9 rowModifier = new wt9(centerVertically);
                        // The row policy uses a uy built from 8.0F, true and cu(2), with r03.l as
                        // the alignment.
                        MeasurePolicy rowPolicy = x48.a(new uy(8.0F, true, new cu(2)), r03.l, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        zl6 localMap = composer.m();
                        Modifier materialized = a0c.e(composer, rowModifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                        gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
                        Integer keyHashValue = keyHash;
                        gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
                        // gub.h runs between the key hash and the modifier, a step no other node
                        // in this class has.
                        gub.h(composer);
                        gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                        // Unboxing throws NullPointerException if the holder holds null. Otherwise
                        // the first chip is selected exactly when the Boolean is true.
                        boolean isOwnReport = (Boolean) state.getValue();
                        boolean stateChanged = composer.g(state);
                        Object onYes = composer.T();
                        if (stateChanged || onYes == empty) {
                            // Index 0 goes to the first chip and index 1 to the second. Each is
                            // rebuilt when its own g(state) call returns true or T returns the
                            // sentinel.
                            onYes = new OwnReportChoiceLambda(0, state);
                            composer.o0(onYes);
                        }
                        ChoiceChips.Choice("\u662f", isOwnReport, (lx2) onYes, choiceStyle, null, false, 0, false,
                                composer, 3078, 496);
                        // Read again rather than negating isOwnReport, so the second chip is
                        // selected exactly when the Boolean is false, and exactly one chip shows
                        // as selected.
                        boolean notOwnReport = !(Boolean) state.getValue();
                        boolean stateChangedAgain = composer.g(state);
                        Object onNo = composer.T();
                        if (stateChangedAgain || onNo == empty) {
                            onNo = new OwnReportChoiceLambda(1, state);
                            composer.o0(onNo);
                        }
                        ChoiceChips.Choice("\u4e0d\u662f", notOwnReport, (lx2) onNo, choiceStyle, null, false, 0, false,
                                composer, 3078, 496);
                        // Closes the chip row. Both chips must be emitted before this call.
                        composer.q(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
        }
    }
}
