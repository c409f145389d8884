/*
 * Each produceState form remembers one state at the composer's position and starts a launched
 * effect over the given keys, whose block runs the producer against that state. The state is
 * returned at once, so the first reads see the initial value until the producer sets one. The
 * later names only forward to these forms.
 */
package unnamed;

/**
 * A state that a producer fills (the runtime's produceState), in the argument orders the app's files use: the state is
 * remembered at its initial value, and a launched effect keyed on the keys runs the producer (restarted when a key
 * changes, cancelled when it leaves the composition).
 */
public class StateProducers {
    /**
     * Makes and stores the state only when the slot holds the empty marker
     * SharedCacheHolder.sharedCache. Later compositions get the stored state back, so a new
     * initial value then has no effect.
     */
    private static ParcelableMutableState remembered(Object initial, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == SharedCacheHolder.sharedCache) {
            state = StateFactory.mutableStateOf(initial);
            composer.updateRememberedValue(state);
        }
        return (ParcelableMutableState) state;
    }

    public static ParcelableMutableState produceState(Object initial, Object[] keys, Object producer, Composer composer) {
        ParcelableMutableState state = remembered(initial, composer);
        // The key array goes to launchedEffectKeys whole.
        Effects.launchedEffectKeys(keys, StateProducing.block(state, producer), composer);
        return state;
    }

    public static ParcelableMutableState produceState(Object producer, Composer composer, Object initial) {
        ParcelableMutableState state = remembered(initial, composer);
        // Unit is the only key and never changes, so the producer starts once and runs until the
        // call leaves the composition.
        Effects.launchedEffect(StateProducing.block(state, producer), composer, kotlin.Unit.INSTANCE);
        return state;
    }

    public static ParcelableMutableState produceState(Object initial, Object key, Object producer, Composer composer, int changed) {
        ParcelableMutableState state = remembered(initial, composer);
        Effects.launchedEffect(StateProducing.block(state, producer), composer, key);
        return state;
    }

    public static ParcelableMutableState produceState(Object initial, Object key1, Object key2, Object producer, Composer composer, int changed) {
        ParcelableMutableState state = remembered(initial, composer);
        // A change in either key cancels the running producer and starts it again on the same
        // state.
        Effects.LaunchedEffect(key1, key2, StateProducing.block(state, producer), composer);
        return state;
    }

    public static ParcelableMutableState produce(Object initial, Object key1, Object key2, Object key3, Object producer, Composer composer, int changed) {
        ParcelableMutableState state = remembered(initial, composer);
        // Three keys, and the producer restarts the same way when any of them changes.
        Effects.launchedEffect(key1, key2, key3, StateProducing.block(state, producer), composer);
        return state;
    }

    public static ParcelableMutableState produce(Object initial, Object key, Object producer, Composer composer, int changed) {
        // Forwards to the single-key produceState.
        return produceState(initial, key, producer, composer, changed);
    }

    public static ParcelableMutableState produceStateWithKey(Object initial, Object key, Object producer, Composer composer, int changed) {
        return produceState(initial, key, producer, composer, changed);
    }

    public static ParcelableMutableState produceStateWithKeys(Object initial, Object[] keys, Object producer, Composer composer) {
        return produceState(initial, keys, producer, composer);
    }

    public static ParcelableMutableState produceStateWithThreeKeys(Object initial, Object key1, Object key2, Object key3, Object producer, Composer composer, int changed) {
        return produce(initial, key1, key2, key3, producer, composer, changed);
    }
}
