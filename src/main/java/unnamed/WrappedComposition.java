/*
 * Binds a composition hosted by Owner3 to an AndroidX Lifecycle: ON_CREATE reapplies the stored
 * content unless already disposed, and ON_DESTROY disposes.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import com.obvato.timelandapp.R;

public final class WrappedComposition implements CompositionHandle, LifecycleObserver2 {
    public boolean disposed;
    public Lifecycle lifecycle;
    public final Callback4 parent;
    public ComposableLambda10 content;
    public final Owner3 view;

    public WrappedComposition(Owner3 view, Callback4 parent) {
        this.view = view;
        this.parent = parent;
        content = MeasurementScreens.PREVIEW_CONTENT;
    }

    public final void dispose() {
        // The disposed flag makes the teardown below run once: it clears the view tag, unregisters
        // from the lifecycle and releases the forwarding lookup's extras.
        if (!disposed) {
            disposed = true;
            Owner3 view1 = this.view;
            view1.getView().setTag(R.id.wrapped_composition_tag, null);
            Lifecycle lc = this.lifecycle;
            if (lc != null) lc.removeObserver(this);
            this.lifecycle = null;
            ForwardingLookup cv = view1.forwardingLookup;
            if (cv != null) cv.extras.release();
            view1.forwardingLookup = null;
        }
        // This call is outside the guard, so the parent is disposed again on every call.
        parent.dispose();
    }

    public final void setContent(BinaryOperation composable) {
        // The content is not applied directly. It is wrapped with tag 24 and run when the view
        // reports it is ready, and the cast fails for any BinaryOperation that is not a
        // ComposableLambda10. The content field is not assigned here.
        view.setOnReadyForComposition(new ContinuationImpl4(24, this, (ComposableLambda10) composable));
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dispose();
        } else if (event == Lifecycle.Event.ON_CREATE && !disposed) {
            setContent(content);
        }
    }
}
