/*
 * Packs a deferred action into a Runnable. Four Object slots hold the inputs, and mode picks what
 * run() does, with each mode casting the slots to the types it needs. The actions forward camera
 * capture callbacks and data-handler results, check a camera future, report a failed photo,
 * release a preview surface, deliver watch measurement results only while they still belong to the
 * current run, and post a follow-up task to a connection session. Slot types must match the mode,
 * or run() throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import android.bluetooth.BluetoothDevice;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import com.jieli.bmp_convert.BmpConvert;
import com.jieli.bmp_convert.ConvertResult;
import com.jieli.bmp_convert.OnConvertListener;
import com.jieli.jl_rcsp.model.SendDataInfo;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.tool.datahandles.DataHandlerOld;
import com.jieli.jl_rcsp.tool.datahandles.RcspDataHandler;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunner implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor. The mode comes last, after the four slot values.
     */
    public TaskRunner(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            // Mode 0 calls a on the BmpConvert in the first slot, passing the other three slots.
            case 0:
                ((BmpConvert) this.first).a((ConvertResult) this.second, (OnConvertListener) this.third, (String) this.fourth);
                return;
            case 1:
                // Modes 1 and 2 forward a capture completion or failure to the holder's callback,
                // taking session, request and result or failure from the other slots.
                CaptureCallbackHolder captureCallbackHolder = (CaptureCallbackHolder) this.first;
                captureCallbackHolder.callback.onCaptureCompleted((CameraCaptureSession) this.second, (CaptureRequest) this.third, (TotalCaptureResult) this.fourth);
                return;
            case 2:
                CaptureCallbackHolder captureCallbackHolder2 = (CaptureCallbackHolder) this.first;
                captureCallbackHolder2.callback.onCaptureFailed((CameraCaptureSession) this.second, (CaptureRequest) this.third, (CaptureFailure) this.fourth);
                return;
            // Modes 3 and 6 call a on a DataHandlerOld (mode 3) or an RcspDataHandler (mode 6),
            // passing the send info, device and error.
            case 3:
                ((DataHandlerOld) this.first).a((SendDataInfo) this.second, (BluetoothDevice) this.third, (BaseError) this.fourth);
                return;
            case 4:
                MutableFlag mutableFlag = (MutableFlag) this.first;
                ExecutableFuture executableFuture = (ExecutableFuture) this.second;
                MutableState mutableState = (MutableState) this.third;
                MutableState mutableState2 = (MutableState) this.fourth;
                // Mode 4 does nothing once the flag is set. Otherwise get() blocks this thread
                // until the future finishes. Any Throwable becomes a FailureResult, which sets the
                // error-message state; success sets the first state to true.
                if (!mutableFlag.value) {
                    Object futureResult;
                    try {
                        futureResult = (Void) executableFuture.get();
                    } catch (Throwable th) {
                        futureResult = new FailureResult(th);
                    }
                    if (!(futureResult instanceof FailureResult)) {
                        mutableState.setValue(Boolean.TRUE);
                        return;
                    } else {
                        // A user-facing message saying the camera cannot open right now and to go
                        // back and try again.
                        mutableState2.setValue("相机暂时无法打开，请返回后再试。");
                        return;
                    }
                }
                return;
            case 5:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                ValueProvider3 valueProvider3 = (MutableState) this.second;
                MutableState mutableState3 = (MutableState) this.third;
                MutableState mutableState4 = (MutableState) this.fourth;
                // Mode 5 acts only when the AtomicBoolean is true. It clears the boolean state,
                // stores a retake-photo message, and hands the same message to g on the nx2 read
                // from the second slot.
                if (atomicBoolean.get()) {
                    int ignored = ks6.e;
                    mutableState3.setValue(Boolean.FALSE);
                    String string2 = "这张照片没有拍好，请再试一次。";
                    mutableState4.setValue(string2);
                    ((nx2) valueProvider3.getValue()).g(string2);
                }
                return;
            case 6:
                ((RcspDataHandler) this.first).a((SendDataInfo) this.second, (BluetoothDevice) this.third, (BaseError) this.fourth);
                return;
            case 7:
                TextureViewHolder textureViewHolder = (TextureViewHolder) this.first;
                Surface surface = (Surface) this.second;
                WeakFutureWrapper weakFutureWrapper = (WeakFutureWrapper) this.third;
                SurfaceCallback surfaceCallback = (SurfaceCallback) this.fourth;
                AppLog.debug("TextureViewImpl", "Safe to release surface.");
                // Mode 7 releases the session's future first, then the Surface. Each holder
                // reference is cleared only if it still points to the object this task captured,
                // so a future or callback installed after scheduling is kept.
                SqliteEventStore sqliteEventStore = textureViewHolder.session;
                if (sqliteEventStore != null) {
                    sqliteEventStore.releaseFuture();
                    textureViewHolder.session = null;
                }
                surface.release();
                if (textureViewHolder.surfaceFuture == weakFutureWrapper) {
                    textureViewHolder.surfaceFuture = null;
                }
                if (textureViewHolder.surfaceCallback == surfaceCallback) {
                    textureViewHolder.surfaceCallback = null;
                }
                return;
            case 8:
                WatchSyncController watchSyncController = (WatchSyncController) this.first;
                WatchCommandRun watchCommandRun = (WatchCommandRun) this.second;
                PendingMeasurement pendingMeasurement = (PendingMeasurement) this.third;
                SessionToken sessionToken = (SessionToken) this.fourth;
                // Modes 8 and 9 handle the measurement only if this run is still current, the
                // pending measurement still carries the same token (mode 8) or callback (mode 9),
                // and its key matches the request. A stale delivery is dropped with no effect.
                if (watchSyncController.isCurrentMeasurement(watchCommandRun) && pendingMeasurement.token == sessionToken && watchSyncController.isMatchingRequest(watchCommandRun, pendingMeasurement.key)) {
                    watchSyncController.handleMeasurement(pendingMeasurement);
                    return;
                }
                return;
            case 9:
                WatchSyncController watchSyncController2 = (WatchSyncController) this.first;
                WatchCommandRun watchCommandRun2 = (WatchCommandRun) this.second;
                PendingMeasurement pendingMeasurement2 = (PendingMeasurement) this.third;
                cn7 requestHandle = (cn7) this.fourth;
                if (watchSyncController2.isCurrentMeasurement(watchCommandRun2) && pendingMeasurement2.callback == requestHandle && watchSyncController2.isMatchingRequest(watchCommandRun2, pendingMeasurement2.key)) {
                    watchSyncController2.handleMeasurement(pendingMeasurement2);
                    return;
                }
                return;
            case 10:
                WatchSyncController watchSyncController3 = (WatchSyncController) this.first;
                WatchCommandRun watchCommandRun3 = (WatchCommandRun) this.second;
                ReadResultHolder readResultHolder = (ReadResultHolder) this.third;
                cn7 requestHandle2 = (cn7) this.fourth;
                // Mode 10 applies the same guard to a read result, then acts only on a stopped run
                // that is neither suppressed nor completed.
                if (watchSyncController3.isCurrentMeasurement(watchCommandRun3) && readResultHolder.callback == requestHandle2 && watchSyncController3.isMatchingRequest(watchCommandRun3, readResultHolder.key)) {
                    mx8 stateFlow = watchSyncController3.stateFlow;
                    if (watchCommandRun3.stopped && !watchCommandRun3.suppressed && !watchCommandRun3.completed) {
                        // A non-zero status fails the measurement with a message that the read or
                        // queue completion was not confirmed and the user should check the watch.
                        if (readResultHolder.status != 0) {
                            watchSyncController3.failMeasurement(watchCommandRun3, "温度读取或队列完成未确认，请查看手表状态");
                        } else {
                            // Status 0 clears stopped and cancels any pending cleanup job before
                            // publishing the result.
                            watchCommandRun3.stopped = false;
                            kotlinx.coroutines.Job cancellableJob = watchCommandRun3.cleanupHandle;
                            if (cancellableJob != null) {
                                cancellableJob.cancel(null);
                            }
                            // the read value is only shown while nothing else is pending and the watch is connected
                            boolean showValue = !watchCommandRun3.acknowledged && !watchCommandRun3.active && !watchCommandRun3.hasPendingResult() && watchSyncController3.connected;
                            ObjectWrapper objectWrapper = showValue ? readResultHolder.value : null;
                            // Rebuilds the state from copies of the command state and read result.
                            // Example: a connected, idle run with a non-null value makes showValue
                            // true, so transferState becomes RECEIVING, status becomes RECEIVED
                            // and the note is empty. If the watch is disconnected, the value is
                            // dropped, transferState is kept, status is EMPTY and the note says
                            // values arriving after reception ended are not added back.
                            stateFlow.l(null, ora.a((ora) stateFlow.getValue(), null, null, null, null, null, false, null, null, false, false, null, null, null, null, null, null,
                                    WatchCommandState.copy(((ora) stateFlow.getValue()).q,
                                            showValue && objectWrapper != null ? TransferState.RECEIVING : ((ora) stateFlow.getValue()).q.transferState,
                                            null, null, null, null,
                                            ReadResult.copy(((ora) stateFlow.getValue()).q.readResult, objectWrapper, null, objectWrapper != null ? ReadStatus.RECEIVED : ReadStatus.EMPTY, !showValue ? "读取应答已核对；结束接收后的值不会补回页面。" : objectWrapper == null ? "设备已回应，但没有可展示的原始字段。" : "", 18),
                                            null, null, false, false, false, false, false, false, false, 1048509),
                                    null, null, null, null, null, null, null, null, false, null, null, 268369919));
                            // After publishing, a still-runnable run is asked to stop and a
                            // pending result is reported.
                            if (watchCommandRun3.isRunnable()) {
                                watchSyncController3.requestStop(watchCommandRun3, false);
                            }
                            if (watchCommandRun3.hasPendingResult()) {
                                watchSyncController3.onMeasurementReport(watchCommandRun3);
                            }
                        }
                    }
                }
                return;
            default:
                // Any other mode posts an ActionDispatcher3 (mode 12) to the connection session
                // under the task key, passing the session, holder, flag and key along.
                ConnectionSession connectionSession = (ConnectionSession) this.first;
                TaskKey taskKey = (TaskKey) this.second;
                MutableHolder mutableHolder = (MutableHolder) this.third;
                AtomicBoolean atomicBoolean2 = (AtomicBoolean) this.fourth;
                connectionSession.postTask(taskKey, new ActionDispatcher3(connectionSession, mutableHolder, atomicBoolean2, taskKey, 12));
                return;
        }
    }

    /**
     * Mode-4 constructor: the flag, future, success state and error-message state fill the four
     * slots in that order.
     */
    public TaskRunner(MutableFlag mutableFlag, DisposableEffectScope lifecycleEffectScope, ExecutableFuture executableFuture, MutableState mutableState, MutableState mutableState2) {
        this.mode = 4;
        this.first = mutableFlag;
        this.second = executableFuture;
        this.third = mutableState;
        this.fourth = mutableState2;
    }
}
