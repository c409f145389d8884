package support;

import android.view.View;

/** The decor view holder of {@link f2.SystemBarsHelper}, under the name its callers import. */
public class SystemBarsHelper extends f2.SystemBarsHelper {

    public SystemBarsHelper(View view) {
        super(view);
    }
}
