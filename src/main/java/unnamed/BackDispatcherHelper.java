/*
 * Static helpers around Android's back-invocation API. getBackDispatcher fetches an activity's
 * OnBackInvokedDispatcher, and registerCallback wraps a TooltipPopup in a BackInvokeListener,
 * registers it through PlatformApiCompat and returns it. unregisterCallback takes that returned
 * callback, with the same dispatcher, to remove it.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackDispatcherHelper {
    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback registerCallback(Object obj, TooltipPopup widgetRunnable) {
        // A null popup fails here, before any listener is built or registered.
        Objects.requireNonNull(widgetRunnable);
        BackInvokeListener onBackInvokedCallback = new BackInvokeListener(1, widgetRunnable);
        PlatformApiCompat.registerBackCallback((OnBackInvokedDispatcher) obj, onBackInvokedCallback);
        return onBackInvokedCallback;
    }

    public static void unregisterCallback(Object obj, Object obj2) {
        OnBackInvokedCallback callback = PlatformApiCompat.asBackInvokedCallback(obj2);
        ((OnBackInvokedDispatcher) obj).unregisterOnBackInvokedCallback(callback);
    }
}
