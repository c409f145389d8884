package unnamed;

/**
 * Delivers a device response to the watch sync controller only while it is still wanted: the
 * command must still be the current measurement, the listener's state must be the very object
 * captured at construction, and the listener's request key must match the command. A response
 * failing any check is dropped without notice.
 */
public final class DispatchTask8 implements Runnable {
    public final int phase;
    public final WatchSyncController watchSyncController;
    public final WatchCommandRun command;
    public final TaskListener listener;
    public final MeasurementState measurementState;

    public DispatchTask8(
            WatchSyncController watchSyncController,
            WatchCommandRun command,
            TaskListener listener,
            MeasurementState measurementState,
            int phase
    ) {
        this.phase = phase;
        this.watchSyncController = watchSyncController;
        this.command = command;
        this.listener = listener;
        this.measurementState = measurementState;
    }

    @Override
    public final void run() {
        // Both phase branches run the same guarded delivery.
        switch (phase) {
            case 0:
                if (watchSyncController.isCurrentMeasurement(command)
                        && listener.state == measurementState
                        && watchSyncController.isMatchingRequest(command, listener.requestKey)
                ) {
                    watchSyncController.onDeviceResponse(command, listener);
                }
                return;
            default:
                if (watchSyncController.isCurrentMeasurement(command)
                        && listener.state == measurementState
                        && watchSyncController.isMatchingRequest(command, listener.requestKey)
                ) {
                    watchSyncController.onDeviceResponse(command, listener);
                }
                return;
        }
    }
}
