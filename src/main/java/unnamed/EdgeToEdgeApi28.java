package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** Edge-to-edge from API 28: the content reaches into the cutout on the short edges. */
public class EdgeToEdgeApi28 extends EdgeToEdgeBase {
    @Override
    public void configureWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
