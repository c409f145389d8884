package f2;

import android.view.View;

/** The window's decor view, handed to the system-bar helpers of p0 along with the window. */
public class SystemBarsHelper {

    public final View view;

    public SystemBarsHelper(View view) {
        this.view = view;
    }
}
