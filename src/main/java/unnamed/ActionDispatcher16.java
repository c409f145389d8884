/*
 * Zero-argument callback that connects the stored ConnectionInfo through its DeviceUiState target
 * and returns Unit. Every branch of the kind switch makes the same target.connectDevice(argument)
 * call.
 */
package unnamed;

import kotlin.Unit;

public final class ActionDispatcher16 implements Callback2 {
   public final int kind;
   public final DeviceUiState target;
   public final ConnectionInfo argument;

   public ActionDispatcher16(DeviceUiState target, ConnectionInfo argument, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ConnectionInfo argument = this.argument;
      DeviceUiState target = this.target;
      Object result;
      switch(kind) {
      case 0:
         target.connectDevice(argument);
         result = unit;
         break;
      case 1:
         target.connectDevice(argument);
         result = unit;
         break;
      default:
         target.connectDevice(argument);
         result = unit;
      }

      return result;
   }
}
