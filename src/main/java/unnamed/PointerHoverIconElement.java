/*
 * Describes a pointer hover icon for a node tree. create builds a PointerHoverIconNode for the
 * icon. update reuses an existing node, swapping the icon only when it changed and refreshing only
 * if the node is attached. Equality and hashing depend only on the icon.
 */
package unnamed;

public final class PointerHoverIconElement extends NodeElement {
   public final LruCache3 icon;

   public PointerHoverIconElement(LruCache3 icon) {
      this.icon = icon;
   }

   @Override
   public final ElementNode create() {
      return new PointerHoverIconNode(this.icon, null);
   }

   @Override
   public final void update(ElementNode node) {
      // Any node that is not a PointerHoverIconNode throws ClassCastException here.
      HoverIconNodeBase hoverNode = (PointerHoverIconNode) node;
      LruCache3 current = hoverNode.icon;
      LruCache3 icon = this.icon;
      if (!Objects2.nullSafeEquals(current, icon)) {
         hoverNode.icon = icon;
         if (hoverNode.attached) {
            hoverNode.refreshIcon();
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof PointerHoverIconElement) {
         PointerHoverIconElement element = (PointerHoverIconElement) other;
         if (icon.equals(element.icon)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Mixes in the hash of a constant false, matching the fixed overrideDescendants=false shown
      // in toString.
      int hash = icon.hashCode() * 31;
      return Boolean.hashCode(false) + hash;
   }

   @Override
   public final String toString() {
      return "PointerHoverIconModifierElement(icon=" + this.icon + ", overrideDescendants=false)";
   }
}
