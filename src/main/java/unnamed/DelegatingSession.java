/*
 * Wraps a CameraSession, replacing its output view and its config while passing every other call
 * straight to the delegate. The constructor reads the delegate's output view, refreshes the
 * config's timeline and wraps that output in a CaptureConfigDelegate. getOutput and getOutputView
 * both return that one wrapper, and getConfig and getConfigView both return the given
 * ConfigAdapter.
 */
package unnamed;

import java.util.ArrayList;

public final class DelegatingSession implements CameraSession {
    public final CameraSession delegate;
    public final ConfigAdapter config;
    public final CaptureConfigDelegate wrapper;

    public DelegatingSession(CameraSession delegate, ConfigAdapter config) {
        this.delegate = delegate;
        this.config = config;
        StoreProvider timeline = config.timeline;
        SessionControl output = delegate.getOutputView();
        timeline.refresh();
        // The wrapper is built once here from the output view the delegate returned at
        // construction.
        this.wrapper = new CaptureConfigDelegate(output);
    }

    @Override
    public final SessionControl getOutput() {
        return this.wrapper;
    }

    @Override
    public final DisplayHost getConfig() {
        return this.config;
    }

    @Override
    public final ExecutorListenerRegistry getDecoder() {
        return this.delegate.getDecoder();
    }

    @Override
    public final void submit(SessionRequest request) {
        this.delegate.submit(request);
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final void cancel(SessionRequest request) {
        this.delegate.cancel(request);
    }

    @Override
    public final SessionControl getOutputView() {
        return this.wrapper;
    }

    @Override
    public final StoreProvider getTimeline() {
        // Timeline access goes to the delegate, not to the config timeline refreshed in the
        // constructor.
        return this.delegate.getTimeline();
    }

    @Override
    public final void enqueue(SessionRequest request) {
        this.delegate.enqueue(request);
    }

    @Override
    public final void setTimeline(StoreProvider timeline) {
        this.delegate.setTimeline(timeline);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.delegate.setEnabled(enabled);
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final void addAll(ArrayList requests) {
        this.delegate.addAll(requests);
    }

    @Override
    public final void removeAll(ArrayList requests) {
        this.delegate.removeAll(requests);
    }

    @Override
    public final boolean isClosed() {
        return this.delegate.isClosed();
    }

    @Override
    public final void setPaused(boolean paused) {
        this.delegate.setPaused(paused);
    }

    @Override
    public final DisplayHost getConfigView() {
        return this.config;
    }

    @Override
    public final ExecutableFuture release() {
        return this.delegate.release();
    }

    @Override
    public final void remove(SessionRequest request) {
        this.delegate.remove(request);
    }
}
