/*
 * Decides, each time a provided value changes, whether the previous value holder can be kept or a
 * new one is needed. resolveStore keeps a MutableStore by writing into its state, a ValueStore
 * only when the new value is equal, and a ComputedValueHolder only for the same compute function
 * instance; otherwise it builds a holder that matches the request. Subclasses supply
 * createRequest, which the runtime reaches through defaultProvidedValue.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.ValueHolder;

/**
 * The app's composition local, on the runtime's ProvidableCompositionLocal so that composers consume it and
 * providers provide it: the runtime reads its default from store, gets a provided value from createRequest
 * and asks resolveStore for the value holder of each provided value.
 */
public abstract class StoreFactory extends ProvidableCompositionLocal<Object> {
    /**
     * Default holder, built from the same factory passed to the superclass.
     */
    public final LazyValueProvider store;

    public StoreFactory(lx2 factory) {
        super(factory);
        this.store = new LazyValueProvider(factory);
    }

    public abstract ProvidedValue createRequest(Object value);

    public StateProvider2 getStore() {
        return this.store;
    }

    /**
     * Makes a provided value carrying only a compute function; every other argument is null or
     * false.
     */
    public final ProvidedValue newRequest(SuspendFunction1 suspendFunction1) {
        return new ProvidedValue(this, null, false, null, null, suspendFunction1, false);
    }

    public final StateProvider2 resolveStore(ProvidedValue request, StateProvider2 stateSource) {
        StateProvider2 reused = null;
        // A dynamic request keeps the MutableStore and writes the new effective value into its
        // state, so readers of that state see the change without a new holder.
        if (stateSource instanceof MutableStore) {
            if (request.isDynamic$runtime_release()) {
                MutableStore mutableStore = (MutableStore) stateSource;
                reused = mutableStore;
                mutableStore.state.setValue(request.getEffectiveValue$runtime_release());
            }
        } else if (stateSource instanceof ValueStore) {
            if (request.isStatic$runtime_release()) {
                Object resolved = request.getEffectiveValue$runtime_release();
                ValueStore valueStore = (ValueStore) stateSource;
                if (Objects2.nullSafeEquals(resolved, valueStore.value)) {
                    reused = valueStore;
                }
            }
        } else if (stateSource instanceof ComputedValueHolder) {
            SuspendFunction1 cache = (SuspendFunction1) request.getCompute$runtime_release();
            ComputedValueHolder computedValueHolder = (ComputedValueHolder) stateSource;
            // Compute functions are compared by reference, so an equal but new lambda gets a new
            // holder.
            if (cache == computedValueHolder.compute) {
                reused = computedValueHolder;
            }
        }
        if (reused != null) {
            return reused;
        }
        // A dynamic request gets a MutableStore over request.getValue(), using the request's
        // policy or POLICY_TYPE_13 when none is set; otherwise a compute function gives a
        // ComputedValueHolder and anything else a ValueStore.
        if (request.isDynamic$runtime_release()) {
            SnapshotMutationPolicy policy = request.getMutationPolicy$runtime_release();
            return new MutableStore(new ParcelableMutableState(request.getValue(), policy == null ? StatePolicies.POLICY_TYPE_13 : policy));
        }
        SuspendFunction1 cache = (SuspendFunction1) request.getCompute$runtime_release();
        return cache != null ? new ComputedValueHolder(cache) : new ValueStore(request.getEffectiveValue$runtime_release());
    }

    /** The runtime's hooks are the local's own steps. */
    @Override
    public final ValueHolder getDefaultValueHolder$runtime_release() {
        return getStore();
    }

    @Override
    public final ProvidedValue<Object> defaultProvidedValue$runtime_release(Object value) {
        return createRequest(value);
    }

    @Override
    public final ValueHolder updatedStateOf$runtime_release(ProvidedValue value, ValueHolder previous) {
        return resolveStore(value, (StateProvider2) previous);
    }

    /**
     * Delegates to the inherited provides.
     */
    public final ProvidedValue provide(Object value) {
        return provides(value);
    }
}
