package unnamed;

public final class LifecycleStateObserver implements LifecycleObserver2, AutoCloseable {
    public final ActiveStateController viewModel;
    public final LifecycleCallbacks registry;

    public LifecycleStateObserver(ActiveStateController state, ControllerOwner owner, LifecycleCallbacks callbacks) {
        this.viewModel = state;
        this.registry = callbacks;
    }

    @Override
    public final void close() {
        this.registry.onDetach(this);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            this.viewModel.setActive(true);
        } else if (event == LifecycleEvent.ON_STOP) {
            this.viewModel.setActive(false);
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            this.viewModel.release();
            this.registry.onDetach(this);
        }
    }
}
