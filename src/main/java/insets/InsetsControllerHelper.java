package insets;

import android.view.WindowInsetsController;

import f2.SystemBarsHelper;

/** {@link p0.InsetsControllerHelper}, under the name its callers import. */
public class InsetsControllerHelper extends p0.InsetsControllerHelper {

    public InsetsControllerHelper(WindowInsetsController controller, SystemBarsHelper systemBars) {
        super(controller, systemBars);
    }
}
