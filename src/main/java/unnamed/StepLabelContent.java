/*
 * Composable bodies that draw a single label with a highlighted flag, the variant picked by
 * caseIndex. Indices 0 and 1, and any value outside 0 to 9, hand label and highlighted to another
 * composable: SectionLabel, LabelChip or ShowLabel. Indices 2 to 9 draw through
 * Text.StyledTextField, choosing colour, size or extra text by highlighted. Cases 2 and 8 first
 * build a layout node to hold their text. The fields are final, so each instance keeps its case,
 * label and flag for its whole life.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class StepLabelContent implements Function2 {
    public final int caseIndex;
    public final boolean highlighted;
    public final String label;

    public StepLabelContent(boolean highlighted, String label, int i) {
        this.caseIndex = 1;
        this.highlighted = highlighted;
        this.label = label;
    }

    // Each case index renders a different label variant.
    @Override
    public final Object invoke(Object first, Object second) {
        int caseIndex = this.caseIndex;
        // The node factory and the empty modifier are fetched once here for the layout-building
        // cases 2 and 8.
        NodeConstructor applier = ComposeCompositionKey.NODE_FACTORY;
        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        String label = this.label;
        boolean flag = false;
        Unit unit = Unit.INSTANCE;
        boolean highlighted = this.highlighted;
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // BitOps.spreadBits(1) is passed as the callee's int argument in each delegating
                // case.
                HealthComparisonComponents.SectionLabel(BitOps.spreadBits(1), composer, label, highlighted);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                BundleUtils.LabelChip(BitOps.spreadBits(1), composer, label, highlighted);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // Draws only when the flag test passes. composer.W gets bit 0 and whether the low
                // two bits differ from 2, so flags 3 draw and flags 2 take the else branch.
                if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                    // A CENTER-aligned policy from ColumnScope2 wraps the text; the node setup
                    // then follows the same order as case 8.
                    MeasurePolicy columnLayout = ColumnScope2.resolveTransform(AlignmentCompanion.CENTER, false);
                    int hashCode = Long.hashCode(composer.T);
                    CompositionContext compositionContext = composer.m();
                    Modifier modifier = ComposeUtils.materialize(composer, modifierCompanion);
                    // Calling getClass on the static value forces its holder class to load, and
                    // fails if the value is null.
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(applier);
                    } else {
                        composer.r0();
                    }
                    ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, composer, columnLayout);
                    ComposeNodeSetter.set(ComposeLocals.SET_LOCALS, composer, compositionContext);
                    Integer integer = hashCode;
                    ComposeNodeSetter.set(ComposeLocals.SET_KEY_HASH, composer, integer);
                    ComposeNodeSetter.updateKeyHash(composer);
                    ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, composer, modifier);
                    // Only the exact values FEMALE and MALE are cleared before drawing; any other
                    // label, such as OTHER, is drawn unchanged.
                    if (Objects2.areEqual(label, "FEMALE")) {
                        label = "";
                    } else if (Objects2.areEqual(label, "MALE")) {
                        label = "";
                    }
                    TextStyle textStyle = MaterialTheme.b.m;
                    // Text colour switches between HIGHLIGHTED_LABEL and NORMAL_LABEL; the style
                    // comes from the theme.
                    Text.StyledTextField(label, null, highlighted ? Color2.HIGHLIGHTED_LABEL : Color2.NORMAL_LABEL, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0,
                        12582912, 131066);
                    composer.q(true);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.W(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    // Both colour choices follow highlighted, and the emphasis is set only when
                    // highlighted, left null otherwise; the size is the same either way.
                    long colorA = highlighted ? ColorTokens2.HIGHLIGHTED : ColorTokens2.NORMAL;
                    long colorB = highlighted ? ColorKt.d(15) : ColorKt.d(14);
                    long size = ColorKt.d(21);
                    ColorDefault colorDefault = highlighted ? ColorDefault.EMPHASIZED : null;
                    // this.label is drawn as given; the FEMALE and MALE clearing happens only in
                    // case 2.
                    Text.StyledTextField(this.label, null, colorA, colorB, colorDefault, null, 0L, null, size, 0, false, 0, 0, null, null, composer, 0, 48, 260010);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                    String currentLabel = this.label;
                    // Highlighted labels are drawn as PriceText; others are drawn as StyledLabel
                    // with a copied theme style and the ColorTokens2.HIGHLIGHTED colour.
                    if (highlighted) {
                        composer.f0(1438872534);
                        Launcher.PriceText(currentLabel, ColorKt.d(22), null, 0L, composer, 48, 12);
                        composer.q(false);
                    } else {
                        composer.f0(1438873837);
                        SettingsUiHelpers.StyledLabel(currentLabel, TextStyle2.copyWith(MaterialTheme.b.f, 0L, ColorKt.d(14), null, null, 0L, ColorKt.d(20), null, null, 0, 16646141),
                            null, ColorTokens2.HIGHLIGHTED, 0.0F, composer, 3072, 20);
                        composer.q(false);
                    }
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.W(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    // Only the colour depends on highlighted, taken from QuantityStepperColors;
                    // the remaining arguments are fixed.
                    long colorA = highlighted ? QuantityStepperColors.HIGHLIGHTED : QuantityStepperColors.NORMAL;
                    long size = ColorKt.d(15);
                    long size1 = ColorKt.d(22);
                    Text.StyledTextField(this.label, null, colorA, size, null, null, 0L, null, size1, 2, false, 2, 0, null, null, composer, 24576,
                        25008, 239594);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.W(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    // Fixed 12 by 12 padding and EMPHASIZED are always used; only the colour
                    // changes, AccentPalette when highlighted and ButtonStyleDefaults otherwise.
                    Modifier padding = PaddingValues2.padding(modifierCompanion, 12.0F, 12.0F);
                    long colorA = highlighted ? AccentPalette.HIGHLIGHTED : ButtonStyleDefaults.NORMAL;
                    long size = ColorKt.d(14);
                    long size1 = ColorKt.d(22);
                    ColorDefault colorDefault = ColorDefault.EMPHASIZED;
                    TextLayout2 layout = new TextLayout2(3);
                    Text.StyledTextField(this.label, padding, colorA, size, colorDefault, null, 0L, layout, size1, 0, false, 0, 0, null, null, composer, 1597488, 48, 258984);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.W(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    // Theme style with colour HIGHLIGHTED_TEXT or NORMAL_TEXT; nothing else
                    // varies.
                    TextStyle textStyle = MaterialTheme.b.e;
                    long colorA = highlighted ? Color2.HIGHLIGHTED_TEXT : Color2.NORMAL_TEXT;
                    Text.StyledTextField(this.label, null, colorA, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 12582912, 131066);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                    // Builds a node holding several fixed text blocks, set up in the same order as
                    // case 2: measure policy, locals, key hash, then modifier.
                    MeasurePolicy boxMeasure = BoxLayout.measurePolicy(new uy(10.0F, true, new cu(2)), AlignmentCompanion.VERTICAL_TOP, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    CompositionContext compositionContext = composer.m();
                    Modifier modifier = ComposeUtils.materialize(composer, modifierCompanion);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(applier);
                    } else {
                        composer.r0();
                    }
                    ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, composer, boxMeasure);
                    ComposeNodeSetter.set(ComposeLocals.SET_LOCALS, composer, compositionContext);
                    Integer integer = hashCode;
                    ComposeNodeSetter.set(ComposeLocals.SET_KEY_HASH, composer, integer);
                    ComposeNodeSetter.updateKeyHash(composer);
                    ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, composer, modifier);
                    // The label is joined in front of the first fixed string by string
                    // concatenation, so a null label appears as the text null. For example, label
                    // Mon gives Mon followed by the fixed text.
                    Text.StyledTextField("" + label + "\u628a\u8d70\u8fc7\u7684\u6b65\u6570\u6c47\u603b\u4e00\u6b21\uff0c\u8fd9\u91cc\u628a\u4eca\u5929\u7684\u5404\u6bb5\u52a0\u8d77\u6765\u3002\u8ddd\u79bb\u548c\u6d88\u8017\u662f\u624b\u8868\u4f30\u7b97\u7684\u3002",
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    // The second and third blocks are fixed and drawn for every label.
                    Text.StyledTextField("\u65e5\u89c6\u56fe\u91cc\u6bcf\u6839\u67f1\u5b50\u662f\u4e00\u6bb5\u65f6\u95f4\u7684\u6b65\u6570\uff0c\u70b9\u4e00\u4e0b\u53ef\u4ee5\u770b\u5177\u4f53\u6570\u5b57\uff1b\u865a\u7ebf\u662f\u8fd8\u5728\u8fdb\u884c\u7684\u65f6\u6bb5\uff0c\u7ed3\u675f\u540e\u540c\u6b65\u624d\u4f1a\u8ba1\u5165\u3002",
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    Text.StyledTextField("\u5468\u89c6\u56fe\u91cc\u201c\u2014\u201d\u8868\u793a\u8fd9\u5929\u6ca1\u6709\u8bb0\u5f55\uff0c\u4e0d\u6309 0 \u6b65\u8ba1\u7b97\u3002",
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    // A fourth fixed block is drawn only when highlighted is true.
                    if (highlighted) {
                        composer.f0(1883700693);
                        Text.StyledTextField("\u624b\u673a\u4e0d\u5728\u624b\u8868\u65c1\u65f6\uff0c\u624b\u8868\u4ecd\u4f1a\u4fdd\u5b58\u8bb0\u5f55\u3002\u91cd\u65b0\u8fde\u63a5\u540e\uff0c\u8fd9\u4e9b\u8bb0\u5f55\u4f1a\u6309\u624b\u8868\u65f6\u95f4\u663e\u793a\u5e76\u8ba1\u5165\u65e5\u3001\u5468\u7edf\u8ba1\uff1b\u65f6\u95f4\u53ef\u80fd\u4e0e\u624b\u673a\u6709\u5c0f\u5e45\u504f\u5dee\u3002",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    } else {
                        composer.f0(-1747795089);
                    }
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.W(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    // Padding is 12 by 7, the colour comes from HealthRecordContent by
                    // highlighted, and the other sizes are fixed.
                    Modifier padding = PaddingValues2.padding(modifierCompanion, 12.0F, 7.0F);
                    long size = ColorKt.d(13);
                    long size1 = ColorKt.d(21);
                    long colorA = highlighted ? HealthRecordContent.HIGHLIGHTED_COLOR : HealthRecordContent.NORMAL_COLOR;
                    Text.StyledTextField(this.label, padding, colorA, size, null, null, 0L, null, size1, 0, false, 0, 0, null, null, composer, 24624, 48, 260072);
                } else {
                    composer.Z();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Any caseIndex outside 0 to 9, negative ones included, ends here and delegates to
                // ShowLabel.
                RenderHelpers.ShowLabel(BitOps.spreadBits(1), composer, label, highlighted);
                return unit;
            }
        }
    }

    /**
     * Stores caseIndex, label and highlighted; the leading int is not kept.
     */
    public StepLabelContent(int i, int caseIndex, String label, boolean highlighted) {
        this.caseIndex = caseIndex;
        this.label = label;
        this.highlighted = highlighted;
    }

    /**
     * Same three values, with the label first.
     */
    public StepLabelContent(String label, boolean highlighted, int caseIndex) {
        this.caseIndex = caseIndex;
        this.label = label;
        this.highlighted = highlighted;
    }

    /**
     * Same three values after a leading byte that is not kept.
     */
    public StepLabelContent(byte b, String label, boolean highlighted, int caseIndex) {
        this.caseIndex = caseIndex;
        this.highlighted = highlighted;
        this.label = label;
    }
}
