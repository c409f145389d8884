/*
 * Draws one of twelve small Compose screen fragments, chosen by kind, from the data object and the
 * flag, into the scope, composer and changed-bit arguments that invoke receives. Each branch casts
 * data and scope to the types it needs and unboxes the third argument to an int. It draws only
 * when a composer check over those bits passes, and otherwise calls composer.Z(). Kinds 9 and 10
 * go to two private helpers, kinds 0 to 8 are handled inline, and every other kind falls to the
 * default branch, which reads a StatusAction. The branches for kinds 2 and 9 return null after
 * ErrorReporter.unreachable() when an enum ordinal is out of range; every other path returns
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;



import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import com.obvato.timelandapp.R;

import java.util.List;

/** Shared composable body; {@code kind} selects which screen fragment is rendered. */
public final class StatusRenderer implements ThreeArgFunction {
    /**
     * Chooses the switch branch in invoke. Values 0 to 8 are handled inline and 9 and 10 go to
     * helpers. Any other value, negative ones included, reaches the default branch, which requires
     * data to be a StatusAction.
     */
    public final int kind;
    /**
     * Cast per kind: ActivationLine (0), Highlight (1), ArchivePlan (2), SourceQuote (3),
     * PhotoUiState (4), Pair4 (5), a List of ActionSpec (6), HeartRateRecord (7), ReminderSetting
     * (8), DeviceSyncInfo (9), MutableState (10), and StatusAction otherwise. A mismatched type
     * throws ClassCastException at that branch's first cast.
     */
    public final Object data;
    /**
     * Its effect depends on kind. Examples: a fixed title in place of the action text for kind 2,
     * a gift-months row for kind 0, a smaller title for kind 5, and forcing the column layout for
     * kind 7.
     */
    public final boolean flag;

    /**
     * Parameter order is data, flag, kind; the constructor at the end takes flag, data, kind and
     * stores the same three fields.
     */
    public StatusRenderer(Object data, boolean flag, int kind) {
        this.kind = kind;
        this.data = data;
        this.flag = flag;
    }

