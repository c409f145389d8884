/*
 * Implements nx2.g for two uses chosen by kind. Kind 0 casts target to DrawScope2, draws its
 * content, and then paints a horizontal black-and-transparent gradient over it, plus a vertical
 * one when fraction is above 0. Any other kind casts target to g28 and passes it strokeWidth
 * through c and then a blur object, or null, through g. The three float fields are fixed at
 * construction and read on every call.
 */
package unnamed;

import kotlin.Unit;

// Draws content faded by gradient masks (kind 0) or configures a graphics layer (other kinds)
public final class StrokeDrawFunction implements nx2 {
    public final int kind;
    public final float strokeWidth;
    public final float progress;
    public final float fraction;

    public StrokeDrawFunction(float strokeWidth, float progress, float fraction, int kind) {
        this.kind = kind;
        this.strokeWidth = strokeWidth;
        this.progress = progress;
        this.fraction = fraction;
    }

    @Override
    public final Object g(Object target) {
        switch (kind) {
            case 0:
                // Draws the content, then masks it with a first gradient and optionally a second one
                DrawScope2 scope = (DrawScope2) target;
                final float w = strokeWidth;
                final float p = progress;
                final float f = fraction;
                float gradientLen = w;

                DrawScope2 gradientScope = scope;
                gradientScope.drawContent();
                Pair2[] pairs = new Pair2[4];
                // Stops are at 0, strokeWidth, 1 - progress and 1; an outer stop turns black when
                // its fade length is 0, so that side shows no fade. Example: 0.1 and 0.2 give
                // transparent at 0, black from 0.1 to 0.8, and transparent at 1.
                long horizontalFirstColor = gradientLen > 0.0f ? Color2.Transparent : Color2.Black;
                pairs[0] = new Pair2(Float.valueOf(0.0f), new Color2(horizontalFirstColor));
                pairs[1] = new Pair2(Float.valueOf(gradientLen), new Color2(Color2.Black));
                pairs[2] = new Pair2(Float.valueOf(1.0f - p), new Color2(Color2.Black));
                long horizontalLastColor = p > 0.0f ? Color2.Transparent : Color2.Black;
                pairs[3] = new Pair2(Float.valueOf(1.0f), new Color2(horizontalLastColor));
                e82.V0(gradientScope, AlignmentCompanion.horizontalGradient(pairs, 0.0f, 0.0f, 14), 0L, 0L, 0.0f, null, 62);

                // Fades both ends by the same length, fraction; skipped when fraction is 0 or
                // less.
                if (f > 0.0f) {
                    Pair2[] pairs2 = new Pair2[4];
                    pairs2[0] = new Pair2(Float.valueOf(0.0f), new Color2(Color2.Transparent));
                    pairs2[1] = new Pair2(Float.valueOf(f), new Color2(Color2.Black));
                    pairs2[2] = new Pair2(Float.valueOf(1.0f - f), new Color2(Color2.Black));
                    pairs2[3] = new Pair2(Float.valueOf(1.0f), new Color2(Color2.Transparent));
                    e82.V0(gradientScope, AlignmentCompanion.verticalGradient(pairs2, 0.0f, 14), 0L, 0L, 0.0f, null, 62);
                }
                return Unit.INSTANCE;
            default:
                // Applies the layer value and a blur that grows as progress drops below 1
                g28 layer = (g28) target;
                final float progress2 = progress;
                final float w2 = strokeWidth;
                final float f2 = fraction;

                // Throws NullPointerException for a null target.
                layer.getClass();
                layer.c(w2);
                za0 blur = null;
                // Example: progress 0.6 and fraction 1 give 1 * 10 * 0.4 = 4 for both arguments;
                // at progress 1 or above, null is passed.
                if (progress2 < 1.0f) {
                    float blurAmountFloat = f2 * (10.0f * (1.0f - progress2));
                    blur = new za0(blurAmountFloat, blurAmountFloat);
                }
                layer.g(blur);
                return Unit.INSTANCE;
        }
    }
}
