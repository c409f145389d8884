/*
 * Applies window attributes by passing the window's layout attributes to
 * DisplayHelper.setAlwaysCutoutMode.
 */
package unnamed;

import android.view.Window;

public class WindowStyler extends qa2 {
    @Override  // unnamed.qa2
    public void applyAttributes(Window window) {
        DisplayHelper.setAlwaysCutoutMode(window.getAttributes());
    }
}
