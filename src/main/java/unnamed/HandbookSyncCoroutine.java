/*
 * Runs one of three short coroutine bodies, chosen by variant. invoke builds a fresh copy through
 * create, bound to the given continuation, and runs invokeSuspend on that copy at once with Unit.
 * The two controller bodies act only while the controller still treats requestToken as its current
 * session, so calls that carry an older token fall through and change nothing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

// Variant 0 handles a lost watch connection, variant 1 a failed scan, variant 2 a scroll request.
public final class HandbookSyncCoroutine extends TaggedContinuation implements BinaryOperation {
    public final int variant;
    /**
     * Session token for variants 0 and 1; variant 2 instead passes it as an argument to
     * performScroll.
     */
    public final long requestToken;
    /**
     * Holds a WatchSyncController for variants 0 and 1 and a SyncScope for variant 2; for variant
     * 2, create sets it from its value argument.
     */
    public Object receiver;

    public HandbookSyncCoroutine(WatchSyncController controller, long requestToken, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.receiver = controller;
        this.requestToken = requestToken;
    }

    @Override
    public final Object invoke(Object scopeObj, Object continuation) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) scopeObj;
                ((HandbookSyncCoroutine) create((Continuation) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) scopeObj;
                ((HandbookSyncCoroutine) create((Continuation) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            default: {
                SyncScope scope = (SyncScope) scopeObj;
                ((HandbookSyncCoroutine) create((Continuation) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Variants 0 and 1 copy the controller and token into the new instance and ignore value.
     * Variant 2 uses the two-argument constructor and takes value as its receiver.
     */
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        switch (this.variant) {
            case 0: {
                return new HandbookSyncCoroutine((WatchSyncController) this.receiver, this.requestToken, continuation, 0);
            }
            case 1: {
                return new HandbookSyncCoroutine((WatchSyncController) this.receiver, this.requestToken, continuation, 1);
            }
            default: {
                HandbookSyncCoroutine copy = new HandbookSyncCoroutine(this.requestToken, continuation);
                copy.receiver = value;
                return copy;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        boolean flag = true;
        Unit unit = Unit.INSTANCE;
        long requestToken = this.requestToken;
        switch (variant) {
            case 0: {
                // Rethrows if result carries a failure, before any state is read.
                ResultKt.throwOnFailure(result);
                WatchSyncController controller = (WatchSyncController) this.receiver;
                // Only react if the disconnect belongs to the current session.
                if (controller.isCurrentSession(requestToken)) {
                    MutableStateFlow state = controller.stateFlow;
                    // connected is the state's syncing flag; hrFine becomes 1 only while syncing
                    // with a device whose connection type is HRYFINE.
                    boolean connected = ((WatchSyncUiState) state.getValue()).syncing;
                    int hrFine;
                    if (connected) {
                        BleDeviceInfo device = ((WatchSyncUiState) state.getValue()).device;
                        hrFine = (device != null ? device.connectionType : null) == ConnectionType.HRYFINE ? 1 : 0;
                    } else {
                        hrFine = 0;
                    }
                    int reading;
                    if (((WatchSyncUiState) state.getValue()).readState.status == ReadState2.READING) {
                        reading = 1;
                    } else {
                        reading = 0;
                    }
                    boolean extra = ((WatchSyncUiState) state.getValue()).backgroundTask.isActive();
                    // shutdown gets true when hrFine, reading or an active background task is set,
                    // and false only when all three are off.
                    controller.shutdown(hrFine == 0 && reading == 0 && !extra ? false : flag);
                    // While a background task is active nothing else changes. Otherwise a read in
                    // progress becomes a FAILED read state with a reconnect message; if no read is
                    // in progress, the status becomes WAITING_CONNECTION.
                    if (!extra) {
                        if (reading != 0) {
                            state.updateState(null, WatchSyncUiState.copy((WatchSyncUiState) state.getValue(), null, null, null, null, null, false, null, null, false, false, null, null, null, null, null, null, null, null, new WatchSettingsReadState(ReadState2.FAILED, null, "读取时连接已断开，请重新连接手表后再试。", null, 10), null, null, null, null, null, null, false, null, null, 268173311));
                        } else {
                            // Example: syncing with a device that is not HRYFINE and no read in
                            // progress gives the interrupted-sync message and schedules a retry;
                            // an HRYFINE device gives the manual-retry message and schedules none.
                            String message = hrFine != 0 ? "手表记录未读完，请检查连接后手动重试" : connected ? "手表连接中断，已确认的记录会保留，靠近后可继续同步" : "手表暂时断开，靠近手机后会重新连接";
                            controller.setStatus(ConnectionState2.WAITING_CONNECTION, message);
                            if (hrFine == 0) {
                                controller.scheduleRetry();
                            }
                        }
                    }
                }
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                WatchSyncController controller = (WatchSyncController) this.receiver;
                if (controller.isCurrentSession(requestToken)) {
                    controller.markScanFailed();
                    controller.setStatusMessage("搜索未能完成，请检查蓝牙和权限后重试");
                }
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(result);
                ScrollableController holder = ((SyncScope) this.receiver).holder;
                // dragTarget is read from the holder when the coroutine runs, not when it is
                // built.
                holder.performScroll(holder.dragTarget, requestToken, 1);
                return unit;
            }
        }
    }

    /**
     * create calls this for variant 2; receiver stays null until create assigns it.
     */
    public HandbookSyncCoroutine(long requestToken, Continuation continuation) {
        super(2, continuation);
        this.variant = 2;
        this.requestToken = requestToken;
    }
}
