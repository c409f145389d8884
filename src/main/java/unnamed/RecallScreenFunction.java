/*
 * Captures the arguments of a RecallScreen call and replays that call when invoked with a Composer
 * and an Integer. All six type branches are identical. Each casts the composer, checks that the
 * second argument is an Integer, and calls RecallScreen with the captured screen state, two
 * suspend callbacks, six suppliers and the captured flags with bit 0 set.
 */
package unnamed;

import kotlin.Unit;

public final class RecallScreenFunction implements BinaryOperation {
   /**
    * Selects a branch in invoke, but every branch does the same work, so the value does not change
    * the outcome.
    */
   public final int type;
   public final ScreenState screenState;
   public final SuspendFunction1 onFirst;
   public final SuspendFunction1 onSecond;
   public final Supplier onThird;
   public final Supplier onFourth;
   public final Supplier onFifth;
   public final Supplier onSixth;
   public final Supplier onSeventh;
   public final Supplier onEighth;
   /**
    * Flags are captured at construction and reused on every invoke. The changed Integer passed to
    * invoke never replaces them.
    */
   public final int flags;

   public RecallScreenFunction(ScreenState screenState, SuspendFunction1 onFirst, SuspendFunction1 onSecond, Supplier onThird, Supplier onFourth, Supplier onFifth, Supplier onSixth, Supplier onSeventh, Supplier onEighth, int flags, int type) {
      this.type = type;
      this.screenState = screenState;
      this.onFirst = onFirst;
      this.onSecond = onSecond;
      this.onThird = onThird;
      this.onFourth = onFourth;
      this.onFifth = onFifth;
      this.onSixth = onSixth;
      this.onSeventh = onSeventh;
      this.onEighth = onEighth;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int type = this.type;
      Unit result = Unit.INSTANCE;
      int flags = this.flags;
      switch (type) {
         case 0: {
            // Casting the composer and unboxing the Integer come first, so a wrong composer type,
            // a non-Integer or a null second argument fails before any call is made. The unboxed
            // value is then dropped.
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // Bit 0 is forced on before spreading, so captured flags of 0 and of 1 both reach
            // spreadBits as 1, and 6 becomes 7.
            int changed = BitOps.spreadBits(flags | 1);
            // Arguments go in the order of the fields, with the composer passed through from
            // invoke.
            RecentRecordsKt.RecallScreen(
               this.screenState,
               this.onFirst,
               this.onSecond,
               this.onThird,
               this.onFourth,
               this.onFifth,
               this.onSixth,
               this.onSeventh,
               this.onEighth,
               composer,
               changed
            );
            // Returns Unit whatever RecallScreen did.
            return result;
         }
         // Type 1 repeats the type 0 call unchanged.
         case 1: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            int changed = BitOps.spreadBits(flags | 1);
            RecentRecordsKt.RecallScreen(
               this.screenState,
               this.onFirst,
               this.onSecond,
               this.onThird,
               this.onFourth,
               this.onFifth,
               this.onSixth,
               this.onSeventh,
               this.onEighth,
               composer,
               changed
            );
            return result;
         }
         // Types 2 to 4 also repeat it, so any change to the RecallScreen call must be made in all
         // six branches to keep them alike.
         case 2: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            int changed = BitOps.spreadBits(flags | 1);
            RecentRecordsKt.RecallScreen(
               this.screenState,
               this.onFirst,
               this.onSecond,
               this.onThird,
               this.onFourth,
               this.onFifth,
               this.onSixth,
               this.onSeventh,
               this.onEighth,
               composer,
               changed
            );
            return result;
         }
         case 3: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            int changed = BitOps.spreadBits(flags | 1);
            RecentRecordsKt.RecallScreen(
               this.screenState,
               this.onFirst,
               this.onSecond,
               this.onThird,
               this.onFourth,
               this.onFifth,
               this.onSixth,
               this.onSeventh,
               this.onEighth,
               composer,
               changed
            );
            return result;
         }
         case 4: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            int changed = BitOps.spreadBits(flags | 1);
            RecentRecordsKt.RecallScreen(
               this.screenState,
               this.onFirst,
               this.onSecond,
               this.onThird,
               this.onFourth,
               this.onFifth,
               this.onSixth,
               this.onSeventh,
               this.onEighth,
               composer,
               changed
            );
            return result;
         }
         // Any type outside 0 to 4 lands here and makes the same call, so an unknown type never
         // fails.
         default: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            int changed = BitOps.spreadBits(flags | 1);
            RecentRecordsKt.RecallScreen(
               this.screenState,
               this.onFirst,
               this.onSecond,
               this.onThird,
               this.onFourth,
               this.onFifth,
               this.onSixth,
               this.onSeventh,
               this.onEighth,
               composer,
               changed
            );
            return result;
         }
      }
   }
}
