/*
 * Static wrappers over View's window-insets calls: dispatch through the hierarchy, apply to one
 * view, and request a new pass.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static WindowInsets dispatchInsets(View view, WindowInsets windowInsets) {
        // Reading the field makes sure its class is initialized first
        int value = Defaults8.value;
        // dispatchApplyWindowInsets passes the insets down the view's hierarchy, while
        // onApplyWindowInsets in applyInsets handles only the given view.
        return view.dispatchApplyWindowInsets(windowInsets);
    }

    public static WindowInsets applyInsets(View view, WindowInsets windowInsets) {
        return view.onApplyWindowInsets(windowInsets);
    }

    public static void requestInsets(View view) {
        view.requestApplyInsets();
    }
}
