/*
 * Creates a magnifier Modifier from the given centers and size only on Android 9 (API 28) and
 * above; older versions get the empty Modifier, so callers need no version check.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import android.os.Build;

public abstract class MagnifierUtils {
    public static final vc8 magnifierPositionKey = new vc8("MagnifierPositionInRoot");

    public static boolean isMagnifierSupported() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static Modifier createMagnifier(nx2 magnifierCenter, nx2 sourceCenter, z47 magnifierSize) {
        return isMagnifierSupported() ? new s45(magnifierCenter, sourceCenter, magnifierSize) : Modifier.Companion;
    }
}
