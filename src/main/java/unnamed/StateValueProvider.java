/*
 * Answers lookups for CoroutineScopeHolder.defaultScope alone, comparing keys by reference and
 * returning stateHolder.store's value.
 */
package unnamed;

// Supplies the holder's current value for the one key it accepts.
public final class StateValueProvider extends CommunityScreens {
    public LazyStateHolder stateHolder;

    @Override
    public final boolean accepts(Measure key) {
        // stateHolder must be assigned before either method is called, or getClass() throws
        // NullPointerException.
        this.stateHolder.getClass();
        return key == CoroutineScopeHolder.defaultScope;
    }

    @Override
    public final Object resolve(Measure key) {
        this.stateHolder.getClass();
        // Callers should check accepts first. Any other key reaches failState.
        if (key != CoroutineScopeHolder.defaultScope) {
            ArgumentChecks.failState("Check failed.");
        }
        return this.stateHolder.store.getValue();
    }
}
