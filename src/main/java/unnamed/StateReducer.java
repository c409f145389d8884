/*
 * Callback that applies a device read result to a WatchSyncController's UI state, only while
 * WatchSyncController.canReadRecordCatalog accepts the event, controller and timestamp. Kind 0
 * stores a ReadState, trimmed unless the event is complete, in the state copy. Kind 1 needs a
 * complete event, saves the DeviceReading as lastReading, and stores a RECEIVED ReadStatusInfo
 * with the reading's fields and a fixed message. Both return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StateReducer implements nx2 {
    public final int kind;
    public final WatchSyncController viewModel;
    public final ReadEvent event;
    public final long timestamp;

    /**
     * Event-first argument order selects kind 1, and the controller-first constructor below
     * selects kind 0, so swapping the arguments changes which branch runs.
     */
    public StateReducer(ReadEvent event, WatchSyncController viewModel, long timestamp) {
        this.kind = 1;
        this.event = event;
        this.viewModel = viewModel;
        this.timestamp = timestamp;
    }

    @Override
    public final Object g(Object reading) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ReadState readState = (ReadState) reading;
                if (WatchSyncController.canReadRecordCatalog(this.event, this.viewModel, this.timestamp)) {
                    mx8 stateFlow = this.viewModel.stateFlow;
                    ReadState device;
                    if (!this.event.complete) {
                        device = readState.trimmed();
                    } else {
                        device = readState;
                    }
                    // Only the device position carries a value and the rest are null or false; the
                    // trailing int differs from the one in the other branch, which fills a
                    // different position.
                    stateFlow.l(null, WatchUiState.copy((WatchUiState) stateFlow.getValue(), null, null, null, null, null, false, null, null, false, false, null, null, null, null, null, null, null, null, null, null, null, device, null, null, null, false, null, null, 266338303));
                }
                return unit;
            }
            default: {
                DeviceReading deviceReading = (DeviceReading) reading;
                // Unlike kind 0, which trims an incomplete read, this branch ignores it and leaves
                // lastReading unchanged.
                if (WatchSyncController.canReadRecordCatalog(this.event, this.viewModel, this.timestamp) && this.event.complete) {
                    this.viewModel.lastReading = deviceReading;
                    mx8 stateFlow = this.viewModel.stateFlow;
                    WatchUiState value = (WatchUiState) stateFlow.getValue();
                    DeviceFields fields = deviceReading.fields;
                    FieldReadStatus status = FieldReadStatus.RECEIVED;
                    // The status carries the fixed escaped message and the reading's fields, and
                    // the other positions of the copy are null or false.
                    stateFlow.l(null, WatchUiState.copy(value, null, null, null, null, null, false, null, null, false, false, null, null, null, null, null, null, null, null,
                            new ReadStatusInfo(status, fields,
                            "\u5df2\u8bfb\u53d6\u8bbe\u5907\u5b9e\u9645\u8fd4\u56de\u5b57\u6bb5\uff0c\u7f3a\u5931\u9879\u4ecd\u5f85\u786e\u8ba4\u3002",
                            null, 8), null, null, null, null, null, null, false, null, null, 268173311));
                }
                return unit;
            }
        }
    }

    public StateReducer(WatchSyncController viewModel, ReadEvent event, long timestamp) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.event = event;
        this.timestamp = timestamp;
    }
}
