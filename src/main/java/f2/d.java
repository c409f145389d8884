package f2;

import android.view.View;

/** {@link SystemBarsHelper}, under the name its callers import. */
public class d extends SystemBarsHelper {

    public d(View view) {
        super(view);
    }
}
