package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** The rectangle shape (the Compose UI's RectangleShape). */
public final class fbc {
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    private fbc() {
    }
}
