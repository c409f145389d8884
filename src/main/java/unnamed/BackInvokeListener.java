/*
 * Routes a platform back-invoked callback to one target chosen by kind: a nullable Callback2, a
 * TooltipPopup, a BackPressHandler, or a Runnable for any other kind.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokeListener implements OnBackInvokedCallback {
    public final Object target;
    public final int kind;

    public BackInvokeListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void onBackInvoked() {
        TooltipPopup popup;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Only kind 0 tolerates a null target; the other kinds call straight into it. The
                // target's type must match the kind or the cast fails.
                Callback2 callback = (Callback2) obj;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            case 1:
                popup = (TooltipPopup) obj;
                popup.handleBack();
                return;
            case 2:
                ((BackPressHandler) obj).onBack();
                return;
            default:
                ((Runnable) obj).run();
                return;
        }
    }
}
