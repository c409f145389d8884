/*
 * Runs remote-service requests from coroutines: executeSuspend moves a BridgeRequest onto the io
 * dispatcher and suspends the caller until it finishes. The bridge also holds the context, a
 * handler on the main looper, the active connection and a deferred callback for use by the
 * request.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ServiceBridge {
    public final Context context;
    public RemoteServiceConnection activeConnection;
    public final Handler mainHandler;
    public CompletableDeferred callback;

    public ServiceBridge(Context context) {
        this.context = context;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * n, params and timeout are handed to the BridgeRequest unchanged; the continuation is resumed
     * with its result through withContext.
     */
    public final Object executeSuspend(int n, Bundle params, long timeout, Continuation c) {
        DefaultDispatcher dispatcher = DispatcherRegistry.DEFAULT;
        return Coroutines.withContext(
            DispatcherRegistry.io,
            new BridgeRequest(this, n, params, timeout),
            c
        );
    }
}
