package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** The Compose UI's rectangle, circle and rounded shapes under the names the app's files give them here. */
public final class Shapes {
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();
    public static final Shape rectangle = RECTANGLE;
    public static final Shape CIRCLE = RoundedCornerShapeKt.getCircleShape();
    public static final Shape circle = CIRCLE;

    private Shapes() {
    }

    /** Rounded corners of the given radius in dp. */
    public static Shape rounded(float radius) {
        return s48.b(radius);
    }
}
