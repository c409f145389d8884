/*
 * Runs service connection work on one Handler: requests are grouped by their client's bind action
 * into one ApiClient3, created when first needed. A request runs at once if that connection's
 * binder is alive; otherwise it is queued and the connection started. Message 1 re-runs registered
 * listeners and drains the queue, message 2 reconnects only when listeners exist, and message 6 is
 * an idle check that disconnects a connection with no pending requests and no listeners. Messages
 * 1 and 3 reschedule that check 15 seconds out, and so does message 6 while work remains.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ConnectionManager implements Handler.Callback {
    public final HashMap connections;
    public final Context context;
    public final Handler handler;

    /**
     * The handler uses this object as its callback, so every message is handled on the thread of
     * the given looper.
     */
    public ConnectionManager(Context context, Looper looper) {
        this.connections = new HashMap();
        this.context = context;
        this.handler = new Handler(looper, this);
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int what = message.what;
        Handler handler = this.handler;
        switch (what) {
            case 1: {
                ApiClient3 connection = (ApiClient3) message.obj;
                HashMap listeners = connection.listeners;
                ConcurrentLinkedQueue queue = connection.pendingRequests;
                // Listeners are executed again before anything else, then the service's initial
                // request is added to the queue and the whole queue is drained.
                for (Map.Entry entry : (Set<Map.Entry>) listeners.entrySet()) {
                    ServiceUtils.logDebug("ServiceConnection", "Re-registering listener: " + entry.getKey());
                    connection.execute((ServiceRequest) entry.getValue());
                }
                ServiceRequest initialRequest = (ServiceRequest) connection.service.initialRequest;
                queue.add(initialRequest);
                // The loop walks a snapshot copy and executes a request only when remove() still
                // finds it in the queue, so each queued request runs at most once even if the
                // queue changes during the loop.
                ArrayList requests = new ArrayList(queue);
                int size = requests.size();
                int index = 0;
                while (index < size) {
                    Object item = requests.get(index);
                    index++;
                    ServiceRequest request = (ServiceRequest) item;
                    if (queue.remove(request)) {
                        connection.execute(request);
                    }
                }
                // Removing before resending keeps at most one idle check pending per connection
                // and pushes it 15 seconds past the latest activity.
                handler.removeMessages(6, connection);
                handler.sendMessageDelayed(handler.obtainMessage(6, connection), 15000L);
                return true;
            }
            case 2: {
                ApiClient3 connection = (ApiClient3) message.obj;
                ServiceClient service = connection.service;
                // With no listeners nothing reconnects, and queued requests are left where they
                // are.
                if (connection.listeners.isEmpty()) {
                    service.getClass();
                    ServiceUtils.logDebug("ServiceConnection", "No listeners registered, service HealthData is not automatically reconnected.");
                    return true;
                }
                connection.reconnectAttempts++;
                service.getClass();
                ServiceUtils.logDebug("ServiceConnection", "Listeners for service HealthData are registered, reconnecting.");
                connection.connect();
                return true;
            }
            case 3: {
                ServiceRequest request = (ServiceRequest) message.obj;
                // A request of kind 0 holds the ServiceClient itself; any other kind holds a
                // ClientHolder that wraps it.
                ServiceClient client = request.kind != 0 ? ((ClientHolder) request.target).client : (ServiceClient) request.target;
                String action = client.healthBindAction();
                HashMap connections = this.connections;
                ApiClient3 connection = (ApiClient3) connections.get(action);
                // There is one connection per bind action string. The first request for an action
                // creates it with RetryPolicy(10) and stores it for later requests.
                if (connection == null) {
                    RetryPolicy retryPolicy = new RetryPolicy(10);
                    Context context = this.context;
                    connection = new ApiClient3(context, client, retryPolicy, this);
                    connections.put(action, connection);
                }
                IBinder binder = connection.binder;
                // A missing or dead binder means the request waits in pendingRequests until
                // message 1 drains the queue.
                if (binder == null || !binder.isBinderAlive()) {
                    connection.pendingRequests.add(request);
                    connection.connect();
                } else {
                    connection.execute(request);
                }
                handler.removeMessages(6, connection);
                handler.sendMessageDelayed(handler.obtainMessage(6, connection), 15000L);
                return true;
            }
            // Messages 4 and 5 are not handled here and throw whatever HashCombiner.unsupported
            // returns.
            case 4:
                throw HashCombiner.unsupported(message.obj);
            case 5:
                throw HashCombiner.unsupported(message.obj);
            case 6: {
                ApiClient3 connection = (ApiClient3) message.obj;
                // While any message 3, 4 or 5 is still waiting, the check ends without
                // rescheduling. A later message 3 reschedules it when processed.
                if (!handler.hasMessages(3) && !handler.hasMessages(4) && !handler.hasMessages(5)) {
                    if (connection.pendingRequests.isEmpty() && connection.listeners.isEmpty()) {
                        connection.disconnect();
                        return true;
                    }
                    handler.removeMessages(6, connection);
                    handler.sendMessageDelayed(handler.obtainMessage(6, connection), 15000L);
                }
                return true;
            }
            // Returning false lets the Handler fall back to its own handleMessage for unknown
            // codes.
            default:
                Log.e("ConnectionManager", "Received unknown message: " + message.what);
                return false;
        }
    }
}
