/*
 * Tells every registered BLE connect-state listener about a connection event. Each listener is
 * cast to ServiceConnectCallback, and a ServiceCallback for that listener's service is handed to
 * the service's post method, with code 3 for a disconnect and code 1 for a failed connect.
 * Subclasses supply isLoaded and getPageView.
 */
package unnamed;

import android.view.View;

import com.brirolor.blelib.BleManager;
import com.brirolor.blelib.exception.BleException;
import com.brirolor.blelib.listener.ConnectStateListener;
import com.obvato.android.watch.HryFineWorkerService;

import java.util.Set;

public abstract class BleWatchSupport {

    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    public abstract boolean isLoaded();

    public abstract View getPageView(int position);

    /**
     * The set comes from the BleManager singleton, and a null set means nothing is posted. Every
     * listener in the set must be a ServiceConnectCallback, or the cast throws a
     * ClassCastException partway through the loop.
     */
    public static void notifyDisconnected() {
        Set<ConnectStateListener> connectStateListenerSet = BleManager.getInstance().getConnectStateListenerSet();
        if (connectStateListenerSet != null) {
            for (ConnectStateListener i : connectStateListenerSet) {
                ServiceConnectCallback serviceConnectCallback = (ServiceConnectCallback) i;
                serviceConnectCallback.service.post(new ServiceCallback(serviceConnectCallback.service, 3));
            }
        }
    }

    /**
     * Works like notifyDisconnected but posts code 1. Each listener gets its own ServiceCallback,
     * built for that listener's service.
     */
    public static void notifyConnectFailure(BleException bleException) {
        Set<ConnectStateListener> connectStateListenerSet = BleManager.getInstance().getConnectStateListenerSet();
        if (connectStateListenerSet != null) {
            for (ConnectStateListener i : connectStateListenerSet) {
                ServiceConnectCallback serviceConnectCallback = (ServiceConnectCallback) i;
                serviceConnectCallback.service.post(new ServiceCallback(serviceConnectCallback.service, 1));
            }
        }
    }
}
