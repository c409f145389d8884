/*
 * Callback bound to a WatchSyncController and one read request, given by a timestamp, two keys and
 * a device. It writes an incoming result into the controller's stateFlow. switchIndex 0 accepts a
 * FineSettingsState, and every other index accepts a SessionResult. Both branches first pass the
 * stored request to WatchSyncController.isReadReady and do nothing more when it returns false.
 * Otherwise they build a new value from the flow's current value through ColorScheme.a and pass it
 * to stateFlow.l.
 */
package unnamed;

import kotlin.Unit;

public final class PlanUpdateAction implements SuspendFunction1 {
    public final int switchIndex;
    public final WatchSyncController controller;
    public final long timestamp;
    public final String firstKey;
    public final String secondKey;
    public final BleDeviceInfo device;

    public PlanUpdateAction(WatchSyncController controller, long timestamp, String firstKey,
            String secondKey, BleDeviceInfo device, int switchIndex) {
        this.switchIndex = switchIndex;
        this.controller = controller;
        this.timestamp = timestamp;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.device = device;
    }

    @Override
    public Object invoke(Object value) {
        int switchIndex = this.switchIndex;
        Unit unit = Unit.INSTANCE;
        switch (switchIndex) {
            // The cast runs before the readiness check, so a value of the wrong type throws even
            // when the request is not ready.
            case 0:
                ((FineSettingsState) value).getClass();
                // isValid is evaluated only after isReadReady returns true, because &&
                // short-circuits.
                if (WatchSyncController.isReadReady(
                        this.controller, this.timestamp,
                        this.firstKey, this.secondKey, this.device
                ) && ((FineSettingsState) value).isValid()) {
                    MutableStateFlow stateFlow = this.controller.stateFlow;
                    stateFlow.l(null,
                            ColorScheme.a((ColorScheme) stateFlow.getValue(),
                                    null, null, null, null, null, false, null, null,
                                    false, false, null, null, null, null, null, null, null, null,
                                    null, null, (FineSettingsState) value, null, null, null, null,
                                    false, null, null, 267386879));
                }
                return unit;
            // Any switchIndex other than 0 lands here. There is no validity check, so any
            // SessionResult arriving while the request is ready is stored.
            default:
                ((SessionResult) value).getClass();
                if (WatchSyncController.isReadReady(
                        this.controller, this.timestamp,
                        this.firstKey, this.secondKey, this.device
                )) {
                    MutableStateFlow stateFlow2 = this.controller.stateFlow;
                    // The result is first wrapped in a WatchSettingsReadState with
                    // ReadState2.RECEIVED. It goes into a different argument position than in case
                    // 0, and the final number differs as well.
                    stateFlow2.l(null,
                            ColorScheme.a((ColorScheme) stateFlow2.getValue(),
                                    null, null, null, null, null, false, null, null,
                                    false, false, null, null, null, null, null, null, null, null,
                                    new WatchSettingsReadState(ReadState2.RECEIVED,
                                            null, null, (SessionResult) value, 4), null, null, null, null, null, null,
                                    false, null, null, 268173311));
                }
                return unit;
        }
    }
}
