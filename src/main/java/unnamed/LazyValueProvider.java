/*
 * State provider backed by a SynchronizedLazy. The producer is wrapped once, at construction.
 * provide ignores its scope argument and returns the wrapper's value. toProvided always throws
 * IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public final class LazyValueProvider implements StateProvider2 {
    public final SynchronizedLazy state;

    public LazyValueProvider(lx2 producer) {
        this.state = new SynchronizedLazy(producer);
    }

    @Override
    public final Object provide(ComposeScopeState wrapper) {
        return state.getValue();
    }

    /** A local's default is never provided, so it gives no provided value back. */
    @Override
    public final ProvidedValue<Object> toProvided(CompositionLocal<Object> local) {
        throw new IllegalStateException("Cannot produce a provider from a lazy value holder");
    }
}
