/*
 * ColumnScope singleton that adds a weight or a color-scheme modifier to a given modifier.
 */
package unnamed;



import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
public final class WeightModifierScope implements ColumnScope {
    public static final WeightModifierScope INSTANCE = new WeightModifierScope();

    @Override // unnamed.ColumnScopeContent
    public final Modifier scale(Modifier modifier, float weight, boolean fill) {
        // The negated test also rejects NaN, because every comparison with NaN is false.
        if (!(weight > 0.0d)) {
            Checks.require("invalid weight; must be greater than zero");
        }
        // Only positive infinity can exceed Float.MAX_VALUE, so an infinite weight is stored as
        // Float.MAX_VALUE.
        return modifier.then(new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, fill));
    }

    public final Modifier alignSelf(Modifier modifier) {
        ColorScheme scheme = ColorDefaults.scheme;
        // Appends a SchemeModifier carrying the shared ColorDefaults scheme.
        return modifier.then(new SchemeModifier(scheme));
    }
}
