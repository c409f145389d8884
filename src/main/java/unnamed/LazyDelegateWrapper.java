package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Wraps another ValueProvider2. Readiness, scaling and produce calls go straight to that provider,
 * while the enabled and visible flags come from two LazyValues. Both LazyValues are built over the
 * same ScrollController, with provider indices 0 and 1.
 */
public final class LazyDelegateWrapper implements ValueProvider2 {
    public final ValueProvider2 delegate;
    public final LazyValue lazyFlag;
    public final LazyValue lazyOtherFlag;

    public LazyDelegateWrapper(ValueProvider2 delegate, ScrollController controller) {
        this.delegate = delegate;

        // Index 0 supplies isVisible and index 1 supplies isEnabled. Each LazyValue must yield a
        // Boolean, or the cast in its getter throws.
        this.lazyFlag = LazyFactory.create(new ScrollFlagProvider(controller, 0));
        this.lazyOtherFlag = LazyFactory.create(new ScrollFlagProvider(controller, 1));
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final boolean isEnabled() {
        // Reads the LazyValue built with index 1. The delegate is not consulted here.
        return ((Boolean) this.lazyOtherFlag.getValue()).booleanValue();
    }

    @Override
    public final boolean isVisible() {
        return ((Boolean) this.lazyFlag.getValue()).booleanValue();
    }

    @Override
    public final float scale(float f) {
        return this.delegate.scale(f);
    }

    @Override
    public final Object produce(UserInputMode mode, Function2 block, Continuation continuation) {
        // Passes the mode, block and continuation to the delegate without changing them.
        return this.delegate.produce(mode, block, continuation);
    }
}
