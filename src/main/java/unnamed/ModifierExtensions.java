/*
 * Keeps one shared ShapeProvider built in the static block, and adds a ShapeElement to a modifier
 * only when a border factory is given; with a null border, the modifier is returned unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ModifierExtensions {
   public static final ShapeProvider defaultModifier;

   static {
      DefaultProvider factory = new DefaultProvider(21);
      defaultModifier = new ShapeProvider(factory, 0);
   }

   public static final Modifier applyOptional(Modifier modifier, SharedEventFlow shape, LayoutFactory border) {
      if (border == null) {
         return modifier;
      }
      return modifier.then(new ShapeElement(shape, border));
   }
}
