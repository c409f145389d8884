/*
 * Static helpers that pass their arguments straight to PopupWindow's screen-clipping and
 * epicenter-bounds setters.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowCompat2 {

    public static void setClippedToScreenCompat(PopupWindow popupWindow, boolean z) {
        popupWindow.setIsClippedToScreen(z);
    }

    public static void setEpicenterBoundsCompat(PopupWindow popupWindow, Rect rect) {
        popupWindow.setEpicenterBounds(rect);
    }
}
