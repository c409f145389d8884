/*
 * Zero-argument callback that runs verifyRequest on the stored view model with the stored ticket.
 */
package unnamed;

import kotlin.Unit;

public final class KeyedInvoker implements Callback2 {
   public final int kind;
   public final HealthTabViewModel receiver;
   public final Ticket argument;

   public KeyedInvoker(HealthTabViewModel receiver, Ticket argument, int kind) {
      this.kind = kind;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Ticket argument = this.argument;
      HealthTabViewModel receiver = this.receiver;
      // Both kind 0 and every other kind make the same verifyRequest call.
      switch (kind) {
         case 0:
            receiver.verifyRequest(argument);
            return unit;
         default:
            receiver.verifyRequest(argument);
            return unit;
      }
   }
}
