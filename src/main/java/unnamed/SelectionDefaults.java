/*
 * Holds a zero default index; loading the class also reads CornerShapes.defaultShape.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

public abstract class SelectionDefaults {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        Shape shapeSpec = CornerShapes.defaultShape;
    }
}
