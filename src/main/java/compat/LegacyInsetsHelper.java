package compat;

import android.view.Window;

import f2.SystemBarsHelper;

/** {@link p0.LegacyInsetsHelper}, under the name its caller imports. */
public class LegacyInsetsHelper extends p0.LegacyInsetsHelper {

    public LegacyInsetsHelper(Window window, SystemBarsHelper systemBars) {
        super(window, systemBars);
    }
}
