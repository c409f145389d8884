/*
 * Mutable holder for a panel's size, visibility, scale, translation, background, shape and
 * animation values; it has no logic.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

public final class PanelStyle {
    public int height;
    public boolean visible;
    public int width;
    public float scale;
    public float translationY;
    public float translationX;
    public ColorDrawable background;
    public ScreenInsets shape;
    public MultiTypeHolder animationSpec;
}
