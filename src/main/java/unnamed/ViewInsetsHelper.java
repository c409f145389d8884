/*
 * Static pass-throughs to View.dispatchApplyWindowInsets and View.getStateDescription, the latter
 * present from Android API 30.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsHelper {

    public static WindowInsets dispatchInsets(View view, WindowInsets insets) {
        return view.dispatchApplyWindowInsets(insets);
    }

    public static CharSequence getStateDescriptionText(View view) {
        return view.getStateDescription();
    }
}
