/*
 * Lifecycle observer whose reaction depends on kind. first and second hold the two objects each
 * case casts and uses. Kind 0 hands the activity's back-invoked dispatcher to a ya6 on ON_CREATE.
 * Kind 1 disposes a video texture controller and runs a stored action on ON_STOP. Kind 2 records
 * whether an owner is at least STARTED. Kind 3 pauses and restarts a CommunityHealthViewModel's
 * refresh work on ON_STOP and ON_START. Kind 4 unregisters an observer on ON_DESTROY. The default
 * kind stores a SuiteOpenHelper snapshot on ON_RESUME.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

import com.obvato.android.MainActivity;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final int kind;
    public final Object first;
    public final Object second;

    public LifecycleObserverAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycleEvent) {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        boolean z = false;
        switch (i) {
            case 0:
                ya6 backDispatcher = (ya6) obj2;
                Activity activity = (nf1) obj;
                if (lifecycleEvent == Lifecycle.Event.ON_CREATE) {
                    // getOnBackInvokedDispatcher is a platform method that exists from API level
                    // 33.
                    OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
                    backDispatcher.c(onBackInvokedDispatcher);
                }
                break;
            case 1:
                VideoTextureController videoTextureController = (VideoTextureController) obj2;
                ValueProvider3 releaseAction = (MutableState) obj;
                if (lifecycleEvent == Lifecycle.Event.ON_STOP) {
                    // The action is read from the state only when the event arrives, so the latest
                    // stored value is the one that runs.
                    videoTextureController.dispose();
                    ((lx2) releaseAction.getValue()).a();
                }
                break;
            case 2:
                AppContainer appContainer = (AppContainer) obj2;
                LifecycleOwner owner = (LifecycleOwner) obj;
                int initial = MainActivity.initialValue;
                StateStore photoAnalysisManager = appContainer.getStateStore();
                // This case reacts to every event, not to one kind. The flag is true when the
                // owner held in second is STARTED or RESUMED; that owner can differ from the one
                // delivering the event.
                if (owner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    z = true;
                }
                // The flag is written while holding the StateStore's monitor, so it pairs with any
                // code that reads it under the same lock.
                synchronized (photoAnalysisManager) {
                    photoAnalysisManager.progressNotified = z;
                }
                break;
            case 3:
                CommunityHealthViewModel viewModel = (CommunityHealthViewModel) obj2;
                mx8 state = viewModel.state;
                MutableState visible = (MutableState) obj;
                if (lifecycleEvent == Lifecycle.Event.ON_STOP) {
                    // visible is cleared on every ON_STOP; the rest of the shutdown runs only
                    // while trackingEnabled is set.
                    visible.setValue(Boolean.FALSE);
                    if (viewModel.trackingEnabled) {
                        viewModel.inForeground = false;
                        sj4 job = viewModel.refreshJob;
                        if (job != null) {
                            // The job gets a(null) and the field is then nulled, so the next
                            // ON_START finds no earlier job.
                            job.a(null);
                        }
                        viewModel.refreshJob = null;
                        viewModel.stopUpdates();
                        Object value;
                        // The loop re-reads the state and retries until state.g returns true for
                        // the value just read and its copy with several fields reset. 99343 is
                        // passed to copyOf as is.
                        while (!state.g(value = state.getValue(),
                                CommunityHealthUiState.copyOf((CommunityHealthUiState) value, null, null, null, "", null, mc2.a, false, false, false, false,
                                null, null, false, null, null, 99343))) {}
                    }
                }
                // ON_START with tracking on marks the view model as in the foreground. Any
                // previous refresh job is replaced by a newly launched ViewModelTask.
                if (lifecycleEvent == Lifecycle.Event.ON_START && viewModel.trackingEnabled) {
                    viewModel.inForeground = true;
                    sj4 previousJob = viewModel.refreshJob;
                    if (previousJob != null) {
                        previousJob.a(null);
                    }
                    viewModel.refreshJob = CoroutineLauncher.launch(jdc.e(viewModel), null, null, new ViewModelTask(viewModel, null, 12), 3);
                    // A pending request takes priority. Without one, the consent action runs only
                    // at the CONSENT step, and only when consentCheck yields true and canPrompt
                    // allows it.
                    if (viewModel.pendingRequest != null) {
                        viewModel.resumePendingRequest();
                    } else if (((CommunityHealthUiState) state.getValue()).step == CommunityHealthStep.CONSENT && (Boolean) viewModel.consentCheck.a() && viewModel.canPrompt()) {
                        viewModel.runAction(new ViewModelAction(viewModel, null, 12));
                    }
                }
                break;
            case 4:
                ObserverRegistry3 registry = (ObserverRegistry3) obj2;
                Supplier2 observer = (Supplier2) obj;
                if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
                    // Events other than ON_DESTROY leave the observer registered.
                    registry.unregister(observer);
                }
                break;
            default:
                SuiteOpenHelper helper = (SuiteOpenHelper) obj2;
                MutableState holder = (MutableState) obj;
                if (lifecycleEvent == Lifecycle.Event.ON_RESUME) {
                    // Each ON_RESUME replaces the holder's value with a new snapshot, so changes
                    // made while paused are picked up on return.
                    holder.setValue(helper.snapshot());
                }
                break;
        }
    }
}
