package compat;

import android.view.WindowInsetsController;

import f2.SystemBarsHelper;

/** {@link p0.InsetsControllerHelper} (API 30 on), under the name the health profile setup imports. */
public class InsetsControllerHelper extends p0.InsetsControllerHelper {

    public InsetsControllerHelper(WindowInsetsController controller, SystemBarsHelper systemBars) {
        super(controller, systemBars);
    }
}
