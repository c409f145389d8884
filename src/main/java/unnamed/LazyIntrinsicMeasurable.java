/*
 * Keeps an InsetsProvider in a state holder made by StateFactory. Each inset query reads the
 * holder's current provider and delegates to it, so whichever provider the holder has at call time
 * supplies the values.
 */
package unnamed;

public final class LazyIntrinsicMeasurable implements InsetsProvider {

    public final ParcelableMutableState delegate;

    public LazyIntrinsicMeasurable(InsetsProvider delegateProvider) {
        // The initial provider is wrapped once here; each getValue read below casts it back to
        // InsetsProvider.
        this.delegate = StateFactory.create(delegateProvider);
    }

    @Override
    public final int top(ScreenDensity receiver) {
        return ((InsetsProvider) this.delegate.getValue()).top(receiver);
    }

    @Override
    public final int left(
                    ScreenDensity receiver,
                    PredictiveBackGestureOverlay h) {
        return ((InsetsProvider) this.delegate.getValue()).left(receiver, h);
    }

    @Override
    public final int bottom(ScreenDensity receiver) {
        return ((InsetsProvider) this.delegate.getValue()).bottom(receiver);
    }

    @Override
    public final int right(
                    ScreenDensity receiver,
                    PredictiveBackGestureOverlay h) {
        return ((InsetsProvider) this.delegate.getValue()).right(receiver, h);
    }
}
