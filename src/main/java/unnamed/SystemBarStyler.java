package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarStyler {
    public void applySystemBarStyle(BarStyle statusBarDarkIcons, BarStyle navigationBarDarkIcons, Window window, View view, boolean z, boolean z2) {
        statusBarDarkIcons.getClass();
        navigationBarDarkIcons.getClass();
        window.getClass();
        view.getClass();
        WindowFitting.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        ApiClient3 apiClient3 = new ApiClient3(view);
        int i = Build.VERSION.SDK_INT;
        // Pick the insets controller matching the platform level
        WindowInsetsController2 modeVar = i < 35 ? i >= 30 ? new WindowInsetsController2(window, apiClient3, 1) : new WindowInsetsController2(window, apiClient3, 0) : new WindowInsetsControllerApi35(window, apiClient3, 1);
        modeVar.setLightStatusBars(!z);
        modeVar.setLightNavigationBars(!z2);
    }

    public void configureWindow(Window window) {
    }
}
