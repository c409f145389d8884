/*
 * Adapts one callback shape to three ways of handing a TaskListener, together with the stored
 * controller, command run and measurement state, to work on the WatchSyncController. The variant
 * picked at construction decides whether that work is launched on the controller's coroutine scope
 * or posted to its main handler. Every path returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ActionHandler4 implements UnaryOperation {
    public final int variant;
    public final WatchSyncController controller;
    public final WatchCommandRun commandRun;
    public final MeasurementState measurementState;

    /**
     * Variant 0 launches a coroutine; variant 1 posts a DispatchTask8 built with 0 as its last
     * argument, and any other value posts one built with 1.
     */
    public ActionHandler4(WatchSyncController watchSyncController, WatchCommandRun watchCommandRun, MeasurementState measurementState, int i) {
        this.variant = i;
        this.controller = watchSyncController;
        this.commandRun = watchCommandRun;
        this.measurementState = measurementState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument must be a TaskListener, or the cast throws ClassCastException.
                TaskListener taskListener = (TaskListener) obj;
                WatchSyncController watchSyncController = this.controller;
                CoroutineLauncher.launch(watchSyncController.coroutineScope, null, null, new SuspendTaskContinuation(watchSyncController, this.commandRun, taskListener, this.measurementState, null, 18), 3);
                return UnitValue.INSTANCE;
            case 1:
                TaskListener taskListener2 = (TaskListener) obj;
                WatchSyncController watchSyncController2 = this.controller;
                watchSyncController2.mainHandler.post(new DispatchTask8(watchSyncController2, this.commandRun, taskListener2, this.measurementState, 0));
                return UnitValue.INSTANCE;
            default:
                TaskListener taskListener3 = (TaskListener) obj;
                WatchSyncController watchSyncController3 = this.controller;
                watchSyncController3.mainHandler.post(new DispatchTask8(watchSyncController3, this.commandRun, taskListener3, this.measurementState, 1));
                return UnitValue.INSTANCE;
        }
    }
}
