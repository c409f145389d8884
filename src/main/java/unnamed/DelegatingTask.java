/*
 * Modifier node that forwards each event to its delegate's runTask only while enabled is false; it
 * reports itself available and gives DisplayInsets.TEN as its value.
 */
package unnamed;

public final class DelegatingTask extends ModifierNode implements ValueHolder, EventListener2 {

   public DispatchingTask delegate;

   public boolean enabled;
   @Override
   public final Object getValue() {
      return DisplayInsets.TEN;
   }
   @Override
   public final boolean isAvailable() {
      return true;
   }
   @Override
   public final void onEvent(Builder event) {
      if(!this.enabled) {
         this.delegate.runTask(event);
      }

   }
}
