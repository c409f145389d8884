/*
 * Places a Placeable through a PlaceableOffsetPainter in one of two ways chosen by the branch
 * field: at the stored width and height used directly as the offset, or centered inside an area of
 * that width and height.
 */
package unnamed;

import kotlin.Unit;

public final class CenteredDrawLambda implements SuspendFunction1 {
   public final int branch;
   public final int width;
   public final Placeable size;
   public final int height;

   /**
    * This constructor always selects branch 1, the centering path.
    */
   public CenteredDrawLambda(int width, int height, Placeable size) {
      this.branch = 1;
      this.width = width;
      this.size = size;
      this.height = height;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      int branch = this.branch;
      Unit unit = Unit.INSTANCE;
      int height = this.height;
      int width = this.width;
      Placeable size = this.size;
      PlaceableOffsetPainter painter = (PlaceableOffsetPainter)scopeArg;
      switch (branch) {
         // Branch 0 and every branch value other than 1 take width and height as the position
         // itself, not as the size of a container.
         case 0:
            PlaceableOffsetPainter.placeAt(painter, size, width, height);
            return unit;
         // Worked example: width 100 with a placeable 60 wide gives x = round(40 / 2.0) = 20. A
         // placeable wider than the area gives a negative offset.
         case 1:
            // Center the placeable inside the available width and height
            PlaceableOffsetPainter.placeAt(painter, size,
               BundleUtils.roundToInt((width - size.width) / 2.0F), BundleUtils.roundToInt((height - size.height) / 2.0F));
            return unit;
         default:
            PlaceableOffsetPainter.placeAt(painter, size, width, height);
            return unit;
      }
   }

   public CenteredDrawLambda(Placeable size, int width, int height, int branch) {
      this.branch = branch;
      this.size = size;
      this.width = width;
      this.height = height;
   }
}
