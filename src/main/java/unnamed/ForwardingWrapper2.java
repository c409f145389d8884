/*
 * Forwards every DisplayHost call unchanged to the wrapped delegate and returns its result, adding
 * no state of its own. Subclasses can override only isEnabled, asBase, getFlags, isReady, getName,
 * getController, getOffset and isActive; the other methods are final and always pass straight
 * through.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class ForwardingWrapper2 implements DisplayHost {
    public final DisplayHost delegate;

    /**
     * The delegate is not checked; a null one fails with NullPointerException on the first
     * forwarded call.
     */
    public ForwardingWrapper2(DisplayHost delegate) {

        this.delegate = delegate;
    }

    @Override
    public final ComponentList getSettings() {
        return delegate.getSettings();
    }

    @Override
    public final List getItems(int position) {
        return delegate.getItems(position);
    }

    @Override
    public final Set getKeys() {
        return delegate.getKeys();
    }

    @Override
    public final Set getValues() {
        return delegate.getValues();
    }

    @Override
    public boolean isEnabled() {
        return delegate.isEnabled();
    }

    @Override
    public final void setListener(ListenerAdapter listener) {
        delegate.setListener(listener);
    }

    @Override
    public final void setSink(CalendarHistoryStore2 sink) {
        delegate.setSink(sink);
    }

    /**
     * Returns whatever the delegate reports as its base, not this wrapper, unless a subclass
     * overrides it.
     */
    @Override
    public DisplayHost asBase() {
        return delegate.asBase();
    }

    @Override
    public final MetricsInfo getMetrics() {
        return delegate.getMetrics();
    }

    @Override
    public int getFlags() {
        return delegate.getFlags();
    }

    @Override
    public boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public String getName() {
        return delegate.getName();
    }

    @Override
    public final Rect getBounds() {
        return delegate.getBounds();
    }

    @Override
    public EvCompValue getController() {
        return delegate.getController();
    }

    @Override
    public final int getCount() {
        return delegate.getCount();
    }

    @Override
    public final String getTitle() {
        return delegate.getTitle();
    }

    @Override
    public int getOffset(int position) {
        return delegate.getOffset(position);
    }

    @Override
    public final Object getPayload() {
        return delegate.getPayload();
    }

    @Override
    public boolean isActive() {
        return delegate.isActive();
    }

    /**
     * The executor and callback go to the delegate exactly as given.
     */
    @Override
    public final void execute(Executor executor, RequestCallback2 callback) {
        delegate.execute(executor, callback);
    }
}
