package viewcompat;

import android.view.Window;

import f2.SystemBarsHelper;

/** {@link p0.WindowInsetsHelper}, under the name its callers import. */
public class WindowInsetsHelper extends p0.WindowInsetsHelper {

    public WindowInsetsHelper(Window window, SystemBarsHelper systemBars) {
        super(window, systemBars);
    }
}
