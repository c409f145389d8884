/*
 * Relays lifecycle events to a WrappedCompositionContext. Success and retry both call
 * removeComposerFromSets on the target, while onError does nothing.
 */
package unnamed;

public final class LifecycleForwarder implements LifecycleListener {
    public final WrappedCompositionContext target;

    public LifecycleForwarder(WrappedCompositionContext target) {
        this.target = target;
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onRetry() {
        this.target.removeComposerFromSets();
    }

    @Override
    public final void onSuccess() {
        this.target.removeComposerFromSets();
    }
}
