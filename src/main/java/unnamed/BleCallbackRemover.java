/*
 * Unregisters a pending BLE data response and hands completion to the main thread. When run, it
 * reads the response from the shared holder, removes it from the session's in-flight set, then
 * posts a PostedCallback on the session's main handler carrying the cancel flag, key, both
 * GattSession callbacks and the continuation. The holder must be filled before run executes; if it
 * is still empty, a lateinit error for "callback" is raised and nothing is posted.
 */
package unnamed;

import android.os.Handler;

import com.lanrovio.ycbtsdk.response.BleDataResponse;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BleCallbackRemover implements Runnable {

    public final ConnectionSession manager;
    public final MutableHolder responseHolder;
    public final AtomicBoolean cancelled;
    public final Object key;
    public final GattSession onSuccess;
    public final CancellableContinuation options;
    public final GattSession onFailure;

    public BleCallbackRemover(ConnectionSession connectionSession, MutableHolder responseHolder, AtomicBoolean atomicBoolean, Object key, GattSession gattSession, CancellableContinuation cancellableContinuation, GattSession gattSession2) {
        this.manager = connectionSession;
        this.responseHolder = responseHolder;
        this.cancelled = atomicBoolean;
        this.key = key;
        this.onSuccess = gattSession;
        this.options = cancellableContinuation;
        this.onFailure = gattSession2;
    }

    @Override
    public final void run() {
        ConnectionSession connectionSession = this.manager;
        Set set = connectionSession.inFlight;
        BleDataResponse bleDataResponse = (BleDataResponse) this.responseHolder.value;
        if (bleDataResponse == null) {
            OnboardingUtils.throwLateinit("callback");
            throw null;
        }
        // Removal happens on the calling thread before the post, so the response is already out of
        // the in-flight set when the posted callback runs.
        set.remove(bleDataResponse);
        Handler handler = connectionSession.mainHandler;
        CancellableContinuation cancellableContinuation = this.options;
        GattSession gattSession = this.onFailure;
        AtomicBoolean atomicBoolean = this.cancelled;
        Object obj = this.key;
        GattSession gattSession2 = this.onSuccess;
        handler.post(new PostedCallback(atomicBoolean, obj, connectionSession, gattSession2, cancellableContinuation, gattSession));
    }
}
