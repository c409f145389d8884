/*
 * Wraps an ImageFrame in one of two modes chosen by the constructor. Mode 0 keeps only a weak
 * reference to a LatestValueHolder, registers a DispatchCallback as a close listener, and passes
 * every close through. Mode 1 lets only the first close reach the wrapped frame.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedCloseable extends ForwardingImageFrame {
    public final int mode;
    // WeakReference in mode 0, AtomicBoolean in mode 1
    public final Object reference;

    public GuardedCloseable(ImageFrame imageFrame, LatestValueHolder latestValueHolder) {
        super(imageFrame);
        this.mode = 0;
        this.reference = new WeakReference(latestValueHolder);
        addCloseListener(new DispatchCallback(0, this));
    }

    @Override
    public final void close() {
        switch (this.mode) {
            case 1:
                // getAndSet returns false to exactly one caller, so repeated or concurrent closes
                // close the frame once.
                if (!((AtomicBoolean) this.reference).getAndSet(true)) {
                    super.close();
                    return;
                }
                return;
            default:
                super.close();
                return;
        }
    }

    public GuardedCloseable(ImageFrame imageFrame) {
        super(imageFrame);
        this.mode = 1;
        this.reference = new AtomicBoolean(false);
    }
}
