/*
 * Calls PhotoAnalysisScreensKt.k again with the stored items, index and weight whenever it is
 * invoked with a composer. Both kind branches make the identical call, and the flags constructor
 * argument is not kept.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class PhotoAnalysisRecompose implements BinaryOperation {
   public final int kind;
   public final List items;
   public final int index;
   public final Float weight;

   public PhotoAnalysisRecompose(List items, int index, Float weight, int flags, int kind) {
      this.kind = kind;
      this.items = items;
      this.index = index;
      this.weight = weight;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Float weight = this.weight;
      int index = this.index;
      List items = this.items;
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      switch (kind) {
         case 0:
            // The changed argument is unboxed but unused; BitOps.m(1) is passed as the changed
            // mask instead.
            PhotoAnalysisScreensKt.k(items, index, weight, composer, BitOps.m(1));
            return unit;
         default:
            PhotoAnalysisScreensKt.k(items, index, weight, composer, BitOps.m(1));
            return unit;
      }
   }
}
