package unnamed;

public final class LazyStateHolder extends ComposeWidgetsKt implements BooleanExpression {

    public final DerivedState store;

    public LazyStateHolder(Callback2 callback2) {
        // Reads the default scope so its holder is initialised first.
        Measure defaultScope = CoroutineScopeHolder.defaultScope;

        // The derived state is built from the callback passed in and never replaced.
        this.store = StateFactory.derivedOf(callback2);
    }
}
