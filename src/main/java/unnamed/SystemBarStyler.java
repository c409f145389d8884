/*
 * Switches a window to edge-to-edge drawing with transparent status and navigation bars and
 * chooses the bar icon appearance from two flags. configureWindow does nothing here; the class is
 * not final, so subclasses can override it.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class SystemBarStyler {
    /**
     * The two BarAppearance arguments are only null-checked; the appearance comes from z for the
     * status bar and z2 for the navigation bar.
     */
    public void applySystemBarStyle(BarAppearance statusBarDarkIcons, BarAppearance navigationBarDarkIcons, Window window, View view, boolean z, boolean z2) {
        statusBarDarkIcons.getClass();
        navigationBarDarkIcons.getClass();
        window.getClass();
        view.getClass();
        // With decor fitting turned off, content draws behind the bars, and color 0 makes both
        // bars fully transparent so that content shows through.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        // The insets controller matches the platform level
        WindowInsetsControllerCompat modeVar = new WindowInsetsControllerCompat(window, view);
        // Passing false for z asks for the light-bar appearance, which gives dark status bar
        // icons; z true gives light icons. z2 works the same way for the navigation bar.
        modeVar.setAppearanceLightStatusBars(!z);
        modeVar.setAppearanceLightNavigationBars(!z2);
    }

    public void configureWindow(Window window) {
    }
}
