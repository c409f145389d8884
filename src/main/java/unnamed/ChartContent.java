/*
 * Composes a nutrition chart inside a box-constraints scope, called through d with the scope, a
 * Composer and an integer of changed flags. An empty labels map gives NutrientBars alone at full
 * width. A non-empty map gives either a stacked column or a side-by-side row, holding
 * NutrientValueText and then NutrientBars. Both layouts apply the same node setters in the same
 * order and read the title state's current value as a String.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import java.util.Map;
import kotlin.Unit;

public final class ChartContent implements cy2 {
    /**
     * Its emptiness chooses the layout, and the map itself is handed to NutrientValueText.
     */
    public final Map labels;
    public final MacroTotals theme;
    /**
     * Its value is cast to String when composing, so a value of any other type throws
     * ClassCastException.
     */
    public final MutableState title;
    public final AppTypography colors;
    public final double weight;

    /**
     * Argument order differs from field order: the fourth argument, value, is stored in weight,
     * and colors comes last.
     */
    public ChartContent(Map labels, MacroTotals theme, MutableState title, double value, AppTypography colors) {
        this.labels = labels;
        this.theme = theme;
        this.title = title;
        this.weight = value;
        this.colors = colors;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        int flags;
        // These four setters are fetched once and applied in a fixed order in both layouts:
        // policy, context, hash, then endNode, then modifier.
        DefaultsHolder3 modifierSetter = NodeSetters.scoreFactory27;
        NodeConstructor hashSetter = NodeSetters.zeroCounter;
        DefaultsHolder3 localMapSetter = NodeSetters.scoreFactory28;
        DefaultsHolder3 policySetter = NodeSetters.scoreFactory29;
        BoxConstraintsScope boxConstraintsScope = (BoxConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boxConstraintsScope.getClass();
        // Mask 6 covers bits 2 and 4; when both are clear, bit 4 is added if g returns true for
        // the scope and bit 2 otherwise, so changed=0 with g true gives flags=4.
        if ((changed & 6) == 0) {
            flags = changed | (composer.g(boxConstraintsScope) ? 4 : 2);
        } else {
            flags = changed;
        }
        // The second argument tests flags against mask 19: flags=18 gives 18 and so false, while
        // flags=4 gives 4 and so true. When W returns false, only Z runs and nothing is composed.
        if (composer.W(flags & 1, (flags & 19) != 18)) {
            Map map = this.labels;
            // With no labels, only the bars are shown, full width, between f0(1230506629) and
            // q(false).
            if (map.isEmpty()) {
                composer.f0(1230506629);
                NutritionCardKt.NutrientBars(this.theme, this.title, this.weight, this.colors, AnimationSpecs2.fillFraction(EmptyModifier.INSTANCE, 1.0f), composer);
                composer.q(false);
            } else {
                // Stack vertically when the box is short or the font is scaled up.
                boolean stacked = c62.a(boxConstraintsScope.getMaxHeight(), 330.0f) < 0;
                // Font scale is read only when the height test has not already chosen stacking. A
                // box of 330 or more stacks only when fontScale exceeds 1.2, so 1.3 stacks and 1.2
                // does not.
                if (stacked) {
                    composer.f0(-508948714);
                } else {
                    composer.f0(1230508970);
                    stacked = ((Density2) composer.k(LocalKeys.density)).fontScale() > 1.2f;
                }
                composer.q(false);
                NodeConstructor nodeFactory = ComposeCompositionKey.applierFactory;
                // Column: full width, children 16 apart, with the same 54 flag passed to the
                // measure call.
                if (stacked) {
                    composer.f0(-508855052);
                    Modifier fillWidth = AnimationSpecs2.fillFraction(EmptyModifier.INSTANCE, 1.0f);
                    Alignment.Horizontal columnAlignment = Alignments.VERTICAL_CENTER;
                    cu preconditions2 = new cu(2);
                    float spacing = 16;
                    uy spacedAlignment = new uy(spacing, true, preconditions2);
                    MeasurePolicy columnPolicy = Layout2.measure(spacedAlignment, columnAlignment, composer, 54);
                    // Long.hashCode folds the 64-bit T into an int, as (int)(T ^ (T >>> 32)).
                    int hashCode = Long.hashCode(composer.T);
                    ComposeScopeState compositionContext = composer.m();
                    Modifier columnModifier = ComposeRememberHelper.applyModifier(composer, fillWidth);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    // l receives nodeFactory only when S is true; otherwise r0 is called instead.
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    ComposeNodeSetter.set(policySetter, composer, columnPolicy);
                    ComposeNodeSetter.set(localMapSetter, composer, compositionContext);
                    ComposeNodeSetter.set(hashSetter, composer, Integer.valueOf(hashCode));
                    ComposeNodeSetter.endNode(composer);
                    ComposeNodeSetter.set(modifierSetter, composer, columnModifier);
                    // The value text is always placed before the bars, so in the column it sits
                    // above them.
                    NutritionCardKt.NutrientValueText(map, (String) this.title.getValue(), composer, 0);
                    NutritionCardKt.NutrientBars(this.theme, this.title, this.weight, this.colors, AnimationSpecs2.fillFraction(EmptyModifier.INSTANCE, 1.0f), composer);
                    // q(true) follows the node begun at i0, and q(false) follows the group key
                    // passed to f0.
                    composer.q(true);
                    composer.q(false);
                } else {
                    composer.f0(-508621994);
                    Alignment.Vertical rowAlignment = Alignments.HORIZONTAL_CENTER;
                    cu preconditions22 = new cu(2);
                    float rowSpacing = 16;
                    uy spacedAlignment2 = new uy(rowSpacing, true, preconditions22);
                    MeasurePolicy rowPolicy = DateFormatter2.measure(spacedAlignment2, rowAlignment, composer, 54);
                    int hashCode2 = Long.hashCode(composer.T);
                    ComposeScopeState compositionContext2 = composer.m();
                    Modifier rowModifier = ComposeRememberHelper.applyModifier(composer, EmptyModifier.INSTANCE);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    ComposeNodeSetter.set(policySetter, composer, rowPolicy);
                    ComposeNodeSetter.set(localMapSetter, composer, compositionContext2);
                    ComposeNodeSetter.set(hashSetter, composer, Integer.valueOf(hashCode2));
                    ComposeNodeSetter.endNode(composer);
                    ComposeNodeSetter.set(modifierSetter, composer, rowModifier);
                    NutritionCardKt.NutrientValueText(map, (String) this.title.getValue(), composer, 0);
                    NutritionCardKt.NutrientBars(this.theme, this.title, this.weight, this.colors, new LayoutWeightElement(1.0f, true), composer);
                    composer.q(true);
                    composer.q(false);
                }
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
