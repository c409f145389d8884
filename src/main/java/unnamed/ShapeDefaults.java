/*
 * Shared shape and size constants: an icon size and three rounded shapes.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
public abstract class ShapeDefaults {
    public static final float ICON_SIZE = 32.0f;
    public static final RoundedCornerShape SMALL_CORNER_SHAPE = CornerShapes.cornerRadius(8.0f);
    public static final RoundedCornerShape LARGE_CORNER_SHAPE = CornerShapes.cornerRadius(28.0f);
    /**
     * Three corners use radius 20 and one uses 6, giving one sharper corner.
     */
    public static final RoundedCornerShape CUT_CORNER_SHAPE = CornerShapes.cornerRadii(20.0f, 20.0f, 6.0f, 20.0f);
}
