/*
 * Builds a weight modifier: weights that are not positive are rejected, the rest are capped at
 * Float.MAX_VALUE, and an element carrying the weight and the fill flag is appended.
 */
package unnamed;


import androidx.compose.ui.Modifier;
public final class WeightModifierFactory implements ScrollAdjuster {

    public static final WeightModifierFactory INSTANCE = new WeightModifierFactory();

    public WeightModifierFactory() {
    }

    @Override
    public final Modifier scale(Modifier modifier, float weight, boolean fill) {
        // The negated greater-than also sends NaN, which fails every comparison, to failArgument,
        // along with zero and negative weights.
        if (!(weight > 0.0d)) {
            ArgumentChecks.failArgument("invalid weight; must be greater than zero");
        }
        // Only positive infinity exceeds Float.MAX_VALUE, so it is the one value changed here.
        float f = weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight;
        return modifier.then(new ShareTextOptions(f, fill));
    }
}
