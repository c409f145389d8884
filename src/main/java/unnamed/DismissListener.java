/*
 * Passes a popup window's dismissal to the PopupController given at construction by calling its
 * onDismissed.
 */
package unnamed;

import android.widget.PopupWindow;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final PopupController presenter;

    public DismissListener(PopupController presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onDismiss() {
        this.presenter.onDismissed();
    }
}
