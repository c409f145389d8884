package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** The Compose UI's rectangle shape, the default of a background, under the names the app's files give it here. */
public final class EmptyStyle {
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();
    public static final Shape rectangle = RECTANGLE, INSTANCE = RECTANGLE, instance = RECTANGLE, DEFAULT = RECTANGLE,
            NONE = RECTANGLE, DEFAULT_STYLE = RECTANGLE, SHAPE = RECTANGLE, DEFAULT_SHAPE = RECTANGLE, shape = RECTANGLE;

    private EmptyStyle() {
    }
}
