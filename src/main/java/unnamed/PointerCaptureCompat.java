/*
 * Forwards a pointer-capture state change directly to the given window callback.
 */
package unnamed;

import android.view.Window;

public abstract class PointerCaptureCompat {
    public static void setPointerCapture(Window.Callback callback, boolean hasCapture) {
        callback.onPointerCaptureChanged(hasCapture);
    }
}
