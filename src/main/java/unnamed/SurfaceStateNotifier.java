/*
 * A Runnable that, when run, passes the consumer one r50 event carrying the surface.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceStateNotifier implements Runnable {
    public final int eventType;
    public final Consumer2 consumer;
    public final Surface surface;

    public SurfaceStateNotifier(Consumer2 consumer, Surface surface, int s) {
        this.eventType = s;
        this.consumer = consumer;
        this.surface = surface;
    }

    @Override
    public final void run() {
        // eventType 0 sends code 2, 1 sends code 3, and any other value sends code 4.
        switch (this.eventType) {
            case 0:
                this.consumer.accept(new r50(2, this.surface));
                break;
            case 1:
                this.consumer.accept(new r50(3, this.surface));
                break;
            default:
                this.consumer.accept(new r50(4, this.surface));
        }
    }
}
