package unnamed;

public abstract class StoreFactory {
    public final LazyValueProvider store;

    public StoreFactory(SuspendFunction0 factory) {
        this.store = new LazyValueProvider(factory);
    }

    public abstract ProviderRequest createRequest(Object value);

    public StateSource getStore() {
        return this.store;
    }

    public final ProviderRequest newRequest(SuspendFunction1 suspendFunction1) {
        return new ProviderRequest(this, null, false, null, suspendFunction1, false);
    }

    public final StateSource resolveStore(ProviderRequest request, StateSource stateSource) {
        StateSource reused = null;
        if (stateSource instanceof MutableStore) {
            if (request.mutable) {
                MutableStore mutableStore = (MutableStore) stateSource;
                reused = mutableStore;
                mutableStore.state.setValue(request.resolveValue());
            }
        } else if (stateSource instanceof ValueStore) {
            if ((request.preset || request.head != null) && !request.mutable) {
                Object resolved = request.resolveValue();
                ValueStore valueStore = (ValueStore) stateSource;
                if (OnboardingUtils.nullSafeEquals(resolved, valueStore.value)) {
                    reused = valueStore;
                }
            }
        } else if (stateSource instanceof ComputedValueHolder) {
            SuspendFunction1 cache = (SuspendFunction1) request.cache;
            ComputedValueHolder computedValueHolder = (ComputedValueHolder) stateSource;
            if (cache == computedValueHolder.compute) {
                reused = computedValueHolder;
            }
        }
        if (reused != null) {
            return reused;
        }
        if (request.mutable) {
            EqualityPolicy policy = (EqualityPolicy) request.policy;
            return new MutableStore(new ParcelableMutableState(request.head, policy == null ? EqualityPolicies.DEFAULT : policy));
        }
        SuspendFunction1 cache = (SuspendFunction1) request.cache;
        return cache != null ? new ComputedValueHolder(cache) : new ValueStore(request.resolveValue());
    }
}
