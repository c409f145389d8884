/*
 * Immutable holder of up to three optional Function1 click handlers, compared by handler identity.
 * DEFAULT carries none of them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClickHandlers {
   public static final ClickHandlers DEFAULT = new ClickHandlers((Function1) null, (Function1) null, (Function1) null, 63);
   public final Function1 firstHandler;
   public final Function1 secondHandler;
   public final Function1 thirdHandler;

   public ClickHandlers(Function1 first, Function1 second, Function1 third, int mask) {
      // Bits 1, 4 and 16 of mask each force the matching handler to null, whatever argument was
      // passed. DEFAULT passes 63, which has all three bits set, so every handler is null. Other
      // bits have no effect.
      first = (mask & 1) != 0 ? null : first;
      second = (mask & 4) != 0 ? null : second;
      third = (mask & 16) != 0 ? null : third;
      this.firstHandler = first;
      this.secondHandler = second;
      this.thirdHandler = third;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClickHandlers)) {
         return false;
      } else {
         ClickHandlers handlers = (ClickHandlers)other;
         // Handlers are compared with ==, so two separately created lambdas that behave the same
         // still make the instances unequal.
         if (this.firstHandler == handlers.firstHandler && this.secondHandler == handlers.secondHandler && this.thirdHandler == handlers.thirdHandler) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      Function1 handler = this.firstHandler;
      int hash;
      if (handler != null) {
         hash = handler.hashCode();
      } else {
         hash = 0;
      }

      // Multiplies by 961, which is 31 squared, between slots, and a null handler contributes 0.
      // DEFAULT therefore hashes to ((0 * 961 + 0) * 961 + 0) * 31 = 0.
      int result = hash * 961;
      handler = this.secondHandler;
      if (handler != null) {
         hash = handler.hashCode();
      } else {
         hash = 0;
      }

      result = (result + hash) * 961;
      handler = this.thirdHandler;
      if (handler != null) {
         hash = handler.hashCode();
      } else {
         hash = 0;
      }

      return (result + hash) * 31;
   }
}
