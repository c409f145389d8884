/*
 * Forwards lifecycle events to an ActiveStateController: START marks it active, STOP marks it
 * inactive, and DESTROY releases it and unregisters this observer. close also unregisters, for
 * callers that finish early. The owner argument is not kept.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

public final class LifecycleStateObserver implements LifecycleObserver2, AutoCloseable {
    public final ActiveStateController viewModel;
    public final Lifecycle registry;

    public LifecycleStateObserver(ActiveStateController state, ControllerOwner owner, Lifecycle callbacks) {
        this.viewModel = state;
        this.registry = callbacks;
    }

    @Override
    public final void close() {
        this.registry.removeObserver(this);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            this.viewModel.setActive(true);
        } else if (event == Lifecycle.Event.ON_STOP) {
            this.viewModel.setActive(false);
        }
        // This is a separate check because DESTROY is neither START nor STOP; unregistering here
        // stops any further callbacks after release.
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.viewModel.release();
            this.registry.removeObserver(this);
        }
    }
}
