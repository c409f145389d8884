/*
 * Holds one shared cubic Bezier easing built from 0.1, 0.1, 0.0 and 1.0.
 */
package unnamed;

public abstract class EasingConstants {
    public static final BezierEasing EASE_IN_OUT = new BezierEasing(0.1F, 0.1F, 0.0F, 1.0F);
}
