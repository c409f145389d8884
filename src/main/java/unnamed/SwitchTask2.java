/*
 * Packs one of several deferred actions into a single Supplier. The constructor stores three
 * captured objects and a kind, and invoke casts them according to kind and runs the matching
 * action. The actions detach view listeners, pass updated state to a resolver, reset loading
 * flags, run a function while recording failure, save batched records, and start a measurement.
 * Others choose a device, start a sync, open source screens, or fire a ready callback only while
 * its source is still current.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;

import java.util.List;
import java.util.Set;

public final class SwitchTask2 implements Supplier {
    /**
     * Selects the branch in invoke; any value outside 0 to 9 takes the last branch.
     */
    public final int kind;
    /**
     * The types of target, source and callback depend on kind, and invoke casts them, so a
     * mismatched set fails with ClassCastException.
     */
    public final Object target;
    public final Object source;
    public final Object callback;

    public SwitchTask2(Object target, Object source, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.callback = callback;
    }

    /**
     * The modifier argument is not stored; this form always builds kind 3 from the function,
     * payload and loading state.
     */
    public SwitchTask2(ComposeModifier modifier, ThemeContext fn, Payload key, MutableState loading) {
        this(fn, key, loading, 3);
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // Detaches the attach-state listener from the view, then drops the observer from
                // the window holder's listener list.
                View view = (HostView) this.target;
                AttachStateHandler listener = (AttachStateHandler) this.source;
                Fail observer = (Fail) this.callback;
                view.removeOnAttachStateChangeListener(listener);
                WindowHolder.of(view).listeners.remove(observer);
                return Unit.INSTANCE;
            }
            case 1: {
                StoreDeps deps = (StoreDeps) this.target;
                GenderState value = (GenderState) this.source;
                GenderPayload payload = (GenderPayload) this.callback;
                // Hands the resolver a copy of the current value that carries the new payload.
                deps.resolver.invoke(GenderState.copy(value, null, payload, 5));
                return Unit.INSTANCE;
            }
            case 2: {
                SuspendFunction1 callback = (SuspendFunction1) this.target;
                Object key = this.source;
                MutableState loading = (MutableState) this.callback;
                // The loading flag is cleared before the callback runs, so it is already false
                // even if the callback throws.
                loading.setValue(Boolean.FALSE);
                callback.invoke(key);
                return Unit.INSTANCE;
            }
            case 3: {
                ThemeContext fn = (ThemeContext) this.target;
                Payload key = (Payload) this.source;
                MutableState loading = (MutableState) this.callback;
                Unit unit = Unit.INSTANCE;
                Object result;
                // Any throwable from fn becomes a FailureResult and is not rethrown, so loading
                // ends up true after a failure and false after success.
                try {
                    fn.run(key.value);
                    result = unit;
                }
                catch (Throwable exception) {
                    result = new FailureResult(exception);
                }
                loading.setValue(result instanceof FailureResult);
                return unit;
            }
            case 4: {
                WatchSyncController viewModel = (WatchSyncController) this.target;
                MutableState batchRecords = (MutableState) this.source;
                MutableState isBatch = (MutableState) this.callback;
                // The records are read before the state is reset to the empty list; they are saved
                // with the batch flag true, and batch mode is then switched off.
                List records = (List) batchRecords.getValue();
                viewModel.saveRecords(records, true, null);
                batchRecords.setValue(EmptyList.INSTANCE);
                StateHelpers.setFlag(isBatch, false);
                return Unit.INSTANCE;
            }
            case 5: {
                DeviceNavigationViewModel screenState = (DeviceNavigationViewModel) this.target;
                MeasureKind metric = (MeasureKind) this.source;
                WatchSyncController viewModel = (WatchSyncController) this.callback;
                // A measurement starts only if the screen is still in measurement mode with this
                // metric selected; otherwise nothing happens.
                if (screenState.screen.delegate.getValue() == ScreenMode.MEASUREMENT && screenState.selectedMetric.getValue() == metric) {
                    // Ordinals 0 to 6 each map to one measurement type; any other ordinal raises
                    // through Unreachable.
                    switch (metric.ordinal()) {
                        case 0: {
                            viewModel.startMeasurement(MeasurementType.HEART_MEASUREMENT, null);
                            break;
                        }
                        case 5: {
                            viewModel.startMeasurement(MeasurementType.RESPIRATION_MEASUREMENT, null);
                            break;
                        }
                        case 6: {
                            viewModel.startMeasurement(MeasurementType.TEMPERATURE_MEASUREMENT, null);
                            break;
                        }
                        case 1: {
                            viewModel.startMeasurement(MeasurementType.BLOOD_OXYGEN_MEASUREMENT, null);
                            break;
                        }
                        case 2: {
                            viewModel.startMeasurement(MeasurementType.ECG_MEASUREMENT, null);
                            break;
                        }
                        case 3: {
                            viewModel.startMeasurement(MeasurementType.BLOOD_PRESSURE_MEASUREMENT, null);
                            break;
                        }
                        case 4: {
                            // The inflated blood pressure measurement needs the config from the
                            // current profile state; without it, only a status message is set.
                            ActionButtonState config = ((WatchInflatedProfileState) viewModel.events.state.getValue()).config;
                            if (config == null) {
                                viewModel.setStatusMessage("请先填写测量前的信息");
                                break;
                            }
                            viewModel.startMeasurement(MeasurementType.INFLATED_BLOOD_PRESSURE_MEASUREMENT, config);
                            break;
                        }
                        default: {
                            Unreachable.raise();
                            return null;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                WatchSyncController viewModel = (WatchSyncController) this.target;
                DeviceInfo device = (DeviceInfo) this.source;
                MutableState selectedDeviceId = (MutableState) this.callback;
                // Reports the chosen device id first, then sets the selection state to false.
                viewModel.onDeviceChosen(device.id);
                selectedDeviceId.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 7: {
                WatchSyncController viewModel = (WatchSyncController) this.target;
                Supplier onReady = (Supplier) this.source;
                // Starts a sync with the set currently held in the state, an empty list and true,
                // then calls onReady.
                viewModel.startSync((Set) ((MutableState) this.callback).getValue(), EmptyList2.INSTANCE, true);
                onReady.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                DeviceNavigationViewModel vm = (DeviceNavigationViewModel) this.target;
                DetailState2 sourceFilter = (DetailState2) this.source;
                String query = ((ObservationStateCopy) ((StateHolder2) this.callback).getValue()).text;
                // A null query opens the source settings. Otherwise the filter receives the query
                // and the events tab before the sources screen opens.
                if (query == null) {
                    vm.openSourcesSettings2();
                }
                else {
                    sourceFilter.setQuery(query);
                    sourceFilter.select(sourceFilter.tab = RecordTab.EVENTS);
                    vm.openSources(true);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                WatcherMultiplexer multiplexer = (WatcherMultiplexer) this.target;
                SyncDataSource producer = (SyncDataSource) this.source;
                Supplier ready = (Supplier) this.callback;
                // ready runs only if the multiplexer's current watcher is still this producer, so
                // a callback from a replaced producer does nothing.
                if (multiplexer.currentWatcher == producer) {
                    ready.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Makes the same check against the active watch, for every kind not matched above.
                WatcherMultiplexer multiplexer = (WatcherMultiplexer) this.target;
                PendingResultHolderAlt watch = (PendingResultHolderAlt) this.source;
                Supplier ready = (Supplier) this.callback;
                if (multiplexer.activeWatch == watch) {
                    ready.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
