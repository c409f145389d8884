/*
 * Immutable holder that pairs a node with its depth, its viewport bounds in the window and its
 * coordinates. toString prints all four fields in that order.
 */
package unnamed;

public final class ScrollCaptureCandidate {
   public final pc8 node;
   public final int depth;
   public final ef4 viewportBoundsInWindow;
   public final c86 coordinates;

   public ScrollCaptureCandidate(pc8 node, int depth, ef4 viewportBoundsInWindow, c86 coordinates) {
      this.node = node;
      this.depth = depth;
      this.viewportBoundsInWindow = viewportBoundsInWindow;
      this.coordinates = coordinates;
   }

   public String toString() {
      return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ")";
   }
}
