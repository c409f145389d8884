package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.internal.Intrinsics;

/**
 * kotlin.jvm.internal.Intrinsics under its short name; the shrinker also put the Compose
 * foundation's background here (f with a shape, g without one). d stays for the excluded payment
 * checks that call it (ImageSaveCoroutine, OrderInfoContent, RenderStep).
 */
public final class ig4 {
    // Intrinsics.areEqual: equals that lets either side be null.
    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static Modifier f(Modifier modifier, long color, Shape shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    public static Modifier g(long color, Modifier modifier) {
        return Backgrounds.background(modifier, color, fbc.a);
    }
}
