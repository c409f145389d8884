/*
 * Shows a previous and a current self-description entry through sectionHelper.o, either stacked in
 * a column with a u4c.a element between them or side by side in a row. The layout is chosen from
 * c62.a comparing box.c() with 340, and in the wide case also from the g0 value of the
 * composition-local Density. Both layouts emit their container node with the same setter sequence,
 * then pass each entry a title string, its data, a modifier and an int that differs between the
 * two layouts.
 */
package unnamed;




import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;

public final class SelfAssessmentContent implements cy2 {
    /**
     * Called once per entry. Its last argument is keyA in the row layout and keyB in the column
     * layout.
     */
    public final ComposableLambda10 sectionHelper;
    public final ContentList previousEntry;
    /**
     * Used only by the stacked layout, where it is passed through t31.b with 0.14 to color the
     * u4c.a element.
     */
    public final long color;
    public final List currentEntry;

    public SelfAssessmentContent(ComposableLambda10 sectionHelper, ContentList previousEntry, long color, List currentEntry) {
        this.sectionHelper = sectionHelper;
        this.previousEntry = previousEntry;
        this.color = color;
        this.currentEntry = currentEntry;
    }

    @Override
    public final Object d(Object receiver, Object composerObject, Object changedObject) {
        NodeSetter modifierSetter = NodeSetters.SET_MODIFIER;
        NodeSetter keySetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter localsSetter = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter policySetter = NodeSetters.SET_MEASURE_POLICY;
        dd0 box = (dd0)receiver;
        Composer composer = (Composer)composerObject;
        int changed = (Integer)changedObject;
        // 3078 goes with the row layout and 3462 with the column layout. Both are passed unchanged
        // as the last argument of sectionHelper.o.
        Integer keyA = 3078;
        Integer keyB = 3462;

        box.getClass();
        // When bits 1 and 2 are both clear, one of them is set from composer.g(box). For example,
        // changed 0 becomes 4 when g returns true and 2 when it returns false.
        if ((changed & 6) == 0) {
            changed |= (composer.g(box) ? 4 : 2);
        }
        // The gate's second argument is false only when bits 0, 1 and 4 together equal 18. For
        // example, 18 skips to Z, while 4 or 19 composes.
        if (composer.W(changed & 1, (changed & 19) != 18)) {
            // Stack both entries in a column below 340 or above a scale of 1.3, else place them side by side.
            int stacked = 0;
            // The narrow case never reads Density. Each side pairs its f0 with one q(false) before
            // the layout is emitted.
            if (c62.a(box.c(), 340.0f) < 0) {
                composer.f0(1443922163);
                composer.q(false);
                stacked = 1;
            } else {
                composer.f0(1570599440);
                Density density = (Density) composer.k(LocalKeys.DENSITY);
                if (density.g0() > 1.3f) {
                    stacked = 1;
                }
                composer.q(false);
            }
            Modifier modifier = Modifier.Companion;
            ComposableLambda10 sectionHelper = this.sectionHelper;
            ContentList previousEntry = this.previousEntry;
            List currentEntry = this.currentEntry;
            NodeConstructor applier = NodeSetters.CONSTRUCTOR;
            // Both layouts emit the node in the same order: policy, locals, key hash, gub.h,
            // modifier. The node is paired with q(true) after its children, and its group with the
            // trailing q(false).
            if (stacked != 0) {
                composer.f0(1570600942);
                MeasurePolicy measure = f41.a(new uy(18.0f, true, new cu(2)), r03.o, composer, 6);
                int hash = Long.hashCode(composer.T);
                zl6 scopeState = composer.m();
                Modifier wrapped = a0c.e(composer, modifier);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.i0();
                if (composer.S) {
                    composer.l(applier);
                } else {
                    composer.r0();
                }
                gub.i(policySetter, composer, measure);
                gub.i(localsSetter, composer, scopeState);
                gub.i(keySetter, composer, hash);
                gub.h(composer);
                gub.i(modifierSetter, composer, wrapped);
                // In the column both entries span the full width, with the u4c.a element drawn
                // between them.
                sectionHelper.o("\u4e0a\u6b21 \u00b7 \u4f60\u7684\u81ea\u8ff0", previousEntry, SizeModifiers.fillMaxWidth(modifier, 1.0f), composer, keyB);
                u4c.a(null, 0.0f, t31.b(0.14f, this.color), composer, 384, 3);
                sectionHelper.o("\u672c\u6b21 \u00b7 \u4f60\u7684\u81ea\u8ff0", currentEntry, SizeModifiers.fillMaxWidth(modifier, 1.0f), composer, keyB);
                composer.q(true);
                composer.q(false);
            } else {
                composer.f0(1570610366);
                MeasurePolicy rowMeasure = x48.a(new uy(18.0f, true, new cu(2)), r03.l, composer, 6);
                int hash = Long.hashCode(composer.T);
                zl6 scopeState = composer.m();
                Modifier wrapped = a0c.e(composer, modifier);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.i0();
                if (composer.S) {
                    composer.l(applier);
                } else {
                    composer.r0();
                }
                gub.i(policySetter, composer, rowMeasure);
                gub.i(localsSetter, composer, scopeState);
                gub.i(keySetter, composer, hash);
                gub.h(composer);
                gub.i(modifierSetter, composer, wrapped);
                // Each entry gets its own LayoutWeightElement of 1.0, so the two entries split the
                // row width equally.
                float weight = 1.0f;
                if (!(1.0f > 0.0d)) {
                    ed4.a("invalid weight; must be greater than zero");
                }
                sectionHelper.o("\u4e0a\u6b21 \u00b7 \u4f60\u7684\u81ea\u8ff0", previousEntry, new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), composer, keyA);
                float secondWeight = 1.0f;
                if (!(1.0f > 0.0d)) {
                    ed4.a("invalid weight; must be greater than zero");
                }
                LayoutWeightElement secondWeightModifier = new LayoutWeightElement(secondWeight > Float.MAX_VALUE ? Float.MAX_VALUE : secondWeight, true);
                sectionHelper.o("\u672c\u6b21 \u00b7 \u4f60\u7684\u81ea\u8ff0", currentEntry, secondWeightModifier, composer, keyA);
                composer.q(true);
                composer.q(false);
            }
        } else {
            // Taken when the gate fails. No container or entry is emitted.
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
