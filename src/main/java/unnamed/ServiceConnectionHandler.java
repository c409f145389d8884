/*
 * Serves as the Handler callback for a ClientSupervisor's connection map, handling two message
 * codes whose obj is a ConnectionKey. Code 0 unbinds and forgets a connection that has no pending
 * services left. Code 1 reports a connection still in state 3 as disconnected. Both hold the lock
 * on supervisor.connections while reading and changing the map; any other code returns false.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class ServiceConnectionHandler implements Handler.Callback {
    public final ClientSupervisor supervisor;

    public ServiceConnectionHandler(ClientSupervisor clientSupervisor) {
        this.supervisor = clientSupervisor;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int i = message.what;
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            synchronized (this.supervisor.connections) {
                ConnectionKey key = (ConnectionKey) message.obj;
                ServiceConnectionCallback serviceConnectionCallback = (ServiceConnectionCallback) this.supervisor.connections.get(key);
                // Only a callback still in state 3 is timed out; a missing entry or another state
                // is left alone, but the message still counts as handled.
                if (serviceConnectionCallback != null && serviceConnectionCallback.state == 3) {
                    Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback ".concat(String.valueOf(key)), new Exception());
                    ComponentName componentName = serviceConnectionCallback.componentName;
                    if (componentName == null) {
                        key.getClass();
                        componentName = null;
                    }
                    // A callback without a component name falls through to a fixed ComponentName
                    // with class name "unknown", so onServiceDisconnected always gets a non-null
                    // name; key.getClass() throws first if the key is null.
                    if (componentName == null) {
                        key.getClass();
                        componentName = new ComponentName("com.google.android.gms", "unknown");
                    }
                    serviceConnectionCallback.onServiceDisconnected(componentName);
                }
            }
            return true;
        }
        synchronized (this.supervisor.connections) {
            ConnectionKey key2 = (ConnectionKey) message.obj;
            ServiceConnectionCallback serviceConnectionCallback2 = (ServiceConnectionCallback) this.supervisor.connections.get(key2);
            // An entry that still lists pending services stays bound and stays in the map.
            if (serviceConnectionCallback2 != null && serviceConnectionCallback2.pendingServices.isEmpty()) {
                if (serviceConnectionCallback2.bound) {
                    ConnectionKey connectionKey = serviceConnectionCallback2.boundKey;
                    // Queued code-1 messages for the bound key are dropped from the owner's main
                    // handler before unbinding; bound and state are then reset to false and 2.
                    serviceConnectionCallback2.owner.mainHandler.removeMessages(1, connectionKey);
                    ClientSupervisor clientSupervisor = serviceConnectionCallback2.owner;
                    clientSupervisor.binder.unbindService(clientSupervisor.context, serviceConnectionCallback2);
                    serviceConnectionCallback2.bound = false;
                    serviceConnectionCallback2.state = 2;
                }
                // The entry is removed whether or not it was bound.
                this.supervisor.connections.remove(key2);
            }
        }
        return true;
    }
}
