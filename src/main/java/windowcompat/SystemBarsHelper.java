package windowcompat;

import android.view.View;

/** {@link f2.SystemBarsHelper}, under the name its caller imports. */
public class SystemBarsHelper extends f2.SystemBarsHelper {

    public SystemBarsHelper(View view) {
        super(view);
    }
}
