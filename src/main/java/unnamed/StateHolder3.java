/*
 * Keeps the most recent PointerInput in an observable state. The constructor installs a pointer
 * input modifier whose handler is given this object, and onResult stores each input it receives.
 * The state holds null until the first result arrives.
 */
package unnamed;

public final class StateHolder3 extends ModifierBase implements SheetListener, FrameListener {
   public BinaryOperation operation;
   public final ParcelableMutableState state;

   public StateHolder3(BinaryOperation operation) {
      this.operation = operation;
      this.state = new ParcelableMutableState(null, StatePolicies.EMPTY);
      this.addModifier(
         PointerInputModifiersKt.createPointerInputModifier(
            new SuspendingEventHandler(9, this))
      );
   }

   @Override
   public final void onResult(PointerInput input) {
      this.state.setValue(input);
   }
}
