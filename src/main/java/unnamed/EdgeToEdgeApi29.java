package unnamed;

import android.view.View;
import android.view.Window;

/** Edge-to-edge from API 29: the system puts no contrast scrim behind the transparent bars. */
public class EdgeToEdgeApi29 extends EdgeToEdgeApi28 {
    @Override
    public void applySystemBarStyle(BarAppearance statusBar, BarAppearance navigationBar, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.applySystemBarStyle(statusBar, navigationBar, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
