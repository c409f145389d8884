/*
 * Wraps the incoming modifier together with the stored next modifier in a ModifierWrapper.
 */
package unnamed;


import androidx.compose.ui.Modifier;
public final class SinkWrapper extends InsetsConsumingNode {

   public Modifier next;

   @Override
   public final Modifier consumeInsets(Modifier innerWrapper) {
      Modifier outerWrapper = this.next;
      return new ModifierWrapper(innerWrapper, outerWrapper);
   }
}
