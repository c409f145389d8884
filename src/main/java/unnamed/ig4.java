package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.internal.Intrinsics;

/**
 * kotlin.jvm.internal.Intrinsics under its short name; the shrinker also put the Compose
 * foundation's background here (f with a shape, g without one).
 */
public final class ig4 {
    // Intrinsics.areEqual: equals that lets either side be null.
    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int h(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int i(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    // A lateinit property read before it was set.
    public static void k(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static Modifier f(Modifier modifier, long color, Shape shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    public static Modifier g(long color, Modifier modifier) {
        return Backgrounds.background(modifier, color, fbc.a);
    }
}
