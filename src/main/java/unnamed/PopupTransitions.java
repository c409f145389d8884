/*
 * Provides static helpers that set a PopupWindow's enter or exit transition by calling the
 * platform setter directly.
 */
package unnamed;

import android.transition.Transition;
import android.widget.PopupWindow;

public abstract class PopupTransitions {
    public static void setEnterTransitionCompat(final PopupWindow popupWindow, final Transition enterTransition) {
        popupWindow.setEnterTransition(enterTransition);
    }

    public static void setExitTransitionCompat(final PopupWindow popupWindow, final Transition exitTransition) {
        popupWindow.setExitTransition(exitTransition);
    }
}
