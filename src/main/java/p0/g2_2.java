package p0;

import android.view.Window;

import f2.SystemBarsHelper;

/** {@link LegacyInsetsHelper}, under the name its callers import. */
public class g2_2 extends LegacyInsetsHelper {

    public g2_2(Window window, SystemBarsHelper systemBars) {
        super(window, systemBars);
    }
}
