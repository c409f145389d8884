package unnamed;

/**
 * Holds the lifecycle given at construction; getLifecycle always returns that same instance.
 */
public final class LifecycleOwnerImpl implements ww4 {
    public final iw4 lifecycle;

    public LifecycleOwnerImpl(iw4 lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final iw4 getLifecycle() {
        return this.lifecycle;
    }
}
