/*
 * Supplies seven composable bodies behind one three-argument function, chosen by kind: cases 0
 * through 5 and a default. Each body casts its arguments to a layout scope, the Composer and a
 * change bitmask, asks shouldCompose, and otherwise calls skipToGroupEnd so an unchanged call
 * keeps what it emitted before. Every body draws only title and subtitle, in a different
 * arrangement: a looked-up choice label, an adaptive title/value block with a divider, an accent
 * heading over a notice, two text pairs, and a joined label followed by an icon. No state is kept
 * between calls.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;

/**
 * kind is fixed at construction, so one instance always renders the same body; a different body
 * needs a new instance.
 */
public final class ChoiceRowContent implements TriFunction {
    /**
     * Values 0 to 5 pick their case; any other value, negatives included, falls to the default
     * label-and-icon body.
     */
    public final int kind;
    public final String title;
    public final String subtitle;

    /**
     * Neither string is checked here; case 2 fails on a null title or subtitle through getClass
     * when it draws.
     */
    public ChoiceRowContent(String title, String subtitle, int i) {
        this.kind = i;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        // Flag 4 marks the scope argument as changed in the bitmask, while 2 marks it unchanged;
        // only case 1 and the default use it.
        int changedFlag = 4;
        String str = this.title;
        String subtitle = this.subtitle;
        Unit unit = UnitValue.INSTANCE;
        // fallback is never reassigned, so the two ternaries that use it reduce to the plain !=
        // test.
        boolean fallback = false;
        switch (kind) {
            case 0: {
                ScrollAdjuster scrollAdjuster = (ScrollAdjuster) obj;
                Composer composer = (Composer) obj2;
                int i2 = (Integer) obj3;
                // getClass acts as a null check: a null scope throws NullPointerException before
                // anything is emitted.
                scrollAdjuster.getClass();
                // The second argument is false only when i2 & 0x11 equals 16, meaning no change
                // with skipping allowed; e.g. i2 = 16 gives false, while 17 or 0 give true.
                if (composer.shouldCompose(1 & i2, (i2 & 0x11) != 16)) {
                    // The fixed prefix is added when the two strings match by nullSafeEquals;
                    // otherwise the empty string is used.
                    String prefix = Objects2.nullSafeEquals(str, subtitle) ? "已选 · " : "";
                    // subtitle is the key into choiceLabels, so the shown text is the mapped label
                    // rather than the raw subtitle.
                    Object map = MapLookup.lookup(subtitle, DailyReportScreen.choiceLabels);
                    ComposeStyles.StyledTextField(new StringBuilder(prefix).append(map).toString(), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    // Reached when shouldCompose refuses; the text emitted earlier stays in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                BoxConstraintsScope boxWithConstraints = (BoxConstraintsScope) obj;
                Composer composer2 = (Composer) obj2;
                int i3 = (Integer) obj3;
                boxWithConstraints.getClass();
                // When the caller left the scope's change bits (mask 6) unset, they are filled
                // from composer.changed: 4 if the scope differs from last time, 2 if not.
                if ((i3 & 6) == 0) {
                    i3 |= !composer2.changed(boxWithConstraints) ? 2 : changedFlag;
                }
                // Mask 0x13 covers bit 0, the scope's change bits and the skip bit; only 18 makes
                // the second argument false. E.g. i3 = 16 with an unchanged scope becomes 16 | 2 =
                // 18 and may skip, while a changed scope gives 20 and composes.
                if (composer2.shouldCompose(i3 & 1, (i3 & 0x13) != 18)) {
                    // Stack title and value when space is short or the font is scaled up
                    int stacked;
                    // Under 340 of width the layout is always stacked. Otherwise it stacks only
                    // when fontScale exceeds 1.4: width 400 with scale 1.5 stacks, while scale
                    // 1.3 stays side by side.
                    if (Dimensions.compare(boxWithConstraints.maxWidth(), 340.0F) < 0) {
                        // An empty group keeps both branches structurally alike, so the slot
                        // layout does not shift when the width crosses 340.
                        composer2.startReplaceGroup(234436550);
                        composer2.endGroup(false);
                        stacked = 1;
                    } else {
                        composer2.startReplaceGroup(-685173539);
                        // fontScale is read through a composition local, so a scale change
                        // recomposes this body; a scale of exactly 1.4 does not stack.
                        stacked = ((Density2) composer2.consume(LocalKeys.density)).fontScale() > 1.4F ? 1 : 0;
                        composer2.endGroup(false);
                    }
                    // The outer column holds the chosen title/value block above the divider.
                    Alignment.Horizontal verticalTop = Alignments.VERTICAL_TOP;
                    MeasurePolicy placeable2 = Layout2.columnMeasurePolicy(Arrangements.SPACE_AROUND_ARRANGEMENT, verticalTop, composer2, 0);
                    // Key hash, local map and materialized modifier are captured here and written
                    // into the outer node once it is opened.
                    int compositeKeyHash = Long.hashCode(composer2.compoundKeyHash);
                    ComposeScopeState composeScopeState = composer2.currentCompositionLocalMap();
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    Modifier chainedStepE = ComposeRememberHelper.materializeModifier(composer2, emptyModifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer2.startReusableNode();
                    boolean inserting = composer2.inserting;
                    NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
                    // inserting is true on first composition, when a new layout node must be
                    // built; on later passes the existing node is reused and only the setters
                    // below update it.
                    if (inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.scoreFactory29;
                    // The measure policy, local map and key hash are written first, then flush
                    // runs, and only then the modifier; the inner node in each branch repeats the
                    // same order.
                    ComposeNodeSetter.set(setMeasurePolicy, composer2, placeable2);
                    NodeSetter setLocalMap = NodeSetters.scoreFactory28;
                    ComposeNodeSetter.set(setLocalMap, composer2, composeScopeState);
                    Integer numValueOf = compositeKeyHash;
                    HashSetter setKeyHash = NodeSetters.zeroCounter;
                    ComposeNodeSetter.set(setKeyHash, composer2, numValueOf);
                    ComposeNodeSetter.flush(composer2);
                    NodeSetter setModifier = NodeSetters.scoreFactory27;
                    ComposeNodeSetter.set(setModifier, composer2, chainedStepE);
                    String str2 = this.title;
                    String str3 = this.subtitle;
                    // Each branch opens a replace group under its own key, so flipping stacked
                    // swaps the whole inner block instead of patching one layout into the other.
                    if (stacked != 0) {
                        composer2.startReplaceGroup(460811263);
                        Modifier composeModifier3 = HealthRecordMapper.paddingSymmetric(emptyModifier, 0.0F, 12.0F, 1);
                        // The stacked column passes 4 as its arrangement's first value, where the
                        // side-by-side row passes 16.
                        MeasurePolicy placeable22 = Layout2.columnMeasurePolicy(new uy(4.0F, true, new cu(2)), verticalTop, composer2, 6);
                        int compositeKeyHash2 = Long.hashCode(composer2.compoundKeyHash);
                        ComposeScopeState composeScopeState2 = composer2.currentCompositionLocalMap();
                        Modifier chainedStepE2 = ComposeRememberHelper.materializeModifier(composer2, composeModifier3);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composer2, placeable22);
                        ComposeNodeSetter.set(setLocalMap, composer2, composeScopeState2);
                        StringUtil.setCompositeKeyHash(compositeKeyHash2, composer2, setKeyHash, composer2);
                        ComposeNodeSetter.set(setModifier, composer2, chainedStepE2);
                        long j = MallComposeUiKt.borderColor;
                        AppTypography typography = DefaultTimeouts.timeoutInterceptor;
                        // Title uses borderColor with bodySmall and the value textColor with
                        // labelMedium; the row branch keeps the same pairing, so only the
                        // arrangement differs between branches.
                        ComposeStyles.StyledTextField(str2, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.bodySmall, composer2, 384, 12582912, 131066);
                        ComposeStyles.StyledTextField(str3, null, MallComposeUiKt.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.labelMedium, composer2, 384, 12582912, 131066);
                        // endGroup(true) closes the inner node, then endGroup(false) closes the
                        // replace group opened for this branch.
                        composer2.endGroup(true);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(460820239);
                        Modifier composeModifier4 = HealthRecordMapper.paddingSymmetric(emptyModifier, 0.0F, 12.0F, 1);
                        MeasurePolicy rowMeasurePolicy = DateFormatter2.rowMeasurePolicy(new uy(16.0F, true, new cu(2)), Alignments.HORIZONTAL_START, composer2, 6);
                        int compositeKeyHash3 = Long.hashCode(composer2.compoundKeyHash);
                        ComposeScopeState composeScopeState3 = composer2.currentCompositionLocalMap();
                        Modifier chainedStepE3 = ComposeRememberHelper.materializeModifier(composer2, composeModifier4);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composer2, rowMeasurePolicy);
                        ComposeNodeSetter.set(setLocalMap, composer2, composeScopeState3);
                        StringUtil.setCompositeKeyHash(compositeKeyHash3, composer2, setKeyHash, composer2);
                        ComposeNodeSetter.set(setModifier, composer2, chainedStepE3);
                        float f2 = 0.34F;
                        // The weight must be positive or throwIllegalArgument fires; with the
                        // constant 0.34 the check passes.
                        if (!(0.34F > 0.0)) {
                            Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        float maxWeight = Float.MAX_VALUE;
                        // Weights above Float.MAX_VALUE are clamped to it, so 0.34 passes
                        // unchanged. With fill true the title gets 0.34 and the value 0.66 of the
                        // free row width, e.g. 300 of free width splits into about 102 and 198.
                        LayoutWeightElement titleWeight = new LayoutWeightElement(0.34F > Float.MAX_VALUE ? Float.MAX_VALUE : f2, true);
                        long j2 = MallComposeUiKt.borderColor;
                        AppTypography typography = DefaultTimeouts.timeoutInterceptor;
                        ComposeStyles.StyledTextField(str2, titleWeight, j2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.bodySmall, composer2, 384, 12582912, 131064);
                        // Same positivity check for the value weight, which together with 0.34
                        // sums to 1 across the row.
                        if (!(0.66F > 0.0)) {
                            Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        ComposeStyles.StyledTextField(str3, new LayoutWeightElement(!(0.66F > Float.MAX_VALUE) ? 0.66F : maxWeight, true), MallComposeUiKt.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.labelMedium, composer2, 384, 12582912, 131064);
                        composer2.endGroup(true);
                        composer2.endGroup(false);
                    }
                    // The divider follows whichever branch ran, inside the outer column, so every
                    // row ends with a line.
                    DividerLayout.divider(null, 0.0F, MallComposeUiKt.dividerColor, composer2, 384, 3);
                    // Closes the outer column node opened by the first startReusableNode.
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ColumnBlockScope column = (ColumnBlockScope) obj;
                Composer composer3 = (Composer) obj2;
                int i4 = (Integer) obj3;
                column.getClass();
                if (composer3.shouldCompose(i4 & 1, (i4 & 0x11) != 16)) {
                    String str4 = this.title;
                    // getClass throws NullPointerException for a null title before any text is
                    // emitted; subtitle gets the same check below.
                    str4.getClass();
                    TextStyle labelLarge = DefaultTimeouts.timeoutInterceptor.labelLarge;
                    ComposeStyles.StyledTextField(str4, null, ActionTextDefaults.accentText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelLarge, composer3, 384, 12582912, 131066);
                    subtitle.getClass();
                    // The subtitle goes to PrivacyNotice rather than to StyledTextField.
                    PrivacyNoticeText.PrivacyNotice(subtitle, null, composer3, 0, 2);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ColumnBlockScope column2 = (ColumnBlockScope) obj;
                Composer composer4 = (Composer) obj2;
                int i5 = (Integer) obj3;
                column2.getClass();
                if (composer4.shouldCompose(i5 & 1, (i5 & 0x11) != 16)) {
                    // Caption comes before SubTitle, placing the title above the subtitle in the
                    // column.
                    HealthRecordScreens.Caption(str, composer4, 0);
                    HealthRecordScreens.SubTitle(subtitle, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ColumnBlockScope column3 = (ColumnBlockScope) obj;
                Composer composer5 = (Composer) obj2;
                int i6 = (Integer) obj3;
                column3.getClass();
                if (composer5.shouldCompose(i6 & 1, (i6 & 0x11) != 16 ? true : fallback)) {
                    TextStyle subtitleStyle = DefaultTimeouts.timeoutInterceptor.subtitle;
                    TaskFactory taskFactory = DeviceDetailScreen.darkThemeLocal;
                    // darkThemeLocal is read during composition, so a theme change recomposes this
                    // body and swaps between the dark and light muted colours.
                    long labelColor = ((Boolean) composer5.consume(taskFactory)).booleanValue() ? ActionTextDefaults.darkTextMuted : ButtonStyleDefaults.lightTextMuted;
                    ComposeStyles.StyledTextField(this.title, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer5, 0, 12582912, 131066);
                    // Spaces in subtitle become no-break spaces (U+00A0), so the value is not
                    // broken at its spaces, e.g. "12 kg" stays together; the theme is read again
                    // to pick the value colour.
                    SettingsUiHelpers.PlainTextLabel(StringExtensionsKt.replace(subtitle, ' ', '\u00a0'), HealthRecordScreens.valueStyle(), null,
                            ((Boolean) composer5.consume(taskFactory)).booleanValue() ? ActionTextDefaults.darkText : ButtonStyleDefaults.lightText, 0.0F, composer5, 0, 20);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ColumnBlockScope column4 = (ColumnBlockScope) obj;
                Composer composer6 = (Composer) obj2;
                int i7 = (Integer) obj3;
                column4.getClass();
                if (composer6.shouldCompose(i7 & 1, (i7 & 0x11) != 16)) {
                    // InfoRowTexts supplies the styling; this case only fixes the order, title
                    // above detail.
                    InfoRowTexts.Title(str, composer6, 0);
                    InfoRowTexts.Detail(subtitle, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ScrollAdjuster row = (ScrollAdjuster) obj;
                Composer composer7 = (Composer) obj2;
                int i8 = (Integer) obj3;
                row.getClass();
                // Same change-bit inference as case 1, applied to the row scope.
                if ((i8 & 6) == 0) {
                    i8 |= !composer7.changed(row) ? 2 : changedFlag;
                }
                if (composer7.shouldCompose(i8 & 1, (i8 & 0x13) != 18 ? true : fallback)) {
                    // Joins the two strings with a spaced middle dot, e.g. title "A" and subtitle
                    // "B" give "A · B".
                    String strConcat3 = Strings.concat3(str, " · ", subtitle);
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    // Weight 1 with fill true lets the text take all the width the icon leaves,
                    // pushing the icon to the end of the row.
                    Modifier textModifier = row.weight(emptyModifier, 1.0F, true);
                    TextStyle labelSmall = DefaultTimeouts.timeoutInterceptor.labelSmall;
                    ComposeStyles.StyledTextField(strConcat3, textModifier, ButtonStyleDefaults.lightText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelSmall, composer7, 384, 12582912, 131064);
                    // The icon is sized 14, with 8 passed as paddingEach's first value to separate
                    // it from the text.
                    Modifier iconModifier = AnimationSpecs2.size(HealthRecordMapper.paddingEach(emptyModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), 14.0F);
                    long iconColor = ButtonStyleDefaults.lightTextMuted;
                    // WatchModel.NEXT and the light muted colour are fixed, so every instance of
                    // this body shows the same icon in the same colour.
                    WatchUiKt.DeviceIcon(WatchModel.NEXT, iconModifier, iconColor, 0.0F, composer7, 438, 8);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
