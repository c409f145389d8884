package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A view model's state flow as a state that composables read (lifecycle-runtime-compose's
 * collectAsStateWithLifecycle, the way the app's own copy in PhotoPickerSupport.collectWithLifecycle builds it): the
 * state starts at the flow's value and takes each new value while the composition's lifecycle owner is at least
 * started. The files call it collect and collectAsState.
 */
public class FlowStates {
    public static ParcelableMutableState collect(StateFlow flow, Composer composer) {
        Lifecycle lifecycle = ((LifecycleOwner) composer.current(AppStateKey.LOCAL)).getLifecycle();
        Object remembered = composer.rememberedValue();
        if (remembered == SharedCacheHolder.sharedCache) {
            remembered = StateFactory.mutableStateOf(flow.getValue());
            composer.updateRememberedValue(remembered);
        }
        ParcelableMutableState state = (ParcelableMutableState) remembered;
        boolean changed = composer.changedInstance(flow) | composer.changedInstance(lifecycle) | composer.changedInstance(state);
        Object block = composer.rememberedValue();
        if (changed || block == SharedCacheHolder.sharedCache) {
            block = FlowCollecting.whileStarted(flow, lifecycle, state);
            composer.updateRememberedValue(block);
        }
        Effects.LaunchedEffect(flow, lifecycle, block, composer);
        return state;
    }

    public static ParcelableMutableState collectAsState(StateFlow flow, Composer composer) {
        return collect(flow, composer);
    }
}
