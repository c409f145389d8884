/*
 * Composition body of one screen. It reads the device detail state and the chosen MetricCategory,
 * works out the summary, sleep data and measure availability to show, and builds callbacks around
 * the shared view model, controller, store and MutableStates. It then hands everything to
 * DeviceDetailScreen.renderRecordContent, so button presses there flow back into those objects. If
 * W returns false, the whole body is skipped and Z is called instead.
 */
package unnamed;

import kotlin.Unit;

public final class MonitorScreen implements by2 {
    public final PermissionRequester permissionRequester;
    public final LauncherBridge launcherBridge;
    public final ValueProvider3 categoryState;
    public final DeviceNavigationViewModel viewModel;
    public final MutableState detailState;
    public final t8a store;
    public final MutableState dialogVisible;
    public final lx2 callback;
    public final MutableState pendingState;
    public final ValueProvider3 extrasState;
    public final MutableIntState counterState;
    /**
     * primaryFlag and secondaryFlag are not read here; they go straight to renderRecordContent.
     */
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final WatchSyncController watchSyncController;
    public final DailySummary2 sleepMetrics;
    /**
     * When true, measureAvailable is false whatever the device state.
     */
    public final boolean measureDisabled;

    public MonitorScreen(boolean primaryFlag, boolean secondaryFlag, WatchSyncController watchSyncController, DailySummary2 sleepMetrics, boolean measureDisabled, PermissionRequester permissionRequester, LauncherBridge launcherBridge, ValueProvider3 categoryState, DeviceNavigationViewModel viewModel, MutableState detailState, t8a store, MutableState dialogVisible, lx2 callback, MutableState pendingState, MutableState extrasState, MutableIntState counterState) {
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.watchSyncController = watchSyncController;
        this.sleepMetrics = sleepMetrics;
        this.measureDisabled = measureDisabled;
        this.permissionRequester = permissionRequester;
        this.launcherBridge = launcherBridge;
        this.categoryState = categoryState;
        this.viewModel = viewModel;
        this.detailState = detailState;
        this.store = store;
        this.dialogVisible = dialogVisible;
        this.callback = callback;
        this.pendingState = pendingState;
        this.extrasState = extrasState;
        this.counterState = counterState;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        ez composer = (ez) obj;
        int changed = (Integer) obj2;
        // The second argument is false only when the two low bits of changed equal 2; for example,
        // changed 6 gives 2 and changed 5 gives 1.
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            MutableState state = this.detailState;
            DeviceDetailState deviceDetailState = (DeviceDetailState) state.getValue();
            ValueProvider3 flow = this.categoryState;
            MetricCategory metricCategory = (MetricCategory) flow.getValue();
            // The category is read from flow several times, and each read serves a different use:
            // the argument to renderRecordContent, the summary lookup and the sleep check.
            MetricCategory intraday = (MetricCategory) flow.getValue();
            WatchSyncController controller = this.watchSyncController;
            WatchPacket watchSummary = controller.getSummaryFor(intraday);
            MetricCategory intradayCategory = (MetricCategory) flow.getValue();
            MetricCategory sleepCategory = MetricCategory.SLEEP;
            lx2 bloodPressureAction = null;
            DailySummary2 sleepSummary;
            // sleepSummary is non-null only when the category is SLEEP, the device is connected
            // and its brand matches the one checked below. A null device gives a null brand and so
            // no summary.
            if (intradayCategory == sleepCategory && ((DeviceDetailState) state.getValue()).connected) {
                BleDeviceInfo device = ((DeviceDetailState) state.getValue()).device;
                if ((device != null ? device.brand : null) == WatchBrand.LANROVIO) {
                    sleepSummary = this.sleepMetrics;
                } else {
                    sleepSummary = null;
                }
            } else {
                sleepSummary = null;
            }
            boolean measureAvailable;
            // Measuring needs a connected device with status READY and measureDisabled false. A
            // null request, or a category missing from request.support, yields null, which is not
            // UNSUPPORTED, so those cases still count as available.
            if (((DeviceDetailState) state.getValue()).connected && ((DeviceDetailState) state.getValue()).status == SyncStatus.READY && !this.measureDisabled) {
                ReadRequest request = ((DeviceDetailState) state.getValue()).request;
                if ((request != null ? (FeatureSupport) request.support.get((MetricCategory) flow.getValue()) : null) != FeatureSupport.UNSUPPORTED) {
                    measureAvailable = true;
                } else {
                    measureAvailable = false;
                }
            } else {
                measureAvailable = false;
            }
            // Each callback below is rebuilt only when one of its inputs changed or its slot still
            // holds the empty marker SharedCacheHolder.sharedCache. Otherwise the cached instance is reused.
            boolean controllerChanged = composer.i(controller);
            PermissionRequester requester = this.permissionRequester;
            boolean requesterChanged = controllerChanged | composer.g(requester);
            LauncherBridge bridge = this.launcherBridge;
            // The measure launcher is keyed on the controller, the requester, the bridge and flow.
            boolean measureChanged = requesterChanged | composer.i(bridge) | composer.g(flow);
            Object measureSlot = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (measureChanged || measureSlot == empty) {
                MeasureLauncher launcher = new MeasureLauncher(controller, flow, requester, this.pendingState, bridge, 0);
                composer.o0(launcher);
                measureSlot = launcher;
            }
            lx2 onMeasure = (lx2) measureSlot;
            DeviceNavigationViewModel viewModel = this.viewModel;
            boolean guideChanged = composer.i(viewModel);
            Object guideSlot = composer.T();
            if (guideChanged || guideSlot == empty) {
                // guide and manage are method references on viewModel, so they are rebuilt only
                // when viewModel itself changes.
                guideSlot = new ViewModelMethodReference(0, viewModel, DeviceNavigationViewModel.class, "guide", "guide()V", 0, 4);
                composer.o0(guideSlot);
            }
            lx2 onGuide = (lx2) (FunctionRef) guideSlot;
            boolean manageChanged = composer.i(viewModel);
            Object manageSlot = composer.T();
            if (manageChanged || manageSlot == empty) {
                manageSlot = new ViewModelMethodReference(0, viewModel, DeviceNavigationViewModel.class, "manage", "manage()V", 0, 5);
                composer.o0(manageSlot);
            }
            lx2 onManage = (lx2) (FunctionRef) manageSlot;
            // The three DetailStoreAction callbacks share the keys state, viewModel and store, and
            // differ only in their last argument: 0, 1 or 2.
            boolean stateChanged = composer.g(state) | composer.i(viewModel);
            t8a store = this.store;
            boolean firstActionChanged = stateChanged | composer.i(store);
            Object firstActionSlot = composer.T();
            if (firstActionChanged || firstActionSlot == empty) {
                firstActionSlot = new DetailStoreAction(viewModel, store, state, 0);
                composer.o0(firstActionSlot);
            }
            lx2 firstAction = (lx2) firstActionSlot;
            MutableState dialogVisible = this.dialogVisible;
            // dialogShown is read on each pass, while the show and hide actions
            // (DialogVisibilityAction 0 and 1) are keyed only on the dialogVisible state object.
            boolean dialogShown = (Boolean) dialogVisible.getValue();
            boolean showChanged = composer.g(dialogVisible);
            Object showSlot = composer.T();
            if (showChanged || showSlot == empty) {
                showSlot = new DialogVisibilityAction(0, dialogVisible);
                composer.o0(showSlot);
            }
            lx2 onShowDialog = (lx2) showSlot;
            boolean hideChanged = composer.g(dialogVisible);
            Object hideSlot = composer.T();
            if (hideChanged || hideSlot == empty) {
                hideSlot = new DialogVisibilityAction(1, dialogVisible);
                composer.o0(hideSlot);
            }
            lx2 onHideDialog = (lx2) hideSlot;
            boolean secondActionChanged = composer.g(state) | composer.i(viewModel) | composer.i(store);
            Object secondActionSlot = composer.T();
            if (secondActionChanged || secondActionSlot == empty) {
                secondActionSlot = new DetailStoreAction(viewModel, store, state, 1);
                composer.o0(secondActionSlot);
            }
            lx2 secondAction = (lx2) secondActionSlot;
            boolean syncControllerChanged = composer.i(controller);
            lx2 callback = this.callback;
            // Sync navigation is keyed on controller, callback and viewModel, the three objects it
            // is built from.
            boolean syncChanged = syncControllerChanged | composer.g(callback) | composer.i(viewModel);
            Object syncSlot = composer.T();
            if (syncChanged || syncSlot == empty) {
                syncSlot = new SyncNavigationAction(controller, callback, viewModel);
                composer.o0(syncSlot);
            }
            lx2 onSync = (lx2) syncSlot;
            boolean heartChanged = composer.i(viewModel);
            Object heartSlot = composer.T();
            if (heartChanged || heartSlot == empty) {
                // The heart action is cached before the support check, so its slot is filled on
                // every pass. It is then dropped to null when the device state lacks
                // MeasureKind.HEART.
                heartSlot = new ViewModelAction(viewModel, 0);
                composer.o0(heartSlot);
            }
            lx2 heartAction = (lx2) heartSlot;
            DeviceDetailState heartState = (DeviceDetailState) state.getValue();
            if (!SensorSupport.hasType(MeasureKind.HEART, heartState)) {
                heartAction = null;
            }
            boolean thirdActionChanged = composer.g(state) | composer.i(viewModel) | composer.i(store);
            Object thirdActionSlot = composer.T();
            if (thirdActionChanged || thirdActionSlot == empty) {
                thirdActionSlot = new DetailStoreAction(viewModel, store, state, 2);
                composer.o0(thirdActionSlot);
            }
            lx2 thirdAction = (lx2) thirdActionSlot;
            boolean pressureChanged = composer.i(viewModel);
            Object pressureSlot = composer.T();
            if (pressureChanged || pressureSlot == empty) {
                pressureSlot = new ViewModelAction(viewModel, 1);
                composer.o0(pressureSlot);
            }
            lx2 pressureAction = (lx2) pressureSlot;
            DeviceDetailState pressureState = (DeviceDetailState) state.getValue();
            // bloodPressureAction stays null unless the state supports MeasureKind.BLOOD_PRESSURE,
            // while the cached pressure action is built either way.
            if (SensorSupport.hasType(MeasureKind.BLOOD_PRESSURE, pressureState)) {
                bloodPressureAction = pressureAction;
            }
            DetailExtras extras = (DetailExtras) this.extrasState.getValue();
            Object stepSlot = composer.T();
            // With no change check, the step action is created once, and the same instance is
            // reused for as long as the slot holds it.
            if (stepSlot == empty) {
                stepSlot = new StepAction(this.counterState, 27);
                composer.o0(stepSlot);
            }
            lx2 stepAction = (lx2) stepSlot;
            // The literal true is passed between the heart and third actions, and 0 is passed as
            // the final int.
            DeviceDetailScreen.renderRecordContent(deviceDetailState, metricCategory, this.primaryFlag, this.secondaryFlag, watchSummary, sleepSummary, measureAvailable, onMeasure, onGuide, onManage, firstAction, dialogShown, onShowDialog, onHideDialog, secondAction, onSync, heartAction, true, thirdAction, bloodPressureAction, extras, stepAction, composer, 0);
        } else {
            // Reached when W returns false; nothing is read from the states and no callback is
            // built on this pass.
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
