/*
 * Receives BLE data responses for one request and turns the first accepted one into a cleanup
 * runnable stored on the current SendRequest. The done flag makes the callback one-shot: cancel
 * sets it, clears the handler and fallback, zero-fills data and runs the fallback, and
 * onDataResponse stops once the flag is set. Shared state is guarded by ResponseRegistry.LOCK,
 * which is taken after the request's own lock when both are needed.
 */
package unnamed;

import com.lanrovio.ycbtsdk.response.BleDataResponse;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ResponseCallback implements BleDataResponse {

    public int status;
    public boolean started;
    public boolean finished;
    public byte[] data;
    public int lastIndex = -1;
    public int lastCount = -1;
    public int lastCode = -1;
    public final AtomicBoolean done;
    public final int requestId;
    public RunnableFactory handler;
    public Runnable callback;

    public ResponseCallback(int requestId, RunnableFactory handler, Runnable fallback) {
        this.done = new AtomicBoolean();
        this.requestId = requestId;
        this.handler = handler;
        this.callback = fallback;
    }

    public final void cancel() {
        Runnable action;
        synchronized (ResponseRegistry.LOCK) {
            // Only the first cancel gets past this point; later calls return without running the
            // fallback again.
            if (!this.done.compareAndSet(false, true)) {
                return;
            }
            action = this.callback;
            this.handler = null;
            this.callback = null;
            if (this.data != null) {
                byte[] b = this.data;
                // The data bytes are overwritten with zeros before the reference is dropped.
                Arrays.fill(b, (byte)0);
            }
            this.data = null;
        }
        // The fallback runs through runSafely after the lock has been released.
        ResponseRegistry.runSafely(action);
    }

    @Override
    public final void onDataResponse(int p0, float p1, HashMap p2) {

        // A quick check without locks; it is repeated below under the lock because cancel can run
        // in between.
        if (done.get()) {
            return;
        }

        SendRequest currentRequest = (SendRequest) ResponseRegistry.currentRequest.get();
        // A response that arrives when this callback is not the current request's handle cancels
        // it, which runs the fallback.
        if (currentRequest == null || currentRequest.handle != this) {
            cancel();
            return;
        }

        boolean accepted;
        RunnableFactory callback;

        synchronized(currentRequest.lock) {
            synchronized(ResponseRegistry.LOCK) {

                if (this.done.get()) {
                    return;
                }

                // A response is accepted only when the request is neither failed nor claimed, its
                // first candidate is the expected one, and the registry matches expected to this
                // callback. Setting claimed stops a second response from being accepted.
                if (!currentRequest.failed
                        && !currentRequest.claimed
                        && ResponseRegistry.firstOrNull(currentRequest.candidates)
                        == currentRequest.expected
                        && ResponseRegistry.matchesPending(currentRequest.expected, this)) {
                    currentRequest.claimed = true;

                    accepted = true;
                    callback = this.handler;
                } else {
                    // Any other response marks the whole request failed.
                    currentRequest.failed = true;
                    accepted = false;
                    callback = null;
                }
            }
        }

        if (!accepted) {
            return;
        }

        try {
            // The job is built outside both locks. The handler was read while done was still false
            // under the lock, before cancel could clear it.
            Runnable job = callback.createRunnable(p0, p1, p2);
            synchronized(ResponseRegistry.LOCK) {

                // If cancel ran while the job was being built, the job is dropped.
                if (!this.done.get()) {
                    currentRequest.cleanup = job;
                }
            }
        } catch (Throwable e) {
            synchronized(ResponseRegistry.LOCK) {
                currentRequest.failed = true;
                currentRequest.cleanup = null;
            }
        }
    }
}
