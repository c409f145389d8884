package unnamed;

import android.os.IBinder;

/**
 * The worker's process died: the connection closes on the main looper, as its other callbacks run.
 */
public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final RemoteServiceConnection connection;
    public final ServiceBridge bridge;

    public BinderDeathRecipient(RemoteServiceConnection connection, ServiceBridge bridge) {
        this.connection = connection;
        this.bridge = bridge;
    }

    @Override
    public final void binderDied() {
        bridge.mainHandler.post(() -> connection.closeConnection(true));
    }
}
