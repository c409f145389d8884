/*
 * Suspend function that stores each received value into a MutableStateHolder and returns Unit at
 * once. Every mode does the same and the continuation is never used.
 */
package unnamed;

import kotlin.Unit;

public final class ValueSetter implements SuspendFunction {
   public final int mode;
   public final MutableStateHolder state;

   public ValueSetter(MutableStateHolder state, int mode) {
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value, Continuation2 continuation) {
      switch(this.mode) {
      case 0:
         this.state.setValue(value);
         return Unit.INSTANCE;
      case 1:
         this.state.setValue(value);
         return Unit.INSTANCE;
      case 2:
         this.state.setValue(value);
         return Unit.INSTANCE;
      default:
         this.state.setValue(value);
         return Unit.INSTANCE;
      }
   }
}
