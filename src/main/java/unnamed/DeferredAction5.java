/*
 * Bundles three deferred UI actions into one Supplier whose invoke() runs the action for its kind
 * and returns Unit. The two constructors fill the same six object fields plus a resume flag. The
 * first always sets kind 0; the second takes kind from its caller. invoke() switches on kind,
 * casts the shared fields back to the types that branch expects, and uses resume to pick a path
 * inside the branch. Each field must hold the type its kind's branch casts to, or invoke() throws
 * ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.Unit;

public final class DeferredAction5 implements Supplier {
    /**
     * Only 0 and 1 have their own branches; every other value, negative ones included, takes the
     * default branch.
     */
    public final int kind;
    public final Object owner;
    public final Object source;
    public final Object key;
    public final Object state;
    public final Object target;
    public final boolean resume;
    public final Object dependency;

    public DeferredAction5(ServiceHost hal, BorderSpec cryptoHalVendor, ScreenController cryptoHalVendorExt, Repository callback, Dispatcher2 threadPriority, ActionConfig halNotifyCallback, Density2 uuid, boolean resume) {
        this.kind = 0;
        this.owner = hal;
        this.source = cryptoHalVendor;
        this.key = cryptoHalVendorExt;
        this.state = callback;
        this.target = threadPriority;
        this.dependency = uuid;
        this.resume = resume;
    }

    /**
     * Argument order differs from field order: name goes to owner, data to source, callback to
     * key, err to state, the state argument to target and thread to dependency. The caller must
     * pass values whose types match the branch its kind selects.
     */
    public DeferredAction5(int kind, MutableState state, Object name, Object data, Object callback, Object err, Object thread, boolean resume) {
        this.kind = kind;
        this.resume = resume;
        this.owner = name;
        this.source = data;
        this.key = callback;
        this.state = err;
        this.target = state;
        this.dependency = thread;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object dependency = this.dependency;
        Object target = this.target;
        Object state = this.state;
        Object key = this.key;
        Object source = this.source;
        Object owner = this.owner;
        boolean resume = this.resume;
        switch (kind) {
            case 0:
                ServiceHost serviceHost = (ServiceHost) owner;
                BorderSpec cryptoHalVendor = (BorderSpec) source;
                ScreenController cryptoHalVendorExt = (ScreenController) key;
                Repository repository = (Repository) state;
                Dispatcher2 dispatcher2 = (Dispatcher2) target;
                Density2 density2 = (Density2) dependency;
                // The border spec is assigned before the resume test, so it is replaced whether or
                // not the action resumes.
                serviceHost.borderSpec = cryptoHalVendor;
                // A non-resuming action cancels the binding's running job and clears the
                // reference, so a second call finds null and skips the cancel.
                if (!resume) {
                    PropertyBinding propertyBinding = cryptoHalVendorExt.bindingState.binding;
                    if (propertyBinding != null) {
                        Job job = propertyBinding.host;
                        if (job != null) {
                            job.cancel(null);
                            propertyBinding.host = null;
                        }
                    }
                }
                // These writes happen on both paths; resumed keeps the flag this action was built
                // with.
                cryptoHalVendorExt.repository = repository;
                cryptoHalVendorExt.dispatcher = dispatcher2;
                cryptoHalVendorExt.density = density2;
                cryptoHalVendorExt.resumed = resume;
                return unit;
            case 1:
                SuspendFunction1 suspendFunction1 = (SuspendFunction1) owner;
                JsonObject jsonObject = (JsonObject) source;
                String str = (String) key;
                MutableState MutableStateFlow = (MutableState) state;
                MutableState MutableStateFlow2 = (MutableState) target;
                MutableState MutableStateFlow3 = (MutableState) dependency;
                // The checks run in a fixed order. A MEDICINE observation only raises the target
                // flag and returns, even when resume is true, so no payload is sent for it.
                if (((PhotoUiState) MutableStateFlow.getValue()).observationType == CaptureKind.MEDICINE) {
                    MutableStateFlow2.setValue(Boolean.TRUE);
                    return unit;
                }
                // For any other observation type, resume raises the dependency flag instead of
                // sending.
                if (resume) {
                    MutableStateFlow3.setValue(Boolean.TRUE);
                    return unit;
                }
                // Reached only when the type is not MEDICINE and resume is false; the payload is
                // built from 2, the JSON object and the string.
                suspendFunction1.invoke(PayloadFactory.create(2, jsonObject, str));
                return unit;
            default:
                DeviceNavigationViewModel deviceNavigationViewModel = (DeviceNavigationViewModel) owner;
                WatchSyncController watchSyncController = (WatchSyncController) source;
                MutableState mutableSharedFlow = (MutableState) key;
                PermissionRequester permissionRequester = (PermissionRequester) state;
                MutableState MutableStateFlow4 = (MutableState) target;
                LauncherBridge launcherBridge = (LauncherBridge) dependency;
                // Resuming ends the connecting state and resets the device manager with true,
                // bypassing the scan checks below.
                if (resume) {
                    deviceNavigationViewModel.isConnecting = false;
                    deviceNavigationViewModel.deviceManager.reset(true);
                    return unit;
                }
                // When the shared state's value holds SCANNING, the scan is marked failed and no
                // new command is issued.
                if (((ColorScheme) mutableSharedFlow.getValue()).a == ConnectionState4.SCANNING) {
                    watchSyncController.markScanFailed();
                    return unit;
                }
                // In every other case the command handler receives the permission requester, the
                // state flag, the launcher and a continuation bound to this view model's scan
                // method.
                DeviceDetailScreen.handleBluetoothCommand(watchSyncController, permissionRequester, MutableStateFlow4, launcherBridge, new ActionContinuation(0, 0, DeviceNavigationViewModel.class, deviceNavigationViewModel, "scan", "scan()V"));
                return unit;
        }
    }
}
