package unnamed;

import com.brirolor.blelib.listener.ConnectStateListener;
import com.obvato.android.watch.HryFineWorkerService;

/**
 * The worker's connect-state listener on BleManager: BleCommandManager and BleWatchSupport post the
 * connection's outcome to its service.
 */
public final class ServiceConnectCallback implements ConnectStateListener {
    public final HryFineWorkerService service;

    public ServiceConnectCallback(HryFineWorkerService service) {
        this.service = service;
    }
}
