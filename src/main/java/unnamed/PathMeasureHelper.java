/*
 * Copies a distance range of the measured path into the destination builder's path, starting that
 * segment with a move.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureHelper {
   public final PathMeasure pathMeasure;

   public PathMeasureHelper(PathMeasure pathMeasure) {
      this.pathMeasure = pathMeasure;
   }

   public final void extractSegment(float start, float end, PathBuilder destination) {
      this.pathMeasure.getSegment(start, end, destination.path, true);
   }
}
