package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Draws the window behind the system bars (androidx's edge-to-edge): setUp styles the bars
 * (SystemBarStyler), adjustLayout lets the content reach into the display cutout where the level allows.
 */
public class EdgeToEdgeBase extends SystemBarStyler {
    public final void setUp(BarAppearance statusBar, BarAppearance navigationBar, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        applySystemBarStyle(statusBar, navigationBar, window, view, statusBarIsDark, navigationBarIsDark);
    }

    public final void adjustLayout(Window window) {
        configureWindow(window);
    }
}
