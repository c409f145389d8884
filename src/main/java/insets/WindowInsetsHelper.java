package insets;

import android.view.View;
import android.view.Window;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

import f2.SystemBarsHelper;

/**
 * {@link p0.WindowInsetsHelper}, under the name its callers import; its callers also set a view's
 * insets listener through it (androidx ViewCompat's).
 */
public class WindowInsetsHelper extends p0.WindowInsetsHelper {

    public WindowInsetsHelper(Window window, SystemBarsHelper systemBars) {
        super(window, systemBars);
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
