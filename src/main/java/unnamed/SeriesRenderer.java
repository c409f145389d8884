/*
 * Compose lambda that draws a comparison from two texts, an optional compared value and two long
 * values by calling WearRecordUi.showComparison. The flags constructor argument is not kept.
 */
package unnamed;

import kotlin.Unit;

public final class SeriesRenderer implements BinaryOperation {
   public final String primaryText;
   public final String secondaryText;
   public final Long comparedValue;
   public final long firstValue;
   public final long secondValue;

   public SeriesRenderer(String primaryText, String secondaryText, Long comparedValue, long firstValue, long secondValue, int flags) {
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.comparedValue = comparedValue;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      // arg2 is cast to Integer and unboxed, so a null or non-Integer argument throws. The fixed
      // value 24577 goes through BitOps.spreadBits to showComparison.
      Composer composer = (Composer)arg1;
      ((Integer)arg2).intValue();
      WearRecordUi.showComparison(this.primaryText, this.secondaryText, this.comparedValue, this.firstValue, this.secondValue, composer, BitOps.spreadBits(24577));
      return Unit.INSTANCE;
   }
}
