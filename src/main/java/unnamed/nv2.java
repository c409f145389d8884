/*
 * Wrapper around a z94 delegate that forwards getFormat and the other getters unchanged. On close
 * it closes the delegate first and then calls onResult on each registered ResultCallback5 with
 * this wrapper. listeners is shared between addListener and close, and every access to it goes
 * through lock.
 */
package unnamed;

import android.media.Image;

import java.util.HashSet;
import java.util.Iterator;

public abstract class nv2 implements z94 {
    public final z94 delegate;
    public final Object lock = new Object();
    /**
     * A HashSet, so a listener added twice is notified once per close.
     */
    public final HashSet listeners = new HashSet();

    public nv2(z94 paramImageProxy) {
        this.delegate = paramImageProxy;
    }

    public final void addListener(ResultCallback5 paramOnImageCloseListener) {
        synchronized (this.lock) {
            this.listeners.add(paramOnImageCloseListener);
        }
    }

    @Override
    public void close() {
        delegate.close();
        HashSet localHashSet;
        synchronized (this.lock) {
            // Listeners are copied under lock and called outside it, so a callback may add
            // listeners without altering the set being iterated or holding lock.
            localHashSet = new HashSet(this.listeners);
        }
        Iterator localIterator = localHashSet.iterator();
        while (localIterator.hasNext()) {
            ResultCallback5 localOnImageCloseListener = (ResultCallback5) localIterator.next();
            localOnImageCloseListener.onResult(this);
        }
    }

    @Override
    public final int getFormat() {
        return this.delegate.getFormat();
    }

    @Override
    public int h() {
        return this.delegate.h();
    }

    @Override
    public ImagePlane[] l() {
        return this.delegate.l();
    }

    @Override
    public SampleSource L() {
        return this.delegate.L();
    }

    @Override
    public final Image R() {
        return this.delegate.R();
    }

    @Override
    public int j() {
        return this.delegate.j();
    }
}
