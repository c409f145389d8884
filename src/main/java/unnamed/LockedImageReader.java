/*
 * Wraps another image reader so that every call runs under one shared lock, and counts the images
 * it hands out. Each acquired image is wrapped in a GuardedCloseable with a shared callback added,
 * and an available-image listener is wrapped before it reaches the delegate. Other getters, flush
 * and close forward to the delegate under the same lock.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public final class LockedImageReader implements ImageReader2 {
    public ImageListener listener;
    public final Object lock = new Object();
    /**
     * Incremented for each non-null image acquired; closeWhenIdle closes at once only while it is
     * zero.
     */
    public int acquiredCount = 0;
    public boolean closed = false;
    /**
     * One callback instance, built with this reader, is added to every wrapped image.
     */
    public final DispatchCallback imageCallback = new DispatchCallback(1, this);
    public final ImageReader2 delegate;
    public final Surface surface;

    public LockedImageReader(ImageReader2 imageReader2) {
        this.delegate = imageReader2;
        // The surface is read once here; close releases this cached surface, while getSurface asks
        // the delegate on each call.
        this.surface = imageReader2.getSurface();
    }

    @Override
    public final ImageProxy acquireNextImage() {
        synchronized (this.lock) {
            ImageProxy acquireNextImage = this.delegate.acquireNextImage();
            ForwardingImageProxy forwardingImageProxy;
            // A null from the delegate leaves the count unchanged and is returned as null.
            if (acquireNextImage != null) {
                this.acquiredCount++;
                forwardingImageProxy = new GuardedCloseable(acquireNextImage);
                forwardingImageProxy.addListener(this.imageCallback);
            } else {
                forwardingImageProxy = null;
            }
            return forwardingImageProxy;
        }
    }

    @Override
    public final int getHeight() {
        synchronized (this.lock) {
            return this.delegate.getHeight();
        }
    }

    // Defers closing while acquired images are still open.
    public final void closeWhenIdle() {
        synchronized (this.lock) {
            this.closed = true;
            // The flush runs even when close follows, and both run under the lock, so no acquire
            // can interleave with them.
            this.delegate.flush();
            if (this.acquiredCount == 0) {
                close();
            }
        }
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // Releases the surface captured at construction before closing the delegate; close
            // itself does not check acquiredCount or closed.
            Surface surface = this.surface;
            if (surface != null) {
                surface.release();
            }
            this.delegate.close();
        }
    }

    @Override
    public final void flush() {
        synchronized (this.lock) {
            this.delegate.flush();
        }
    }

    @Override
    public final Surface getSurface() {
        synchronized (this.lock) {
            return this.delegate.getSurface();
        }
    }

    @Override
    public final int getImageFormat() {
        synchronized (this.lock) {
            return this.delegate.getImageFormat();
        }
    }

    @Override
    public final int getMaxImages() {
        synchronized (this.lock) {
            return this.delegate.getMaxImages();
        }
    }

    @Override
    public final void setOnImageAvailableListener(ImageAvailableListener imageAvailableListener, Executor executor) {
        synchronized (this.lock) {
            // The given listener is wrapped in a CallbackWrapper bound to this reader before the
            // delegate sees it.
            this.delegate.setOnImageAvailableListener(new CallbackWrapper(28, this, imageAvailableListener), executor);
        }
    }

    @Override
    public final int getWidth() {
        synchronized (this.lock) {
            return this.delegate.getWidth();
        }
    }

    @Override
    public final ImageProxy acquireLatestImage() {
        synchronized (this.lock) {
            ImageProxy acquireLatestImage = this.delegate.acquireLatestImage();
            ForwardingImageProxy forwardingImageProxy;
            if (acquireLatestImage != null) {
                this.acquiredCount++;
                forwardingImageProxy = new GuardedCloseable(acquireLatestImage);
                forwardingImageProxy.addListener(this.imageCallback);
            } else {
                forwardingImageProxy = null;
            }
            return forwardingImageProxy;
        }
    }
}
