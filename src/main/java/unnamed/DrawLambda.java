/*
 * A two-argument composable callback that takes the scale and a target object, and draws one of
 * three things depending on mode. The mode also fixes what type the target must be: a
 * ComposableLambda for modes 0 and 1, or a Modifier for any other mode. Every branch casts the
 * first argument to Composer and returns Unit.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class DrawLambda implements Function2 {
    public final int mode;
    public final float scale;
    public final Object target;

    public DrawLambda(ComposableLambda xf, float val) {
        // This constructor always creates mode 1, so the target must be a ComposableLambda.
        this.mode = 1;

        this.target = xf;
        this.scale = val;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.target;
        final float f = this.scale;
        switch (i) {
            case 0:
                ComposableLambda xf = (ComposableLambda) obj3;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Mode 0 ignores the int and draws through ComposeSurface with fixed flags
                // spreadBits(385).
                ComposeSurface.draw(f, xf, composer, BitOps.spreadBits(385));
                return unit;
            case 1:
                ComposableLambda xf2 = (ComposableLambda) obj3;
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Mode 1 renders only when shouldExecute agrees. Otherwise it skips to the end of
                // the group.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Sizes the preview at 62% of the scale. For example, a scale of 100 gives 62.
                    float f2 = 0.62f * f;
                    // Builds the modifier chain in this order: size first, then a brush background
                    // clipped to CornerShapes.defaultShape, then the test tag "heart_preview".
                    xf2.render(TestTagModifier.withLabel(BackgroundModifiers.withBrushBackground(AnimationSpecs2.size(ModifierCompanion.INSTANCE, f2), CornerShapes.defaultShape), "heart_preview"), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Modifier modifier = (Modifier) obj3;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // The default mode treats the target as a Modifier and draws CardUi.frame with
                // flags spreadBits(7).
                CardUi.frame(f, modifier, composer3, BitOps.spreadBits(7));
                return unit;
        }
    }

    /**
     * Here the caller picks the mode, and the target's type has to match that mode's cast.
     */
    public DrawLambda(float scale, Object target, int i, int mode) {
        this.mode = mode;
        this.scale = scale;
        this.target = target;
    }
}
