package unnamed;

public final class LazyValueProvider implements StateProvider2 {
    public final SynchronizedLazy state;

    public LazyValueProvider(lx2 producer) {
        this.state = new SynchronizedLazy(producer);
    }

    @Override
    public final Object provide(ComposeScopeState wrapper) {
        return state.getValue();
    }
}
