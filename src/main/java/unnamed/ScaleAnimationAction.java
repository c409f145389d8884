/*
 * Applies one animation value to a graphics layer per call. c gets the value clamped to [0, 1],
 * and t gets factor times (1 - value), so t gets the full factor at value 0 and zero at value 1.
 * Kinds other than 0 also scale the layer.
 */
package unnamed;

import kotlin.Unit;

public final class ScaleAnimationAction implements nx2 {

   public final int kind;
   public final zm source;
   public final float factor;


   public ScaleAnimationAction(zm root, float rotation, int kind) {
      this.kind = kind;
      this.source = root;
      this.factor = rotation;
   }
   @Override
   public final Object g(Object item) {
      Unit unit = Unit.INSTANCE;
      final float prev = this.factor;
      final zm animationRoot = this.source;
      g28 graphicsLayer = (g28)item;
      switch(this.kind) {
         case 0:
            float value = ((Number)animationRoot.d()).floatValue();
            graphicsLayer.c(kcc.f(value, 0.0f, 1.0f));
            graphicsLayer.t((prev * (1.0f - value)));
            return unit;
         default:
            float progress = ((Number)animationRoot.d()).floatValue();
            graphicsLayer.c(kcc.f(progress, 0.0f, 1.0f));
            graphicsLayer.t((prev * (1.0f - progress)));
            // Scale runs from 0.96 at progress 0, through 0.98 at 0.5, to 1.0 at 1. It is not
            // clamped, so progress above 1 gives a scale above 1.
            float NEW_SCALE = progress * 0.04f + 0.96f;
            graphicsLayer.j(NEW_SCALE);
            graphicsLayer.m(NEW_SCALE);
            return unit;
      }
   }
}
