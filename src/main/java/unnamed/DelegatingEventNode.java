/*
 * Forwards each focus event it receives to the function held in its delegate's node field.
 */
package unnamed;

public final class DelegatingEventNode extends ModifierNode implements EventListener {
   public EventDelegate delegate;

   @Override
   public final void onEvent(FocusTarget event) {
      this.delegate.node.invoke(event);
   }
}
