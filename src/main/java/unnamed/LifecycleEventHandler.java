/*
 * Reacts to lifecycle events in one of several ways chosen by kind, with the three Object fields
 * cast to different types for each kind. Kind 0 fails an open session on pause and clears a
 * camera-permission error on resume once the permission is granted; kinds 1 and 2 create a value
 * through a binder on start or resume and dispose it on stop or pause; kind 3 carries a
 * wallet-handoff flag across stop and resume; kind 4 adds or removes a callback in a listener
 * list; any other kind refreshes a lock state on every event. Callers must pass objects whose
 * types match the kind, or the casts throw.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import android.content.ContentResolver;
import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleEventHandler implements LifecycleObserver2 {
    public final int kind;
    public final Object target;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Always builds kind 3, storing activeState as tertiary and pendingState as secondary; case 3
     * reads them back as startedFlag and resultReceivedFlag.
     */
    public LifecycleEventHandler(SubscriptionViewModel viewModel, MutableState activeState, MutableState pendingState) {
        this.kind = 3;
        this.target = viewModel;
        this.tertiary = activeState;
        this.secondary = pendingState;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0: {
                SessionViewModel vm = (SessionViewModel) this.target;
                Context context = (Context) this.secondary;
                MutableState accumulatedPermissions = (MutableState) this.tertiary;
                int checkStatus = 0;
                PhotoSource errorType = null;
                // Events other than ON_PAUSE and ON_RESUME fall through with no effect for kind 0.
                switch (event) {
                    case ON_PAUSE: {
                        // The null check and the fail call both run under vm.lock, so code that
                        // also locks it cannot change the session between them.
                        synchronized (vm.lock) {
                            if (vm.session != null) {
                                PhotoErrorType error = new PhotoErrorType(PhotoSource.INTERRUPTED);
                                vm.fail(error);
                            }
                        }
                        break;
                    }

                    case ON_RESUME: {
                        // Only a PhotoErrorType state yields an error code; any other state leaves
                        // errorType null and the permission branch is skipped.
                        GuideState state = (GuideState) accumulatedPermissions.getValue();
                        PhotoErrorType errStateError = null;
                        if (state instanceof PhotoErrorType) {
                            errStateError = (PhotoErrorType) state;
                        }
                        if (errStateError != null) {
                            errorType = errStateError.code;
                        }
                        // Leave the permission error once the camera permission has been granted
                        if (errorType == PhotoSource.PERMISSION) {
                            checkStatus = ContextCompat.checkSelfPermission(context, "android.permission.CAMERA");
                            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the camera
                            // permission is held; only then is the state replaced with
                            // GuideStateEmpty through vm.fail.
                            if (checkStatus == 0) {
                                GuideStateEmpty statePermission = GuideStateEmpty.INSTANCE;
                                vm.fail((GuideState) statePermission);
                            }
                        }
                        break;
                    }
                }
                return;
            }
            case 1: {
                LifecycleOwnerImpl lifecycleOwner = (LifecycleOwnerImpl) this.target;
                MutableHolder disposable = (MutableHolder) this.secondary;
                SuspendFunction1 binder = (SuspendFunction1) this.tertiary;
                switch (event) {
                    case ON_START: {
                        // The binder result is kept in the holder so the matching ON_STOP can
                        // dispose it.
                        Object created = binder.invoke(lifecycleOwner);
                        disposable.value = created;
                        break;
                    }
                case ON_STOP: {
                    // Disposes the stored value when there is one and clears the holder, so a
                    // second ON_STOP in a row does nothing.
                    Disposable existing = (Disposable) disposable.value;
                    if (existing != null) {
                        existing.dispose();
                    }
                    disposable.value = null;
                    break;
                }

                default:
                    break;
            }

                return;
            }
            case 2: {
                ResumeScope viewLifecycle = (ResumeScope) this.target;
                MutableHolder binding = (MutableHolder) this.secondary;
                SuspendFunction1 binder = (SuspendFunction1) this.tertiary;
                switch (event) {
                    // Same pattern as kind 1, but paired on ON_RESUME and ON_PAUSE, with the
                    // stored value cast to PauseHandle.
                    case ON_RESUME: {
                        Object newBinding = binder.invoke(viewLifecycle);
                        binding.value = newBinding;
                        break;
                    }
                case ON_PAUSE: {
                    PauseHandle old = (PauseHandle) binding.value;
                    if (old != null) {
                        old.dispose();
                    }
                    binding.value = null;
                    break;
                }

                default:
                    break;
            }

                return;
            }
            case 3: {
                SubscriptionViewModel vm = (SubscriptionViewModel) this.target;
                MutableState startedFlag = (MutableState) this.tertiary;
                MutableState resultReceivedFlag = (MutableState) this.secondary;
                // On stop, the view model's current walletHandoffStarted value is saved into
                // startedFlag before the view model is marked inactive.
                if (event == Lifecycle.Event.ON_STOP) {
                    Object state = vm.uiState.flow.getValue();
                    PurchaseState purchaseState = (PurchaseState) state;
                    Boolean started = purchaseState.walletHandoffStarted;
                    startedFlag.setValue(started);
                    vm.setActive(false);
                }

                if (event == Lifecycle.Event.ON_RESUME) {
                    // setActive(true) runs before the flag check below, so the view model is
                    // active again when the result flag is raised.
                    vm.setActive(true);
                }

                if (event == Lifecycle.Event.ON_RESUME) {
                    // startedFlag must hold a non-null Boolean here, because the if unboxes it. A
                    // started handoff becomes a one-time signal: startedFlag is reset to false and
                    // resultReceivedFlag set to true, so a later resume without a stop in between
                    // signals nothing.
                    Boolean started = (Boolean) startedFlag.getValue();
                    if (started) {
                        startedFlag.setValue(Boolean.FALSE);
                        resultReceivedFlag.setValue(Boolean.TRUE);
                    }
                }
                return;
            }
            case 4: {
                ObserverRegistry3 resources = (ObserverRegistry3) this.target;
                Lifecycle.State minState = (Lifecycle.State) this.secondary;
                Supplier2 callback = (Supplier2) this.tertiary;
                Runnable onChanged = resources.onChanged;
                CopyOnWriteArrayList observers = resources.listeners;
                // The event from LifecycleEvents.upTo(minState) adds the callback and runs
                // onChanged; ON_DESTROY unregisters it through resources; the event from
                // LifecycleEvents.downFrom(minState) removes it and runs onChanged.
                Lifecycle.Event downTo = LifecycleEvents.upTo(minState);

                if (event == downTo) {
                    // CopyOnWriteArrayList accepts duplicates, so two matching events with no
                    // removal in between add the callback twice.
                    observers.add(callback);
                    onChanged.run();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    resources.unregister(callback);
                } else {
                    Lifecycle.Event upTo = LifecycleEvents.downFrom(minState);
                    if (event == upTo) {
                        observers.remove(callback);
                        onChanged.run();
                    }
                }
                return;
            }
            default: {
                Lifecycle viewModel = (Lifecycle) this.target;
                ContentResolver resolver = (ContentResolver) this.secondary;
                MutableState composeState = (MutableState) this.tertiary;
                // Runs for every event, whatever its type, overwriting composeState with
                // IsLocked.readValue of the lifecycle and resolver.
                composeState.setValue(IsLocked.readValue(viewModel, resolver));
                return;
            }
        }
    }

    /**
     * General constructor for any kind. For kind 3, secondary must be the result-received state
     * and tertiary the started state, as case 3 reads them.
     */
    public LifecycleEventHandler(Object target, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.target = target;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
