/*
 * Sets the light status bar icon look by flipping a bit in the decor view's system UI flags, and
 * adjusts the window flags first when turning it on. The navigation bar setter does nothing at
 * this level; WindowInsetsHelper overrides it.
 */
package p0;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.SoftwareKeyboardControllerCompat;

/** System-bar icons below API 26, through the decor view's system UI flags: status bar only. */
public class LegacyInsetsHelper extends SystemBarIconsHelper {

    public final Window window;
    public final SoftwareKeyboardControllerCompat keyboardController;

    public LegacyInsetsHelper(Window window, SoftwareKeyboardControllerCompat keyboardController) {
        this.window = window;
        this.keyboardController = keyboardController;
    }

    /**
     * Read-modify-write keeps every other system UI flag: on ORs the bit in, off masks it out.
     */
    public final void setSystemUiFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }

    @Override
    public void setAppearanceLightStatusBars(boolean lightStatusBars) {
        // The light icon flag only takes effect when the window draws the bar background and the
        // bar is not translucent. Switching back to dark leaves these window flags as they are.
        if (lightStatusBars) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, lightStatusBars);
    }

    @Override
    public void setAppearanceLightNavigationBars(boolean lightNavigationBars) {
        // Light navigation bar icons exist from API 26 on.
    }
}