    /**
     * Body for kind 9; data must be a DeviceSyncInfo. It returns Unit.INSTANCE like the other branches,
     * except when info.kind has an ordinal above 3, where it returns null after
     * ErrorReporter.unreachable().
     */
    private final Object renderSyncStatus(Object scope, Object rawComposer, Object rawChanged) {
        DeviceSyncInfo info = (DeviceSyncInfo) this.data;
        ColumnScope column = (ColumnScope) scope;
        Composer composer = (Composer) rawComposer;
        // Unboxing throws NullPointerException if the third argument is null.
        int changed = (Integer) rawChanged;
        // Dereferences the scope so that a null scope throws NullPointerException before any
        // drawing starts.
        column.getClass();
        // The second argument is false only when bit 0x10 is set and bit 0x01 is clear. For
        // example, changed = 16 gives false and changed = 17 gives true; when the call returns
        // false, composer.Z() runs instead of the body.
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            Alignment.Horizontal alignment = AlignmentCompanion.HORIZONTAL_CENTER;
            // Row policy with the shared row arrangement and centred alignment. The 48 passed here
            // matches the other row branches in this file.
            MeasurePolicy rowPolicy = BoxLayout2.rowPolicy(Alignments.ROW_SPACING_ARRANGEMENT, alignment, composer, 48);
            // The hash, the current locals and the materialized modifier are collected before
            // composer.i0() and written into the node in the fixed order policy, locals, hash,
            // init, modifier. The same sequence opens every container in this file.
            int keyHash = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier materialized = ComposeUtils.materialize(composer, modifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            // composer.S chooses between composer.l with the applier and composer.r0(); both paths
            // continue to the same setter calls.
            if (composer.S) {
                composer.l(ComposeCompositionKey.APPLIER);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, rowPolicy);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, locals);
            Integer boxedHash = keyHash;
            ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer, boxedHash);
            ComposeNodeSetter.init(composer);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, materialized);
            // True only for ConnectionState.WAITING_FOR_DATA; any other state passes false to the
            // icon row.
            boolean waiting = info.kind == ConnectionState.WAITING_FOR_DATA;
            // The icon is 24 high here, while kind 10 uses 26.
            Modifier iconModifier = SizeModifiers.height(modifier, 24.0F);
            // Passes waiting and the instance flag; 3120 is the trailing int argument this call
            // takes.
            StatusIcons.renderPlaceholderRow(waiting, false, flag, iconModifier, composer, 3120);
            // Ordinals 0 to 3 each select one fixed title string.
            int ordinal = info.kind.ordinal();
            String title;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            ErrorReporter.unreachable();
                            return null;
                        }
                        title = "\u5df2\u6536\u5230\u624b\u8868\u7684\u65b0\u72b6\u6001";
                    } else {
                        title = "\u7b49\u5f85\u624b\u8868\u53d1\u6765\u65b0\u72b6\u6001";
                    }
                } else {
                    title = "\u8bf7\u5148\u786e\u8ba4\u8bbe\u5907\u5f52\u5c5e";
                }
            } else {
                title = "\u5b9e\u65f6\u63a5\u6536\u5df2\u6682\u505c";
            }
            // A weight of 1 with fill true lets the title take the row width left after the icon,
            // with 12 of start padding.
            Modifier titleModifier = Padding2.paddingEach(new LayoutWeightElement(1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14);
            // Size 16 with line height 24 and bold weight, against 17, 25 and medium for the
            // device name in kind 10.
            long fontSize = tm5.d(16);
            long lineHeight = tm5.d(24);
            ColorDefault weight = ColorDefault.BOLD;
            Text.plain(title, titleModifier, ColorDefaults2.primaryText, fontSize, weight, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 1597824, 48, 260008);
            // Follows the row's two children, the icon row and the title.
            composer.q(true);
            // Ordinals 0, 1 and 2 each have their own detail text, and 8 and 9 share one. Ordinal
            // 10 has another, and every other ordinal (3 to 7, or above 10) uses the default text;
            // for example, ordinal 5 gets the default.
            int detailOrdinal = info.flagKind.ordinal();
            String detail;
            if (detailOrdinal != 0) {
                if (detailOrdinal != 1) {
                    if (detailOrdinal != 2) {
                        switch (detailOrdinal) {
                            case 8:
                            case 9:
                                detail = "\u6700\u8fd1\u6536\u5230\u7684\u5185\u5bb9\u6682\u65f6\u770b\u4e0d\u61c2\uff0c\u6ca1\u6709\u663e\u793a\u3002";
                                break;
                            case 10:
                                detail = "\u6700\u8fd1\u4e00\u6b21\u6ca1\u6709\u6709\u6548\u8bfb\u6570\u3002";
                                break;
                            default:
                                detail = "\u624b\u8868\u6709\u65b0\u72b6\u6001\u65f6\uff0c\u8fd9\u91cc\u4f1a\u66f4\u65b0\u3002";
                                break;
                        }
                    } else {
                        detail = "\u5728\u6211\u7684\u8bbe\u5907\u786e\u8ba4\u7531\u672c\u4eba\u4f7f\u7528\u540e\uff0c\u518d\u5f00\u59cb\u63a5\u6536\u3002";
                    }
                } else {
                    detail = "\u56de\u5230\u5e94\u7528\u5e76\u8fde\u63a5\u8bbe\u5907\u540e\u7ee7\u7eed\u63a5\u6536\u3002";
                }
            } else {
                detail = "\u8fde\u63a5\u624b\u8868\u540e\uff0c\u7ee7\u7eed\u67e5\u770b\u8bbe\u5907\u52a8\u6001\u3002";
            }
            // The detail hint sits below the row with 8 of top padding.
            MessageText.hintText(detail, Padding2.paddingEach(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 10. data must be the MutableState typed as ValueProvider3, and its getValue() must be a Device2 on
     * both reads.
     */
    private final Object renderBluetoothStatus(Object scope, Object rawComposer, Object rawChanged) {
        // The MutableState is held through its ValueProvider3 type. getValue() is read twice, for
        // the name and again for the status, and both reads are cast to Device2.
        ValueProvider3 state = (MutableState) this.data;
        ColumnScope column = (ColumnScope) scope;
        Composer composer = (Composer) rawComposer;
        int changed = (Integer) rawChanged;
        column.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            Alignment.Horizontal alignment = AlignmentCompanion.HORIZONTAL_CENTER;
            MeasurePolicy rowPolicy = BoxLayout2.rowPolicy(Alignments.ROW_SPACING_ARRANGEMENT, alignment, composer, 48);
            // Same node-building sequence as renderSyncStatus, opening a centred row.
            int keyHash = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier materialized = ComposeUtils.materialize(composer, modifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(ComposeCompositionKey.APPLIER);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, rowPolicy);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, locals);
            Integer boxedHash = keyHash;
            ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer, boxedHash);
            ComposeNodeSetter.init(composer);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, materialized);
            Modifier iconModifier = SizeModifiers.height(modifier, 26.0F);
            // The first argument is fixed to true, where kind 9 passes its waiting value; 3126
            // differs from the 3120 used there.
            StatusIcons.renderPlaceholderRow(true, false, this.flag, iconModifier, composer, 3126);
            // connectionInfo may be null; the name falls back below.
            ConnectionInfo connection = ((Device2) state.getValue()).connectionInfo;
            String name;
            // The assignment inside the condition keeps displayName when both it and
            // connectionInfo are non-null. Otherwise a fixed default name is shown.
            if (connection == null || (name = connection.displayName) == null) {
                name = "\u667a\u80fd\u624b\u8868";
            }
            Modifier titleModifier = Padding2.paddingEach(new LayoutWeightElement(1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14);
            // Size 17, line height 25, medium weight.
            long fontSize = tm5.d(17);
            long lineHeight = tm5.d(25);
            ColorDefault weight = ColorDefault.MEDIUM;
            Text.plain(name, titleModifier, ColorDefaults2.primaryText, fontSize, weight, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 1597824, 48, 260008);
            composer.q(true);
            // Chooses between two fixed hints: one for ConnectionState4.INITIALIZING and one for
            // any other status.
            MessageText.hintText(((Device2) state.getValue()).status == ConnectionState4.INITIALIZING
                    ? "\u84dd\u7259\u5df2\u8fde\u63a5\uff0c\u6b63\u5728\u786e\u8ba4\u8bbe\u5907\u4fe1\u606f\u2026"
                    : "\u6b63\u5728\u5efa\u7acb\u84dd\u7259\u8fde\u63a5\u2026", Padding2.paddingEach(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                    false, composer, 48, 4);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object rawComposer, Object rawChanged) {
        // Fields and shared constants are copied into locals once so that every case reads the
        // same values.
        int kind = this.kind;
        StyleToken emptyStyle = EmptyStyle.DEFAULT;
        Arrangement.Vertical spaceAround = Alignments.SPACE_AROUND_ARRANGEMENT;
        Arrangement.Horizontal rowArrangement = Alignments.ROW_SPACING_ARRANGEMENT;
        NodeConstructor applier = ComposeCompositionKey.APPLIER;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object data = this.data;
        // Each case returns from inside its block; none falls through.
        switch (kind) {
            case 0:
                {
                    ActivationLine line = (ActivationLine) data;
                    ColumnScope column = (ColumnScope) scope;
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    column.getClass();
                    // Same changed-bit test as renderSyncStatus; when it fails, only composer.Z()
                    // runs.
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        Modifier modifier = ModifierCompanion.INSTANCE;
                        // The outer row fills the full width and centres its children vertically.
                        Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy rowPolicy = BoxLayout2.rowPolicy(rowArrangement, AlignmentCompanion.HORIZONTAL_CENTER, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        zl6 locals = composer.m();
                        Modifier materialized = ComposeUtils.materialize(composer, rowModifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(applier);
                        } else {
                            composer.r0();
                        }
                        ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, rowPolicy);
                        ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, locals);
                        Integer boxedHash = keyHash;
                        ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer, boxedHash);
                        ComposeNodeSetter.init(composer);
                        ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, materialized);
                        // The line's fields are read once up front; tier, status and priceLabel
                        // each steer more than one child below.
                        DeviceSupportTier tier = line.kind;
                        int giftMonths = line.giftMonths;
                        PaymentStatus4 status = line.status;
                        int months = line.months;
                        String priceLabel = line.priceLabel;
                        // The tier icon is the row's first child, before the weighted text column.
                        TierVisuals.icon(tier, composer, 0);
                        // Weight 1 with fill makes the text column take the width left after the
                        // icon.
                        Modifier columnModifier = Padding2.paddingEach(new LayoutWeightElement(1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14);
                        MeasurePolicy columnPolicy = Layout2.columnPolicy(spaceAround, AlignmentCompanion.VERTICAL_TOP, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        zl6 columnLocals = composer.m();
                        Modifier columnMaterialized = ComposeUtils.materialize(composer, columnModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(applier);
                        } else {
                            composer.r0();
                        }
                        ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, columnPolicy);
                        ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, columnLocals);
                        // In this nested column the hash goes through CollectionsUtil.set, not the
                        // boxed Integer, setter and init steps used for the outer row.
                        CollectionsUtil.set(columnKeyHash, composer, ComposeLocals.zeroCounter, composer);
                        ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, columnMaterialized);
                        String tierLabel = TierVisuals.label(tier, composer);
                        long titleColor = Color2.titleText;
                        TypeScale typography = kh9.b;
                        TextStyle bodyStyle = typography.body;
                        ColorDefault normalWeight = ColorDefault.NORMAL;
                        // The tier label uses the body style copied with normal weight, in the
                        // title colour.
                        Text.plain(tierLabel, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                TextStyle2.copy(bodyStyle, 0L, 0L, normalWeight, null, 0L, 0L, null, null, 0, 16777211), composer, 384, 0, 131066);
                        // Ordinal 0 maps to the pending string, 1 to awaiting payment, and any
                        // other ordinal to done.
                        int ordinal = status.ordinal();
                        String statusLabel = StringResources.getString(ordinal != 0
                                ? ordinal != 1 ? R.string.ch_status_done : R.string.ch_status_awaiting_payment
                                : R.string.ch_status_pending, composer);
                        int toneOrdinal = status.ordinal();
                        // The tone uses the same ordinal split as the label (0 PRIMARY, 1 TEAL,
                        // otherwise NEUTRAL), so chip text and colour always agree.
                        ChannelCard.statusChip(statusLabel, toneOrdinal != 0 ? toneOrdinal != 1 ? StatusTone.NEUTRAL : StatusTone.TEAL : StatusTone.PRIMARY,
                                Padding2.paddingEach(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), composer, 384, 0);
                        // There are two composer.q(true) calls, one for each composer.i0()
                        // sequence above; the info rows below come after both.
                        composer.q(true);
                        composer.q(true);
                        // A null price emits an empty group. Otherwise it shows a row whose format
                        // string is the first-period text for DeviceSupportTier.DEVICE and the
                        // price text for other tiers. The two group keys differ by one.
                        if (priceLabel == null) {
                            composer.f0(-788599469);
                            composer.q(false);
                        } else {
                            composer.f0(-788599468);
                            // The row carries the test tag channel_pending_price, and priceLabel
                            // is passed as both a format argument and a separate value.
                            ChannelCard.infoRow(StringResources.formatString(tier == DeviceSupportTier.DEVICE ? R.string.ch_pending_first_period : R.string.ch_pending_price,
                                    new Object[]{priceLabel}, composer), TestTagModifier.testTag(modifier, "channel_pending_price"), priceLabel, true, false, true,
                                    composer, 199728, 16);
                            composer.q(false);
                        }
                        // Only positive months produce a row; 0 or a negative value emits the
                        // -799401790 group and nothing else.
                        if (months > 0) {
                            composer.f0(-1549449926);
                            ChannelCard.infoRow(StringResources.formatString(R.string.ch_months, new Object[]{months}, composer), null, String.valueOf(months), false,
                                    false, false, composer, 0, 58);
                        } else {
                            composer.f0(-799401790);
                        }
                        // A single composer.q(false) closes whichever group was started above.
                        composer.q(false);
                        // Needs both the flag and a positive gift count. For example, flag false
                        // with giftMonths 3 shows no row, and flag true with giftMonths 0 shows
                        // none either.
                        if (flag && giftMonths > 0) {
                            composer.f0(-1549445598);
                            ChannelCard.infoRow(StringResources.formatString(R.string.ch_gift_months, new Object[]{giftMonths}, composer), null, null, false, false, false,
                                    composer, 0, 62);
                        } else {
                            composer.f0(-799401790);
                        }
                        composer.q(false);
                        // The partner row is unconditional and passes true in the fifth position,
                        // unlike the rows above.
                        ChannelCard.infoRow(StringResources.formatString(R.string.ch_partner, new Object[]{line.partnerName}, composer), null, null, false, true, false, composer,
                                24576, 46);
                        String expiresLabel = line.expiresLabel;
                        // The expiry note is shown only for a non-null expiresLabel, with the
                        // label highlighted inside the formatted string.
                        if (expiresLabel == null) {
                            composer.f0(-787977764);
                        } else {
                            composer.f0(-787977763);
                            AnnotatedText expiresText = ChannelCard.highlighted(StringResources.formatString(R.string.ch_expires, new Object[]{expiresLabel}, composer), expiresLabel,
                                    new tv8(0L, 0L, normalWeight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                    65531), null);
                            // A present priceLabel switches the note to the accent text colour and
                            // the pending background. Without one the note uses the title colour
                            // and the card background, so the note's look follows whether a price
                            // row was shown.
                            long textColor = priceLabel != null ? Color2.accentText : titleColor;
                            TextStyle noteStyle = typography.note;
                            // The note fills the width, is clipped to a 14 rounded corner and has
                            // symmetric padding of 12 and 10.
                            Text.annotated(expiresText,
                                    Padding2.paddingSymmetric(Objects2.background(BackgroundModifiers.clip(SizeModifiers.fillMaxWidth(modifier, 1.0F), CornerShapes.rounded(14.0F)), priceLabel != null ? ChannelCard.pendingBackground : Color2.cardBackground, emptyStyle),
                                    12.0F, 10.0F), textColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, null, noteStyle, composer, 0,
                                    100663296, 262136);
                        }
                        // Closes the expiry group from either branch.
                        composer.q(false);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 1:
                {
                    // Caption and text are read before the scope cast, so a null Highlight fails
                    // here first.
                    Highlight highlight = (Highlight) data;
                    String caption = highlight.caption;
                    String text = highlight.text;
                    BoxScope2 box = (BoxScope2) scope;
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    box.getClass();
                    // When both bits covered by 6 are clear, adds 4 if composer.g(box) is true and
                    // 2 otherwise. For example, changed 0 becomes 4 or 2, and the later test then
                    // uses mask 0x13 against 18.
                    if ((changed & 6) == 0) {
                        changed |= composer.g(box) ? 4 : 2;
                    }
                    if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                        // The density is read from LocalKeys.DENSITY and divides the per-character
                        // width in the fitting formula below.
                        float density = ((Density) composer.k(LocalKeys.DENSITY)).g0();
                        // Font size that fits the text into the available space, capped at 60
                        float fitted = (box.maxHeight() - (flag ? 0.0F : 30.0F)) / (text.length() * 0.65F * density);
                        long fontSize = tm5.g(fitted > 60.0F ? 60.0F : fitted, 4294967296L);
                        MeasurePolicy columnPolicy = Layout2.columnPolicy(spaceAround, AlignmentCompanion.VERTICAL_TOP, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        zl6 locals = composer.m();
                        Modifier modifier = ModifierCompanion.INSTANCE;
                        Modifier materialized = ComposeUtils.materialize(composer, modifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(applier);
                        } else {
                            composer.r0();
                        }
                        ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, columnPolicy);
                        ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, locals);
                        Integer boxedHash = keyHash;
                        ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer, boxedHash);
                        ComposeNodeSetter.init(composer);
                        ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, materialized);
                        // The inner row holds the value and, when the flag is false, the caption;
                        // it aligns children to the bottom.
                        MeasurePolicy rowPolicy = BoxLayout2.rowPolicy(rowArrangement, AlignmentCompanion.VERTICAL_BOTTOM, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        zl6 rowLocals = composer.m();
                        Modifier rowMaterialized = ComposeUtils.materialize(composer, modifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(applier);
                        } else {
                            composer.r0();
                        }
                        ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, rowPolicy);
                        ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, rowLocals);
                        CollectionsUtil.set(rowKeyHash, composer, ComposeLocals.zeroCounter, composer);
                        ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, rowMaterialized);
                        TextStyle displayStyle = ColorTokens2.displayStyle;
                        tm5.b(fontSize);
                        // Line height is 1.15 times the fitted size, so 40 gives 46. It keeps the
                        // bits of fontSize selected by the mask.
                        long lineHeight = tm5.g(cf9.c(fontSize) * 1.15F, fontSize & 0xff00000000L);
                        // The display style is copied with the fitted size, the computed line
                        // height and ColorDefault.DISPLAY.
                        TextStyle valueStyle = TextStyle2.copy(displayStyle, 0L, fontSize, ColorDefault.DISPLAY, null, 0L, lineHeight, null, null, 0, 16646137);
                        long textColor = DividerColor.textColor;
                        Text.plain(text, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, valueStyle, composer, 384, 27648,
                                106490);
                        // With the flag false, the caption sits in the row beside the value, with
                        // 6 of start and 5 of bottom padding. With the flag true, it is drawn
                        // after the row, below it in the column, so it appears exactly once either
                        // way.
                        if (!flag) {
                            composer.f0(802178426);
                            TextStyle unitStyle = ColorTokens2.unitStyle;
                            Text.plain(caption, Padding2.paddingEach(modifier, 6.0F, 0.0F, 0.0F, 5.0F, 6), textColor, 0L, null, null, 0L, null, 0L, 0, false,
                                    0, 0, null, unitStyle, composer, 432, 12582912, 131064);
                        } else {
                            composer.f0(794676860);
                        }
                        composer.q(false);
                        // This composer.q(true) follows the inner row's children; the one at the
                        // end of the branch follows the column's children.
                        composer.q(true);
                        // Counterpart of the caption at the top of this branch, placed in the
                        // column under the row.
                        if (flag) {
                            composer.f0(714564280);
                            Text.plain(caption, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ColorTokens2.unitStyle, composer, 384,
                                    12582912, 131066);
                        } else {
                            composer.f0(706827672);
                        }
                        composer.q(false);
                        composer.q(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 2:
                {
                    ArchivePlan plan = (ArchivePlan) data;
                    ColumnScope content = (ColumnScope) scope;
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    content.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        String title;
                        // The flag shows a fixed title and skips the action lookup entirely.
                        if (flag) {
                            title = "\u786e\u8ba4\u7533\u8bf7\u5220\u9664";
                        } else {
                            // Ordinals 0, 1 and 2 each choose an action phrase, which is joined to
                            // a fixed prefix by concat. Any other ordinal calls
                            // ErrorReporter.unreachable() and returns null in place of Unit.
                            int ordinal = ((ActionType2) plan.action).ordinal();
                            String action;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        ErrorReporter.unreachable();
                                        return null;
                                    }
                                    action = "\u5220\u9664\u8fd9\u4efd\u8bb0\u5f55";
                                } else {
                                    action = "\u6062\u590d\u4f7f\u7528\u8bb0\u5f55";
                                }
                            } else {
                                action = "\u505c\u6b62\u4f7f\u7528\u8bb0\u5f55";
                            }
                            title = "\u786e\u8ba4".concat(action);
                        }
                        // Size 16 and line height 25, with no modifier or colour set.
                        Text.plain(title, null, 0L, tm5.d(16), null, null, 0L, null, tm5.d(25), 0, false, 0, 0, null, null, composer,
                                24576, 48, 260078);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 3:
                {
                    SourceQuote quote = (SourceQuote) data;
                    ColumnScope column = (ColumnScope) scope;
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    column.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // The source label comes from StatusScreens.sourceLabel and is drawn muted
                        // at size 15 above the quote.
                        String sourceLabel = StatusScreens.sourceLabel(quote.source);
                        long mutedColor = ButtonStyle.mutedColor;
                        Text.plain(sourceLabel, null, mutedColor, tm5.d(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24960,
                                0, 262122);
                        // The quote is drawn at size 18 and gets 3 instead of 2 in the same
                        // argument position when the flag is set.
                        Text.plain(quote.text, null, ButtonStyle.bodyColor, tm5.d(18), null, null, 0L, null, 0L, 2, false, flag ? 3 : 2, 0, null,
                                null, composer, 24960, 384, 241642);
                        // A fixed trailing line in the muted colour at size 13.
                        Text.plain("\u67e5\u770b\u539f\u53e5\u4e0e\u6765\u6e90 \u203a", null, mutedColor, tm5.d(13), null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 4:
                {
                    PhotoUiState photos = (PhotoUiState) data;
                    ColumnScope content = (ColumnScope) scope;
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    content.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // With the flag, a plain fixed title is shown. Otherwise
                        // Strings.concatIntStrings combines items.size() with the fixed prefix and
                        // the /6 suffix, so 4 items show the count 4 against /6.
                        Text.plain(flag ? "\u7ba1\u7406\u7167\u7247"
                                : Strings.concatIntStrings(photos.items.size(), "\u7ba1\u7406\u7167\u7247 \u00b7 ", "/6"), null, ReviewComponents.titleColor, tm5.d(15),
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 5:
                {
                    Pair4 header = (Pair4) data;
                    FlowRowScope box = (FlowRowScope) scope;
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    box.getClass();
                    // Same changed-bit adjustment as kind 1, using this flow-row scope.
                    if ((changed & 6) == 0) {
                        changed |= composer.g(box) ? 4 : 2;
                    }
                    if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                        String title = header.title;
                        Modifier modifier = ModifierCompanion.INSTANCE;
                        // Title and subtitle are both aligned by baseline, so they share one
                        // baseline when they sit on the same line of the flow row.
                        Modifier titleModifier = box.alignByBaseline(modifier);
                        // The flag gives the smaller title, 20 over 29, while the default is 28
                        // over 38.
                        long fontSize = tm5.d(flag ? 20 : 28);
                        long lineHeight = flag ? tm5.d(29) : tm5.d(38);
                        ColorDefault weight = ColorDefault.MEDIUM;
                        Text.plain(title, titleModifier, ColorDefaults2.primaryText, fontSize, weight, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 1573248, 0, 260008);
                        // An empty subtitle emits only the -2036784059 group; any non-empty
                        // subtitle is drawn in the secondary colour at 14 over 22.
                        if (header.subtitle.length() > 0) {
                            composer.f0(-2030292969);
                            String subtitle = header.subtitle;
                            Modifier subtitleModifier = box.alignByBaseline(modifier);
                            long subtitleSize = tm5.d(14);
                            long subtitleLineHeight = tm5.d(22);
                            Text.plain(subtitle, subtitleModifier, ColorDefaults2.secondaryText, subtitleSize, null, null, 0L, null, subtitleLineHeight, 0, false, 0, 0, null, null, composer, 24960,
                                    48, 260072);
                        } else {
                            composer.f0(-2036784059);
                        }
                        composer.q(false);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 6:
                {
                    Iterable actions = (List) data;
                    ColumnScope column = (ColumnScope) scope;
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    column.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        int index = 0;
                        // Iterates with a manual index; nextIndex is computed first and assigned
                        // at the end of the body.
                        for (Object item : actions) {
                            int nextIndex = index + 1;
                            // index turns negative only if more than Integer.MAX_VALUE items are
                            // visited. ListUtils.indexOverflow() is then called and the loop exits
                            // by throwing.
                            if (index < 0) {
                                ListUtils.indexOverflow();
                                throw null;
                            }
                            ActionSpec action = (ActionSpec) item;
                            Modifier modifier = ModifierCompanion.INSTANCE;
                            // A divider goes before every item except the first, so n items get n
                            // − 1 dividers; 3 actions, for example, get 2.
                            if (index > 0) {
                                composer.f0(-1306998956);
                                // The divider is 1 high, fills the width, and uses 0.7 alpha of a
                                // dark or light divider colour chosen from
                                // MessageText.darkThemeLocal.
                                Spacers.spacer(Objects2.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 1.0F),
                                        AlphaColors.withAlpha(0.7F, ((Boolean) composer.k(MessageText.darkThemeLocal)).booleanValue() ? Color2.darkDivider : ColorDefaults2.divider), emptyStyle), composer, 0);
                            } else {
                                composer.f0(-1902421788);
                            }
                            composer.q(false);
                            // Each row is full width with a minimum height of 64. m56.d receives
                            // action.enabled, a SemanticRole(0) and action.onClick, and the row is
                            // padded by 10, 6, 16 and 6.
                            Modifier rowModifier = Padding2.padding(m56.d(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 64.0F, 0.0F, 2), action.enabled, null, new SemanticRole(0), action.onClick,
                                    10), 10.0F, 6.0F, 16.0F, 6.0F);
                            MeasurePolicy rowPolicy = BoxLayout2.rowPolicy(rowArrangement, AlignmentCompanion.HORIZONTAL_CENTER, composer, 48);
                            int keyHash = Long.hashCode(composer.T);
                            zl6 locals = composer.m();
                            Modifier materialized = ComposeUtils.materialize(composer, rowModifier);
                            DefaultsHolder4.DEFAULT_VALUE.getClass();
                            composer.i0();
                            if (composer.S) {
                                composer.l(applier);
                            } else {
                                composer.r0();
                            }
                            // The policy setter is hoisted and reused for both the row and the
                            // nested text column.
                            NodeSetter policySetter = ComposeLocals.scoreFactory29;
                            ComposeNodeSetter.set(policySetter, composer, rowPolicy);
                            ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, locals);
                            Integer boxedHash = keyHash;
                            ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer, boxedHash);
                            ComposeNodeSetter.init(composer);
                            ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, materialized);
                            // The action's icon renders first in the row, before the weighted text
                            // column and the chevron.
                            action.icon.render(composer, 0);
                            // Weight 1 with fill makes the text column take the space between the
                            // icon and the chevron, with 12 of symmetric padding.
                            Modifier textColumnModifier = Padding2.symmetricPadding(new LayoutWeightElement(1.0F, true), 12.0F, 0.0F, 2);
                            MeasurePolicy columnPolicy = Layout2.columnPolicy(spaceAround, AlignmentCompanion.VERTICAL_TOP, composer, 0);
                            int columnKeyHash = Long.hashCode(composer.T);
                            zl6 columnLocals = composer.m();
                            Modifier columnMaterialized = ComposeUtils.materialize(composer, textColumnModifier);
                            composer.i0();
                            if (composer.S) {
                                composer.l(applier);
                            } else {
                                composer.r0();
                            }
                            ComposeNodeSetter.set(policySetter, composer, columnPolicy);
                            ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, columnLocals);
                            CollectionsUtil.set(columnKeyHash, composer, ComposeLocals.zeroCounter, composer);
                            ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, columnMaterialized);
                            String title = action.title;
                            TypeScale typography = kh9.b;
                            TextStyle bodyStyle = typography.body;
                            ColorDefault normalWeight = ColorDefault.NORMAL;
                            long titleColor;
                            // An enabled action uses the theme content colour and a disabled one
                            // the secondary colour, each read inside its own group.
                            if (action.enabled) {
                                composer.f0(506998619);
                                titleColor = ThemeColors.contentColor(composer);
                            } else {
                                composer.f0(506999229);
                                titleColor = ThemeColors.secondaryColor(composer);
                            }
                            composer.q(false);
                            Text.plain(title, null, titleColor, 0L, normalWeight, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 1572864,
                                    12582912, 131002);
                            String subtitle = action.subtitle;
                            // A null subtitle emits an empty group; otherwise it is drawn with 2
                            // of top padding in the small style.
                            if (subtitle == null) {
                                composer.f0(-1462848258);
                                composer.q(false);
                            } else {
                                composer.f0(-1462848257);
                                Modifier subtitleModifier = Padding2.paddingEach(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13);
                                TextStyle smallStyle = typography.small;
                                Text.plain(subtitle, subtitleModifier, ThemeColors.secondaryColor(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 48,
                                        12582912, 131064);
                                composer.q(false);
                            }
                            // Follows the text column's children, before the chevron is added to
                            // the row.
                            composer.q(true);
                            Modifier chevronModifier = SizeModifiers.height(modifier, 18.0F);
                            // The flag tints the chevron with the accent icon colour instead of
                            // the muted one.
                            long chevronTint = flag ? Color2.accentIcon : Color2.mutedIcon;
                            ActionButton2.icon(IconType.CHEVRON_RIGHT, chevronModifier, null, chevronTint, false, composer, 54, 20);
                            // Follows this item's row children; the index then advances for the
                            // divider check.
                            composer.q(true);
                            index = nextIndex;
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 7:
                {
                    // The four setters are hoisted because both layouts below use them.
                    NodeSetter modifierSetter = ComposeLocals.scoreFactory27;
                    IntNodeSetter hashSetter = ComposeLocals.zeroCounter;
                    NodeSetter localsSetter = ComposeLocals.scoreFactory28;
                    NodeSetter policySetter = ComposeLocals.scoreFactory29;
                    HeartRateRecord record = (HeartRateRecord) data;
                    int diastolic = record.diastolic;
                    int systolic = record.systolic;
                    BoxScope2 box = (BoxScope2) scope;
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    box.getClass();
                    // Same changed-bit adjustment as kinds 1 and 5, for the box scope.
                    if ((changed & 6) == 0) {
                        changed |= composer.g(box) ? 4 : 2;
                    }
                    if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                        int wide;
                        // Without the flag, wide is 1 when c62.a on the height in
                        // density-independent units and 280 returns a non-negative value. With the
                        // flag, wide is 0, so the flag forces the column layout.
                        if (!flag) {
                            composer.f0(1290677548);
                            wide = c62.a(box.maxHeight() / ((Density) composer.k(LocalKeys.DENSITY)).g0(), 280.0F) >= 0 ? 1 : 0;
                            composer.q(false);
                        } else {
                            composer.f0(1356299561);
                            composer.q(false);
                            wide = 0;
                        }
                        Modifier modifier = ModifierCompanion.INSTANCE;
                        // The wide layout is a bottom-aligned row: a systolic value column, a
                        // slash, a diastolic value column, then the unit.
                        if (wide != 0) {
                            composer.f0(1290679736);
                            MeasurePolicy rowPolicy = BoxLayout2.rowPolicy(rowArrangement, AlignmentCompanion.VERTICAL_BOTTOM, composer, 48);
                            int keyHash = Long.hashCode(composer.T);
                            zl6 locals = composer.m();
                            Modifier materialized = ComposeUtils.materialize(composer, modifier);
                            DefaultsHolder4.DEFAULT_VALUE.getClass();
                            composer.i0();
                            if (composer.S) {
                                composer.l(applier);
                            } else {
                                composer.r0();
                            }
                            ComposeNodeSetter.set(policySetter, composer, rowPolicy);
                            ComposeNodeSetter.set(localsSetter, composer, locals);
                            ComposeNodeSetter.set(hashSetter, composer, keyHash);
                            ComposeNodeSetter.init(composer);
                            ComposeNodeSetter.set(modifierSetter, composer, materialized);
                            PressureDisplay.valueColumn(systolic, 6, composer, "\u9ad8\u538b");
                            Modifier slashModifier = Padding2.paddingEach(Padding2.symmetricPadding(modifier, 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 4.0F, 7);
                            // The slash uses size 38 with line height 54 and has 12 of horizontal
                            // and 4 of bottom padding.
                            TextStyle slashStyle = Caption.sized(tm5.d(38), tm5.d(54));
                            Text.plain("/", slashModifier, PressureDisplay.slashColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, slashStyle, composer, 438, 0,
                                    131064);
                            PressureDisplay.valueColumn(diastolic, 6, composer, "\u4f4e\u538b");
                            Modifier unitModifier = Padding2.paddingEach(modifier, 12.0F, 0.0F, 0.0F, 10.0F, 6);
                            TextStyle bodyStyle = kh9.b.body;
                            ColorDefault boldWeight = ColorDefault.BOLD;
                            // The unit text is bold, and its colour follows
                            // MessageText.darkThemeLocal.
                            Text.plain("mmHg", unitModifier, ((Boolean) composer.k(MessageText.darkThemeLocal)).booleanValue() ? Color2.darkSecondaryText : ColorDefaults2.secondaryText, 0L, boldWeight, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 1572918, 12585984, 122808);
                            composer.q(true);
                            composer.q(false);
                        } else {
                            // The narrow layout stacks one combined value over a fixed caption.
                            composer.f0(1290697052);
                            MeasurePolicy columnPolicy = Layout2.columnPolicy(spaceAround, AlignmentCompanion.VERTICAL_TOP, composer, 0);
                            int keyHash = Long.hashCode(composer.T);
                            zl6 locals = composer.m();
                            Modifier materialized = ComposeUtils.materialize(composer, modifier);
                            DefaultsHolder4.DEFAULT_VALUE.getClass();
                            composer.i0();
                            if (composer.S) {
                                composer.l(applier);
                            } else {
                                composer.r0();
                            }
                            ComposeNodeSetter.set(policySetter, composer, columnPolicy);
                            ComposeNodeSetter.set(localsSetter, composer, locals);
                            ComposeNodeSetter.set(hashSetter, composer, keyHash);
                            ComposeNodeSetter.init(composer);
                            ComposeNodeSetter.set(modifierSetter, composer, materialized);
                            // The two readings are joined with a slash, so systolic 120 and
                            // diastolic 80 give 120/80. They are shown with the unit at size 16 in
                            // the secondary colour.
                            SettingsUiHelpers.valueText(SettingsUiHelpers.valueWithUnit(systolic + "/" + diastolic, tm5.d(16), "mmHg", ThemeColors.secondaryColor(composer)), Caption.valueStyle(), null, ThemeColors.contentColor(composer), 0.0F, composer,
                                    0, 20);
                            TextStyle smallStyle = kh9.b.small;
                            Text.plain("\u9ad8\u538b / \u4f4e\u538b", null, ThemeColors.secondaryColor(composer), 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, smallStyle, composer, 6, 12582912, 131066);
                            composer.q(true);
                            composer.q(false);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 8:
                {
                    ReminderSetting setting = (ReminderSetting) data;
                    ColumnScope column = (ColumnScope) scope;
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    column.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        String hint;
                        // The flag shows a fixed hint and skips the type lookup.
                        if (flag) {
                            hint = "\u8fd9\u5757\u624b\u8868\u53ef\u80fd\u4e0d\u652f\u6301\u8fd9\u4e00\u9879\uff0c\u4f1a\u8bd5\u7740\u53d1\u9001\u4e00\u6b21\u3002";
                        } else {
                            AlertType type = setting.type;
                            // A null type throws NullPointerException here.
                            type.getClass();
                            // Ordinal 0 maps to FULL and ordinals 1 and 5 to RAW_REFERENCE.
                            // Ordinal 4 maps to PARTIAL, and any other ordinal (2, 3, 6 and up) to
                            // NONE.
                            int ordinal = type.ordinal();
                            ReferenceMode full = ReferenceMode.FULL;
                            ReferenceMode mode;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal == 4) {
                                        mode = ReferenceMode.PARTIAL;
                                    } else if (ordinal != 5) {
                                        mode = ReferenceMode.NONE;
                                    } else {
                                        mode = ReferenceMode.RAW_REFERENCE;
                                    }
                                } else {
                                    mode = ReferenceMode.RAW_REFERENCE;
                                }
                            } else {
                                mode = full;
                            }
                            // Only FULL gets the first hint; PARTIAL, RAW_REFERENCE and NONE all
                            // share the second. For example, ordinal 4 leads to PARTIAL and so to
                            // the second hint.
                            hint = mode == full
                                    ? "\u53d1\u9001\u540e\uff0c\u4f1a\u518d\u770b\u4e00\u4e0b\u624b\u8868\u4e0a\u7684\u8bbe\u7f6e\u662f\u5426\u5df2\u66f4\u65b0\u3002"
                                    : "\u53d1\u9001\u540e\uff0c\u8bf7\u5728\u624b\u8868\u4e0a\u770b\u770b\u662f\u5426\u5df2\u66f4\u65b0\u3002";
                        }
                        MessageText.hintText(hint, null, false, composer, 0, 6);
                        // The extra hint needs Objects2.nullSafeEquals to report enabled equal to
                        // Boolean.FALSE and at least one entry in extras.
                        if (Objects2.nullSafeEquals(setting.enabled, Boolean.FALSE) && !setting.extras.isEmpty()) {
                            composer.f0(-464731794);
                            MessageText.hintText("\u5173\u95ed\u65f6\uff0c\u586b\u5199\u7684\u6570\u503c\u4e5f\u4f1a\u4e00\u8d77\u4fdd\u5b58\u5230\u624b\u8868\u3002",
                                    Padding2.paddingEach(ModifierCompanion.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13), false, composer, 54, 4);
                        } else {
                            composer.f0(-1534493166);
                        }
                        composer.q(false);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 9:
                // Kinds 9 and 10 are handled by the private helpers above and return their result
                // directly.
                return renderSyncStatus(scope, rawComposer, rawChanged);
            case 10:
                return renderBluetoothStatus(scope, rawComposer, rawChanged);
            default:
                {
                    // Any kind other than 0 to 10 lands here, so data must be a StatusAction.
                    StatusAction action = (StatusAction) data;
                    SyncState state = action.state;
                    ColumnScope column = (ColumnScope) scope;
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    column.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // Ordinals 1, 6 and 4 each have a fixed heading. Ordinal 3 chooses between
                        // two by action.hasRecords(), and any other ordinal chooses between two by
                        // the flag.
                        int ordinal = state.ordinal();
                        PanelStyle.heading(ordinal != 1
                                ? ordinal != 6
                                ? ordinal != 3
                                ? ordinal != 4
                                ? flag ? "\u8fde\u63a5\u624b\u8868\u540e\u67e5\u770b"
                                : "\u8bfb\u5230\u8bb0\u5f55\u540e\uff0c\u5728\u8fd9\u91cc\u67e5\u770b"
                                : "\u8fd9\u6b3e\u624b\u8868\u6682\u4e0d\u652f\u6301"
                                : action.hasRecords() ? "\u672c\u6b21\u6ca1\u6709\u65b0\u6570\u636e"
                                : "\u8fd9\u6b21\u8fd8\u6ca1\u6709\u7761\u7720\u8bb0\u5f55"
                                : "\u8fd9\u6b21\u6ca1\u6709\u8bfb\u53d6\u6210\u529f"
                                : "\u6b63\u5728\u63a5\u56de\u7761\u7720\u8bb0\u5f55", composer, 0);
                        String detail;
                        // The detail is action.errorMessage only when the state is
                        // SyncState.FAILED and the message is non-null. Otherwise the flag picks
                        // one of two fixed texts.
                        if (state != SyncState.FAILED || (detail = action.errorMessage) == null) {
                            if (flag) {
                                detail = "\u5728\u6211\u7684\u8bbe\u5907\u5b8c\u6210\u8fde\u63a5\u540e\uff0c\u518d\u6765\u67e5\u770b\u3002";
                            } else {
                                detail = "\u5df2\u6709\u6863\u6848\u4e5f\u53ef\u4ee5\u4ece\u4e0b\u65b9\u67e5\u770b\u3002";
                            }
                        }
                        // The detail is drawn under the heading with 8 of top padding.
                        MessageText.hintText(detail, Padding2.paddingEach(ModifierCompanion.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
        }
    }

    /**
     * Same state as the first constructor, with the parameters in the order flag, data, kind.
     */
    public StatusRenderer(boolean flag, Object data, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.data = data;
    }
}
