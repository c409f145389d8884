/*
 * Replays a ScreenBuilder.build call with the captured screen state and two suppliers when invoked
 * with a Composer and an Integer. Both type branches make the same call with spreadBits(1).
 */
package unnamed;

import kotlin.Unit;

public final class ScreenSetupFunction implements BinaryOperation {
   public final int type;
   public final ScreenState screenState;
   public final Supplier onFirst;
   public final Supplier onSecond;

   /**
    * The fourth argument is not stored.
    */
   public ScreenSetupFunction(ScreenState screenState, Supplier onFirst, Supplier onSecond, int ignored, int type) {
      this.type = type;
      this.screenState = screenState;
      this.onFirst = onFirst;
      this.onSecond = onSecond;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int type = this.type;
      Unit result = Unit.INSTANCE;
      Supplier onSecond = this.onSecond;
      Supplier onFirst = this.onFirst;
      ScreenState screenState = this.screenState;
      // The composer is cast, and the second argument is checked to be a non-null Integer, before
      // either branch runs. The Integer's value is never used.
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      switch (type) {
         case 0:
            ScreenBuilder.build(screenState, onFirst, onSecond, composer, BitOps.spreadBits(1));
            return result;
         default:
            ScreenBuilder.build(screenState, onFirst, onSecond, composer, BitOps.spreadBits(1));
            return result;
      }
   }
}
