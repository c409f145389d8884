package p0;

import android.view.Window;

import f2.SystemBarsHelper;

/** {@link WindowInsetsHelper}, under the name its callers import. */
public class h2_2 extends WindowInsetsHelper {

    public h2_2(Window window, SystemBarsHelper systemBars) {
        super(window, systemBars);
    }
}
