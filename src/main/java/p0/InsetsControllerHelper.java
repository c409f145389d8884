/*
 * Switches the status and navigation bar icons between light and dark through a
 * WindowInsetsController, with both public setters going through one private helper that sets or
 * clears a single appearance bit. If window has been assigned, the matching decor-view system UI
 * flag is flipped the same way first.
 */
package p0;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.core.view.SoftwareKeyboardControllerCompat;

/**
 * System-bar icons from API 30 on, through the window's WindowInsetsController. When the caller
 * also sets {@link #window}, the decor view's flags are kept in step for views that read them.
 */
public class InsetsControllerHelper extends SystemBarIconsHelper {

    public final WindowInsetsController controller;
    public final SoftwareKeyboardControllerCompat keyboardController;
    /**
     * Null unless the caller assigns it after construction, and the decor flags are synced only
     * then.
     */
    public Window window;

    public InsetsControllerHelper(WindowInsetsController controller, SoftwareKeyboardControllerCompat keyboardController) {
        this.controller = controller;
        this.keyboardController = keyboardController;
    }

    private void setAppearance(int appearance, int decorFlag, boolean light) {
        if (window != null) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(light ? flags | decorFlag : flags & ~decorFlag);
        }
        // The second argument is the mask, so only this one bit changes: light passes the bit to
        // set it, otherwise 0 clears it, and other appearance bits stay as they are.
        controller.setSystemBarsAppearance(light ? appearance : 0, appearance);
    }

    @Override
    public void setAppearanceLightStatusBars(boolean lightStatusBars) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, lightStatusBars);
    }

    @Override
    public void setAppearanceLightNavigationBars(boolean lightNavigationBars) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, lightNavigationBars);
    }
}
