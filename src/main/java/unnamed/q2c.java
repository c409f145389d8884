package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** The Compose UI's painterResource (a drawable of the app's resources as a painter) under the shrinker's name. */
public final class q2c {
    private q2c() {
    }

    public static Painter h(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
