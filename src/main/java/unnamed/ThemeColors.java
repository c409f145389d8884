/*
 * Holds two shared cubic Bézier easing curves as constants, despite their color-style names; both
 * are built once when the class loads.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class ThemeColors {
    public static final CubicBezierEasing primaryColor = new CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f);
    public static final CubicBezierEasing accentColor;

    static {
        new CubicBezierEasing(0.05f, 0.7f, 0.1f, 1.0f);
        accentColor = new CubicBezierEasing(0.3f, 0.0f, 0.8f, 0.15f);
    }
}
