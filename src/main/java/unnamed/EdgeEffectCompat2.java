/*
 * Calls newer EdgeEffect methods and falls back on any Throwable, such as the error a missing
 * method raises on older platforms. The AttributeSet constructor falls back to the Context one,
 * getDistance falls back to 0, and onPullDistance falls back to onPull and then returns 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat2 {
  public static EdgeEffect createEdgeEffect(
      Context context, AttributeSet attrs) {
    try {
      return new EdgeEffect(context, attrs);
    } catch (Throwable t) {
      return new EdgeEffect(context);
    }
  }

  public static float getDistanceCompat(EdgeEffect edgeEffect) {
    try {
      return edgeEffect.getDistance();
    } catch (Throwable t) {
      return 0f;
    }
  }

  public static float onPullDistanceCompat(EdgeEffect edgeEffect, float deltaDistance,
      float displacement) {
    try {
      return edgeEffect.onPullDistance(deltaDistance, displacement);
    } catch (Throwable t) {
      edgeEffect.onPull(deltaDistance, displacement);
      return 0f;
    }
  }
}
