/*
 * Zero-argument callback that, when invoked, builds a DeviceAction from the stored view model and
 * device. It passes that action to MessageText.handleBluetoothCommand together with the sync
 * controller, permission requester, state and launcher bridge, then returns Unit. The index picks
 * the action code: 0 sends code 2, 1 sends code 1, and any other index sends code 0.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchDispatch implements Supplier {
  public final int index;
  public final DeviceNavigationViewModel source;
  public final BleDeviceInfo target;
  public final WatchSyncController scheduler;
  public final PermissionRequester listener;
  public final MutableState executor;
  public final LauncherBridge lock;

  public SwitchDispatch(
      DeviceNavigationViewModel deviceNavigationViewModel,
      BleDeviceInfo bleDeviceInfo,
      WatchSyncController scheduler,
      PermissionRequester permissionRequester,
      MutableState mutableState,
      LauncherBridge launcherBridge,
      int i) {
    // index is read only in invoke; the other fields are passed through unchanged.
    this.index = i;
    this.source = deviceNavigationViewModel;
    this.target = bleDeviceInfo;
    this.scheduler = scheduler;
    this.listener = permissionRequester;
    this.executor = mutableState;
    this.lock = launcherBridge;
  }

  @Override
  public final Object invoke() {
    int i4 = this.index;
    Unit unit = Unit.INSTANCE;
    LauncherBridge launcherBridge = this.lock;
    MutableState mutableState = this.executor;
    PermissionRequester permissionRequester = this.listener;
    WatchSyncController watchSyncController = this.scheduler;
    BleDeviceInfo bleDeviceInfo = this.target;
    DeviceNavigationViewModel deviceNavigationViewModel = this.source;
    // Indexes map to codes in reverse. For example, index 0 builds DeviceAction(..., 2), and index
    // 5 falls to the default and builds code 0.
    switch (i4) {
      case 0:
        MessageText.handleBluetoothCommand(
            watchSyncController,
            permissionRequester,
            mutableState,
            launcherBridge,
            new DeviceAction(deviceNavigationViewModel, bleDeviceInfo, 2));
        return unit;
      case 1:
        MessageText.handleBluetoothCommand(
            watchSyncController,
            permissionRequester,
            mutableState,
            launcherBridge,
            new DeviceAction(deviceNavigationViewModel, bleDeviceInfo, 1));
        return unit;
      default:
        MessageText.handleBluetoothCommand(
            watchSyncController,
            permissionRequester,
            mutableState,
            launcherBridge,
            new DeviceAction(deviceNavigationViewModel, bleDeviceInfo, 0));
        return unit;
    }
  }
}
