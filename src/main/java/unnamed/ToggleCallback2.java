/*
 * Callback that forwards a Boolean toggle to the function held in listState.cachedSnapshot, paired
 * with a flag fixed by the variant.
 */
package unnamed;

public final class ToggleCallback2 implements SingleArgFunction {
   public final int variant;
   public final ListState listState;

   public ToggleCallback2(ListState listState, int variant) {
      this.variant = variant;
      this.listState = listState;
   }

   // Variant 0 reports the new value under TRUE, every other variant under FALSE.
   @Override
   public final Object invoke(Object value) {
      Boolean checked = (Boolean)value;
      // The function is read and cast on each call, so a later change to cachedSnapshot takes
      // effect without rebuilding this callback.
      switch(this.variant) {
         case 0:
            ((DoubleArgFunction)this.listState.cachedSnapshot).invoke(Boolean.TRUE, checked);
            return NoValue.INSTANCE;
         default:
            ((DoubleArgFunction)this.listState.cachedSnapshot).invoke(Boolean.FALSE, checked);
            return NoValue.INSTANCE;
      }
   }
}
