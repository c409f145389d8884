/*
 * Computes (options.capacity.h() − offset + range) / range and hands it, with bounds 0 and 1,
 * through kcc.f to the g28 scope's c. For example, h() 150, offset 200 and range 100 give (−50 +
 * 100) / 100 = 0.5.
 */
package unnamed;

import kotlin.Unit;

public final class SheetScrollAction implements nx2 {
   public final ThrottledFlow options;
   public final float offset;
   public final float range;

   public SheetScrollAction(ThrottledFlow options, float offset, float range) {
      this.options = options;
      this.offset = offset;
      this.range = range;
   }

   @Override
   public final Object g(Object layer) {
      g28 scope = (g28) layer;
      scope.getClass();
      float distance = this.options.capacity.h() - this.offset;
      float range = this.range;
      scope.c(kcc.f((distance + range) / range, 0.0F, 1.0F));
      return Unit.INSTANCE;
   }
}
