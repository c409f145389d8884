package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

/**
 * The app's composition local: the runtime's ProvidableCompositionLocal, so composers consume it and
 * providers provide it like any other local. The runtime keeps its default (the factory's value, made
 * once) and the value holders that a provided value becomes.
 */
public abstract class StoreFactory extends ProvidableCompositionLocal<Object> {

    public StoreFactory(lx2 factory) {
        super(factory);
    }

    public abstract ProvidedValue createRequest(Object value);

    /** What `provides` hands the composer: the kind's request for the value. */
    @Override
    public final ProvidedValue<Object> defaultProvidedValue$runtime_release(Object value) {
        return createRequest(value);
    }

    public final ProvidedValue provide(Object value) {
        return provides(value);
    }

    public final ProvidedValue newRequest(SuspendFunction1 suspendFunction1) {
        return providesComputed(suspendFunction1);
    }
}
