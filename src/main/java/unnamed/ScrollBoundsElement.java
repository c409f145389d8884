/*
 * Element that creates and updates a ScrollBoundsNode carrying a scroll callback. create builds a
 * node with a new DensityProvider, and update swaps the callback on an existing node and then
 * refreshes it.
 */
package unnamed;

final class ScrollBoundsElement extends NodeElement {
   public final SuspendFunction1 onScroll;

   public ScrollBoundsElement(SuspendFunction1 onScroll) {
      this.onScroll = onScroll;
   }

   @Override
   public final ElementNode create() {
      return new ScrollBoundsNode(new DensityProvider(), this.onScroll);
   }

   @Override
   public final void update(ElementNode node) {
      ScrollBoundsNode scrollBoundsNode = (ScrollBoundsNode)node;
      scrollBoundsNode.onScroll = this.onScroll;
      scrollBoundsNode.refresh();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScrollBoundsElement)) {
         return false;
      } else {
         SuspendFunction1 otherOnScroll = ((ScrollBoundsElement)other).onScroll;
         // Callbacks compare by reference, so a new function instance counts as different even if
         // it behaves the same.
         return this.onScroll == otherOnScroll;
      }
   }

   @Override
   public final int hashCode() {
      return this.onScroll.hashCode();
   }
}
