/*
 * Fling physics values computed once at class load: the platform scroll friction, the exponent
 * ln(0.78)/ln(0.9), and that exponent minus one.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConstants {
   public static final float scrollFriction;
   public static final double decelerationRate;
   public static final double decelerationRateOffset;

   static {
      scrollFriction = ViewConfiguration.getScrollFriction();
      decelerationRate = Math.log(0.78) / Math.log(0.9);
      decelerationRateOffset = decelerationRate - 1.0;
   }
}
