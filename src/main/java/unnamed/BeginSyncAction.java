/*
 * Holds captured Compose state and collaborators for a zero-argument beginSync callback, and runs
 * that sync step when invoked. If the watch state reports online, invoke passes the coordinator,
 * the permission launcher, the hasPermission flag and the sync launcher to
 * MessageText.handleBluetoothCommand, together with a PairLambda built from the coordinator, view
 * model, watch state and isSyncing flag. Otherwise it ends the sync locally by clearing isSyncing
 * and setting isDone. watchState must hold a Device2, since invoke casts its value.
 */
package unnamed;

import kotlin.Unit;

public final class BeginSyncAction extends FunctionReference3 implements Callback2 {
    /**
     * Set at construction and switched on by invoke, though each branch there reads the same
     * fields and does the same work.
     */
    public final int classId;
    public final MutableState watchState;
    public final DeviceInfo2 watchCoordinator;
    public final DeviceUiState watchViewModel;
    public final MutableState isSyncing;
    public final PermissionResult permissionLauncher;
    public final MutableState hasPermission;
    public final Emitter syncPermissionLauncher;
    public final MutableState isDone;

    public BeginSyncAction(MutableState mutableState, DeviceInfo2 deviceInfo2, DeviceUiState deviceUiState, MutableState mutableState2, PermissionResult permissionResult, MutableState mutableState3, Emitter emitter, MutableState mutableState4, int i) {
        // Arity 0 matches invoke taking no arguments; ErrorMapper, the name beginSync and the
        // signature string are handed to the reference base class.
        super(0, ErrorMapper.class, "beginSync", "WatchRoute$beginSync(Landroidx/compose/runtime/State;Lcom/obvato/android/watch/WatchCoordinator;Lcom/obvato/android/watch/WatchViewModel;Landroidx/compose/runtime/MutableState;Lcom/obvato/android/permissions/PurposePermissionLauncher;Landroidx/compose/runtime/MutableState;Landroidx/activity/compose/ManagedActivityResultLauncher;Landroidx/compose/runtime/MutableState;)V", 0);
        this.classId = i;
        // Every branch stores the same eight arguments, so classId only decides which branch of
        // invoke runs later.
        switch (i) {
            case 1:
                this.watchState = mutableState;
                this.watchCoordinator = deviceInfo2;
                this.watchViewModel = deviceUiState;
                this.isSyncing = mutableState2;
                this.permissionLauncher = permissionResult;
                this.hasPermission = mutableState3;
                this.syncPermissionLauncher = emitter;
                this.isDone = mutableState4;
                return;
            default:
                this.watchState = mutableState;
                this.watchCoordinator = deviceInfo2;
                this.watchViewModel = deviceUiState;
                this.isSyncing = mutableState2;
                this.permissionLauncher = permissionResult;
                this.hasPermission = mutableState3;
                this.syncPermissionLauncher = emitter;
                this.isDone = mutableState4;
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                MutableState mutableState = this.watchState;
                // Online is read when invoke runs, not at construction, so each call sees the
                // latest watch state.
                if (((Device2) mutableState.getValue()).online) {
                    DeviceInfo2 deviceInfo2 = this.watchCoordinator;
                    DeviceUiState deviceUiState = this.watchViewModel;
                    // handleBluetoothCommand does not receive the view model, watch state or
                    // isSyncing directly; only the PairLambda captures them, and it also holds the
                    // same coordinator.
                    MessageText.handleBluetoothCommand(deviceInfo2, this.permissionLauncher, this.hasPermission, this.syncPermissionLauncher, new PairLambda(deviceInfo2, deviceUiState, mutableState, this.isSyncing, 9));
                } else {
                    // Offline: no Bluetooth command is sent, and the sync is marked finished at
                    // once by clearing isSyncing and then setting isDone.
                    this.isSyncing.setValue(Boolean.FALSE);
                    this.isDone.setValue(Boolean.TRUE);
                }
                // The result is always Unit and carries no information.
                return Unit.INSTANCE;
            default:
                MutableState mutableState2 = this.watchState;
                if (((Device2) mutableState2.getValue()).online) {
                    DeviceInfo2 deviceInfo22 = this.watchCoordinator;
                    DeviceUiState deviceUiState2 = this.watchViewModel;
                    MessageText.handleBluetoothCommand(deviceInfo22, this.permissionLauncher, this.hasPermission, this.syncPermissionLauncher, new PairLambda(deviceInfo22, deviceUiState2, mutableState2, this.isSyncing, 9));
                } else {
                    this.isSyncing.setValue(Boolean.FALSE);
                    this.isDone.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
