/*
 * Adds light navigation bar icons to LegacyInsetsHelper, reusing its window and setSystemUiFlag,
 * and keeps the inherited status bar handling unchanged.
 */
package p0;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.SoftwareKeyboardControllerCompat;

/**
 * System-bar icons on API 26 to 29: the status bar as below 26, and the navigation bar too.
 */
public class WindowInsetsHelper extends LegacyInsetsHelper {

    public WindowInsetsHelper(Window window, SoftwareKeyboardControllerCompat keyboardController) {
        super(window, keyboardController);
    }

    @Override
    public void setAppearanceLightNavigationBars(boolean lightNavigationBars) {
        // As with the status bar, the icon flag needs a non-translucent bar whose background the
        // window draws, so the window flags are changed only when turning light on.
        if (lightNavigationBars) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, lightNavigationBars);
    }
}
