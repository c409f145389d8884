/*
 * Lays out itemCount items in a grid within box constraints. It picks a column count from
 * maxLines, itemCount, weight and the available width, then emits an outer container holding one
 * row container per group of columns items. Each slot in a row calls itemContent with an item
 * index and a weight-1 modifier, and slots past the last item are filled with empty weighted
 * nodes. The same spacing value is passed to both the outer and row arrangements. itemSpacing,
 * scaled by weight when weight exceeds 1, is the per-item size weighed in the column search.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
public final class WeightedRowContent implements cy2 {
    public final int maxLines;
    public final int itemCount;
    public final float weight;
    public final float spacing;
    public final float itemSpacing;
    public final ComposableLambda10 itemContent;

    public WeightedRowContent(int maxLines, int itemCount, float weight, float spacing, float itemSpacing, ComposableLambda10 itemContent) {
        this.maxLines = maxLines;
        this.itemCount = itemCount;
        this.weight = weight;
        this.spacing = spacing;
        this.itemSpacing = itemSpacing;
        this.itemContent = itemContent;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        NodeSetter modifierSetter = NodeSetters.scoreFactory27;
        NodeSetter keyHashSetter = NodeSetters.zeroCounter;
        NodeSetter localsSetter = NodeSetters.scoreFactory28;
        NodeSetter policySetter = NodeSetters.scoreFactory29;
        BoxConstraintsScope boxConstraintsScope = (BoxConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boxConstraintsScope.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.g(boxConstraintsScope) ? 4 : 2;
        }
        if (composer.W(changed & 1, (changed & 19) != 18)) {
            float available = boxConstraintsScope.maxWidth();
            int columns = this.maxLines;
            // Columns start at maxLines, capped at itemCount and raised to at least 1, so an
            // itemCount of 0 still yields one column.
            if (columns > this.itemCount) {
                columns = this.itemCount;
            }
            if (columns < 1) {
                columns = 1;
            }
            float weight = this.weight;
            // A weight above 1.3 limits the grid to two columns; for example, maxLines 4 with
            // weight 1.5 gives 2 before the width check.
            if (weight > 1.3f && columns > 2) {
                columns = 2;
            }
            // Weights below 1 count as 1, so the scale is at least 1; for example, itemSpacing 40
            // with weight 1.5 gives a minimum of 60.
            float scale = weight < 1.0f ? 1.0f : weight;
            float spacing = this.spacing;
            float minItemSize = this.itemSpacing * scale;
            // Reduce the column count until each item gets at least its minimum size.
            while (columns > 1 && c62.a((available - (spacing * (columns - 1))) / columns, minItemSize) < 0) {
                // The first argument to c62.a is the per-column width after gaps. With 300
                // available, spacing 8 and 3 columns, it is (300 - 16) / 3, about 94.7. The loop
                // never takes columns below 1.
                columns--;
            }
            // Three columns for exactly four items would leave one row of three and one row of
            // one; forcing two gives two full rows.
            if (columns == 3 && this.itemCount == 4) {
                columns = 2;
            }
            // The outer node is set up with policy, locals and key hash, then the materialized
            // modifier, in the same order each row uses below.
            MeasurePolicy columnPolicy = Layout2.a(new uy(spacing, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            ComposeScopeState locals = composer.m();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier materialized = ComposeRememberHelper.e(composer, modifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(ComposeCompositionKey.S);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.i(policySetter, composer, columnPolicy);
            ComposeNodeSetter.i(localsSetter, composer, locals);
            ComposeNodeSetter.i(keyHashSetter, composer, keyHash);
            ComposeNodeSetter.h(composer);
            ComposeNodeSetter.i(modifierSetter, composer, materialized);
            composer.f0(828674448);
            // rowStarts yields the first item index of each row. The loop walks it from first to
            // last by step, and an empty or reversed range produces no rows.
            IntProgression rowStarts = MathUtils.l(columns, MathUtils.n(0, this.itemCount));
            int first = rowStarts.getFirst();
            int last = rowStarts.getLast();
            int step = rowStarts.getStep();
            if (step > 0 && first <= last || step < 0 && last <= first) {
                while (true) {
                    Modifier rowModifier = AnimationSpecs2.f(modifier, 1.0f);
                    MeasurePolicy rowPolicy = DateFormatter2.a(new uy(spacing, true, new cu(2)), Alignments.HORIZONTAL_START, composer, 0);
                    int rowKeyHash = Long.hashCode(composer.T);
                    ComposeScopeState rowLocals = composer.m();
                    Modifier rowMaterialized = ComposeRememberHelper.e(composer, rowModifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(ComposeCompositionKey.S);
                    } else {
                        composer.r0();
                    }
                    ComposeNodeSetter.i(policySetter, composer, rowPolicy);
                    ComposeNodeSetter.i(localsSetter, composer, rowLocals);
                    ComposeNodeSetter.i(keyHashSetter, composer, rowKeyHash);
                    ComposeNodeSetter.h(composer);
                    ComposeNodeSetter.i(modifierSetter, composer, rowMaterialized);
                    composer.f0(278078992);
                    // Each row emits exactly columns slots. An index below itemCount calls
                    // itemContent, and an index past the end gets an empty weight-1 node, so a
                    // short last row keeps the same slot widths. For example, a row starting at 4
                    // with 2 columns and 5 items renders item 4 plus one filler.
                    for (int column = 0; column < columns; column++) {
                        int index = first + column;
                        if (index < this.itemCount) {
                            composer.f0(278082905);
                            if (!(1.0f > 0.0)) {
                                ArgumentErrors.throwIllegalArgument("invalid weight; must be greater than zero");
                            }
                            this.itemContent.invoke(Integer.valueOf(index), new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), composer, 0);
                            composer.q(false);
                        } else {
                            composer.f0(278084116);
                            if (!(1.0f > 0.0)) {
                                ArgumentErrors.throwIllegalArgument("invalid weight; must be greater than zero");
                            }
                            ComposableHelpersKt.updateNode(composer, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
                            composer.q(false);
                        }
                    }
                    composer.q(false);
                    composer.q(true);
                    // Stopping when first equals last, before adding step, keeps first from
                    // stepping past last or overflowing.
                    if (first == last) {
                        break;
                    }
                    first += step;
                }
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
