package z8;

import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/** Window look of the full-screen camera pages: with dark true, black system bars with light icons; else white bars with dark icons. */
public final class WindowInsetsHelper {

    private WindowInsetsHelper() {
    }

    public static void applyWindowStyle(Window window, boolean dark) {
        int bar = dark ? Color.BLACK : Color.WHITE;
        window.setStatusBarColor(bar);
        window.setNavigationBarColor(bar);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(!dark);
        controller.setAppearanceLightNavigationBars(!dark);
    }
}
