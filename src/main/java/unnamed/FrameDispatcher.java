/*
 * Delivers the Choreographer frame callbacks queued in a FrameHost, acting both as the frame
 * callback and as a Runnable on the host's handler. doFrame cancels that Runnable and flushes the
 * host. Under host.lock it then swaps the pending and spare lists, and it runs the swapped-out
 * callbacks outside the lock.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDispatcher implements Choreographer.FrameCallback, Runnable {
    public final FrameHost host;

    public FrameDispatcher(FrameHost frameHost) {
        this.host = frameHost;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        this.host.handler.removeCallbacks(this);
        this.host.flush();
        FrameHost frameHost = this.host;
        ArrayList arrayList;
        synchronized (frameHost.lock) {
            if (!frameHost.scheduled) {
                return;
            }
            frameHost.scheduled = false;
            arrayList = frameHost.pending;
            // Because of the swap, callbacks queued while this frame runs land in the other list,
            // not the one being iterated. Clearing that list afterwards makes it the empty spare
            // again.
            frameHost.pending = frameHost.spare;
            frameHost.spare = arrayList;
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((Choreographer.FrameCallback) arrayList.get(i)).doFrame(j);
        }
        arrayList.clear();
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.host.flush();
        FrameHost frameHost = this.host;
        synchronized (frameHost.lock) {
            // The frame callback is dropped and scheduled cleared only when nothing is pending, so
            // a later post must schedule again.
            if (frameHost.pending.isEmpty()) {
                frameHost.choreographer.removeFrameCallback(this);
                frameHost.scheduled = false;
            }
        }
    }
}
