package compat;

import android.view.Window;

import androidx.core.view.SoftwareKeyboardControllerCompat;

/** {@link p0.WindowInsetsHelper} (API 26 to 29), under the name the health profile setup imports. */
public class InsetsHelperApi26 extends p0.WindowInsetsHelper {

    public InsetsHelperApi26(Window window, SoftwareKeyboardControllerCompat keyboardController) {
        super(window, keyboardController);
    }
}
