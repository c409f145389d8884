/*
 * Lets a Long be passed as a callback that takes a Composer and an Integer of change flags and
 * draws it with UiDispatchers.render. Kind 0 renders unconditionally with derived flags. Any other
 * kind lets the composer decide from the low flag bits whether to render or skip the group.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeRouteLambda implements BiFunction3 {
   public final int kind;
   public final Long value;

   /**
    * The int argument is unused, and this constructor always builds kind 0.
    */
   public ComposeRouteLambda(Long value, int ignored) {
      this.kind = 0;
      this.value = value;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int kind = this.kind;
      Unit unit = UnitValue.INSTANCE;
      Long value = this.value;
      Composer context = (Composer) composer;
      Integer flags = (Integer) changed;
      switch (kind) {
         case 0:
            flags.getClass();
            UiDispatchers.render(value, context, BitOps.changedFlags(1));
            return unit;
         case 1: {
            int intValue = flags;
            // Passes bit 0 and whether bits 0 and 1 differ from 2; for example, flags 2 give (0,
            // false) and flags 3 give (1, true).
            if (context.shouldRender(intValue & 1, (intValue & 3) != 2)) {
               UiDispatchers.render(value, context, 0);
            } else {
               context.skipGroup();
            }
            return unit;
         }
         default: {
            int intValue = flags;
            if (context.shouldRender(intValue & 1, (intValue & 3) != 2)) {
               UiDispatchers.render(value, context, 0);
            } else {
               context.skipGroup();
            }
            return unit;
         }
      }
   }

   public ComposeRouteLambda(Long value, int kind, byte marker) {
      this.kind = kind;
      this.value = value;
   }
}
