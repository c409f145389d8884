package p0;

import android.view.Window;
import android.view.WindowInsetsController;

import f2.SystemBarsHelper;

/**
 * {@link InsetsControllerHelper}, under the name its callers import; they hand it the window as
 * {@code d} after construction.
 */
public class i2_2 extends InsetsControllerHelper {

    public Window d;

    public i2_2(WindowInsetsController controller, SystemBarsHelper systemBars) {
        super(controller, systemBars);
    }

    @Override
    public void w0(boolean lightStatusBars) {
        window = d;
        super.w0(lightStatusBars);
    }

    @Override
    public void v0(boolean lightNavigationBars) {
        window = d;
        super.v0(lightNavigationBars);
    }
}
