/*
 * Runs a ThemeContext action with either the enable or the disable value from a GuardConfig. Any
 * Exception it throws is turned into errorState being set to true instead of propagating. Mode 0
 * uses onEnable and every other mode uses onDisable. errorState is only ever set to true here,
 * never cleared.
 */
package unnamed;

import kotlin.Unit;

public final class GuardedInvoker implements Supplier {
   public final int mode;
   public final ThemeContext action;
   public final GuardConfig config;
   public final MutableState errorState;

   public GuardedInvoker(ThemeContext action, GuardConfig config, MutableState errorState, int mode) {
        this.mode = mode;

      this.action = action;
      this.config = config;
      this.errorState = errorState;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      switch (mode) {
         case 0:
            try {
               this.action.apply(this.config.onEnable);
            } catch (Exception e) {
               this.errorState.setValue(Boolean.TRUE);
            }
            break;
         default:
            try {
               this.action.apply(this.config.onDisable);
            } catch (Exception e) {
               this.errorState.setValue(Boolean.TRUE);
            }
      }

      return unit;
   }
}
