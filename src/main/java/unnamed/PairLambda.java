/*
 * A no-argument callback that bundles up to four captured objects with a case index. On invoke it
 * casts the objects to the types that case needs, runs one of thirteen UI or device actions and
 * returns Unit. Constructors with a fixed index (1, 8 and 10) type their arguments, while the two
 * general constructors take the index from the caller. Each constructor fills the four fields from
 * its arguments in its own order, so the field an argument lands in depends on the constructor
 * used.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.lanrovio.ycbtsdk.response.BleDataResponse;

import java.time.LocalDate;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PairLambda implements Callback2 {
    /**
     * Values 0 to 11 have their own case in invoke; any other value runs the default, which
     * releases a task callback.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public PairLambda(DeviceInfo2 first, MutableState second, MutableState third, MutableState fourth) {
        this.caseIndex = 10;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The argument order is first, third, second, fourth, with second typed as MutableState;
     * callers must put each object in the slot that the chosen case casts.
     */
    public PairLambda(Object first, Object third, MutableState second, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Same as the constructor above, except that second comes last and is untyped.
     */
    public PairLambda(Object first, Object third, Object fourth, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    public PairLambda(String first, JsonObject fourth, ConfirmationState third, MutableState second) {
        this.caseIndex = 1;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
    }

    public PairLambda(LocalDate third, Context fourth, Function1 first, MutableState second) {
        this.caseIndex = 8;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        Object it = null;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        // Each case casts the four slots to its own types, so a mismatched construction fails with
        // ClassCastException. Case 0 copies the draft with the food code read from the JSON
        // "foodCode" member, hands the copy to the callback and then sets the state to false.
        switch (index) {
            case 0:
                ((Function1) first).invoke(PhotoPortionDraft.copyWith((PhotoPortionDraft) third, ReportUtils2.getStringOrEmpty((JsonObject) fourth, "foodCode"), null, null, false, 6));
                ((MutableState) second).setValue(Boolean.FALSE);
                return unit;
            case 1:
                String s = (String) first;
                JsonObject jsonObject = (JsonObject) fourth;
                ConfirmationState confirmationState = (ConfirmationState) third;
                MutableState mutableState = (MutableState) second;
                // FOLLOWUP links back to a previous report. RELATED moves the step state to
                // EVIDENCE, and any other value, including null, moves it to PHOTOS.
                if (Objects2.nullSafeEquals(s, "FOLLOWUP")) {
                    JsonElement contextElement = jsonObject.getMember("observationContext");
                    if (contextElement != null) {
                        // An observationContext that is missing or not a JSON object is ignored,
                        // leaving the previous id empty.
                        if (!(contextElement instanceof JsonObject)) {
                            contextElement = null;
                        }
                        if (contextElement != null) {
                            String stringOrEmpty = ReportUtils2.getStringOrEmpty(contextElement.asJsonObject(), "previousReportId");
                            if (stringOrEmpty != null) {
                                it = stringOrEmpty;
                            }
                        }
                    }
                    if (it == null) {
                        it = "";
                    }
                    // With no previous report id, the report is refreshed instead of linked;
                    // otherwise the previous id and this report's reportId are stored.
                    if (StringUtils.isBlank((CharSequence) it)) {
                        ConfirmationState.refreshReport(confirmationState, true, 5);
                    } else {
                        confirmationState.setReportFields((String) it, ReportUtils2.getStringOrEmpty(jsonObject, "reportId"));
                    }
                } else if (Objects2.nullSafeEquals(s, "RELATED")) {
                    mutableState.setValue("EVIDENCE");
                } else {
                    mutableState.setValue("PHOTOS");
                }
                return unit;
            case 2:
                ConfirmationState confirmationState2 = (ConfirmationState) first;
                Emitter emitter = (Emitter) third;
                StateHolder2 flagState = (MutableState) second;
                MutableState mutableState2 = (MutableState) fourth;
                // Acts only while the flag is false: it stores the current session and emits a
                // picker config. When the flag is true the call does nothing.
                if (!((Boolean) flagState.getValue()).booleanValue()) {
                    mutableState2.setValue(confirmationState2.currentSession());
                    emitter.emit(StateCollector.createPickerConfig());
                }
                return unit;
            case 3:
                PhotoItem photoItem = (PhotoItem) first;
                ReportState3 reportState3 = (ReportState3) third;
                ConfirmationState confirmationState3 = (ConfirmationState) fourth;
                Counter2 counter2 = (Counter2) second;
                // A null photo skips the move but still advances the index.
                if (photoItem != null) {
                    confirmationState3.movePhoto(1, photoItem.id);
                }
                // Advances the index by one but clamps it to the last item index; e.g. with 4
                // items (last index 3) and current index 3, next is 4 and is clamped to 3.
                int next = counter2.getIntValue() + 1;
                int last = ListUtils.lastIndex(reportState3.items);
                counter2.setIntValue(next <= last ? next : last);
                return unit;
            case 4:
                Context context = (Context) first;
                SharedPreferences sharedPreferences = (SharedPreferences) third;
                PermissionResult permissionResult = (PermissionResult) fourth;
                ConfirmationState confirmationState4 = (ConfirmationState) second;
                // On API 33 and above, asks for the notification permission at most once. The
                // request happens only when checkSelfPermission returns non-zero and the
                // preference flag is unset. The flag is saved before launching, so later submits
                // skip the request.
                if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0 && !sharedPreferences.getBoolean("notification_requested", false)) {
                    sharedPreferences.edit().putBoolean("notification_requested", true).apply();
                    permissionResult.launch("android.permission.POST_NOTIFICATIONS");
                }
                StateHolder uploadState = confirmationState4.uploadState;
                String thumbnailUrl = ((AnalysisState) uploadState.delegate.getValue()).thumbnailUrl;
                // The thumbnail URL is sent only while the upload phase is AWAITING_DECISION; in
                // any other phase submitReport gets null.
                if (((AnalysisState) uploadState.delegate.getValue()).phase != LoadState2.AWAITING_DECISION) {
                    thumbnailUrl = null;
                }
                confirmationState4.submitReport(0, thumbnailUrl);
                return unit;
            case 5:
                Function1 function1 = (Function1) first;
                ConfirmedFact confirmedFact = (ConfirmedFact) third;
                LabResultItem labResultItem = (LabResultItem) fourth;
                // Out-of-range marking is true only when the toggle state is true and the lab item
                // is out of range; the callback gets a new ConfirmedFact with the same entries.
                boolean isOutliers = ((Boolean) ((MutableState) second).getValue()).booleanValue() && labResultItem.isOutOfRange();
                Map map = confirmedFact.entries;
                function1.invoke(new ConfirmedFact(map, isOutliers));
                return unit;
            case 6:
                Function2 function2 = (Function2) first;
                TargetState targetState = (TargetState) third;
                AllowedAction allowedAction = (AllowedAction) fourth;
                ((MutableState) second).setValue(null);
                function2.invoke(targetState, allowedAction);
                return unit;
            case 7:
                Handle[] handleArr = (Handle[]) first;
                CoroutineScope coroutineScope3 = (CoroutineScope) third;
                MutableState mutableState3 = (MutableState) second;
                MutableState mutableState4 = (MutableState) fourth;
                // Any job stored earlier in the shared one-element array is cancelled before a new
                // one is launched, so repeated calls replace the earlier job instead of running
                // beside it.
                Handle handle = handleArr[0];
                if (handle != null) {
                    handle.cancel(null);
                }
                handleArr[0] = Coroutines.launch(coroutineScope3, null, null, new StateUpdateBlock(mutableState3, mutableState4, null, 1), 3);
                return unit;
            case 8:
                LocalDate localDate = (LocalDate) third;
                Context context2 = (Context) fourth;
                Function1 function12 = (Function1) first;
                MutableState mutableState5 = (MutableState) second;
                // Without a preset date, the dialog opens on today.
                if (localDate == null) {
                    localDate = LocalDate.now();
                }
                // LocalDate months run from 1 to 12 while the picker takes 0 to 11, hence the
                // minus one; e.g. March (3) is passed as 2.
                DatePickerDialog dialog = new DatePickerDialog(context2, new DateSetListener(function12, mutableState5), localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth());
                // Dates after the current moment cannot be picked.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
                return unit;
            case 9:
                DeviceInfo2 deviceInfo2 = (DeviceInfo2) first;
                DeviceUiState deviceUiState = (DeviceUiState) third;
                StateHolder2 deviceState = (MutableState) second;
                StateHolder2 enabledState = (MutableState) fourth;
                boolean reconnecting = ((Device2) deviceState.getValue()).reconnecting;
                ConnectionState source = ConnectionState.READY;
                // While reconnecting, a READY device completes the connection; otherwise the
                // stored connection info, if present, is opened in the UI.
                if (reconnecting) {
                    if (((Device2) deviceState.getValue()).state == source) {
                        deviceInfo2.completeConnection();
                    } else {
                        ConnectionInfo connectionInfo = ((Device2) deviceState.getValue()).connectionInfo;
                        if (connectionInfo != null) {
                            deviceUiState.open(connectionInfo);
                        }
                    }
                } else if (((Boolean) enabledState.getValue()).booleanValue()) {
                    // When not reconnecting and the enabled state is true, a heartbeat job starts
                    // only if all of these hold: the controller is active and not busy, no
                    // heartbeat job is running, the state is READY or DISCONNECTED, and connection
                    // info is present.
                    MutableStateFlow stateFlow = deviceInfo2.stateFlow;
                    if (deviceInfo2.isActive() && !((Device2) stateFlow.getValue()).busy) {
                        kotlinx.coroutines.Job cancellableJob = deviceInfo2.heartbeatJob;
                        if ((cancellableJob == null || !cancellableJob.isActive()) && ArrayUtils.toList(new ConnectionState[]{source, ConnectionState.DISCONNECTED}).contains(((Device2) stateFlow.getValue()).state)) {
                            ConnectionInfo connectionInfo2 = ((Device2) stateFlow.getValue()).connectionInfo;
                            if (connectionInfo2 != null) {
                                // The flow is read again here; if it now shows reconnecting, the
                                // connection is completed instead of launching a job.
                                if (((Device2) stateFlow.getValue()).reconnecting) {
                                    deviceInfo2.completeConnection();
                                } else {
                                    long connectionEpoch = deviceInfo2.connectionEpoch;
                                    String userId = deviceInfo2.userId;
                                    // Calling getClass() throws NullPointerException for a null
                                    // userId before any job is launched.
                                    userId.getClass();
                                    // The job is stored in heartbeatJob, so the isActive check
                                    // above blocks a second launch while this one runs.
                                    deviceInfo2.heartbeatJob = Coroutines.launch(deviceInfo2.scope, null, null, new AutoSaveWorker(deviceInfo2, connectionEpoch, userId, connectionInfo2, null), 3);
                                }
                            }
                        }
                    }
                }
                return unit;
            case 10:
                DeviceInfo2 deviceInfo22 = (DeviceInfo2) first;
                MutableState mutableState6 = (MutableState) second;
                MutableState mutableState7 = (MutableState) third;
                MutableState mutableState8 = (MutableState) fourth;
                // Case 10, set by the DeviceInfo2 constructor, updates three states in turn:
                // ConflictChecker.INSTANCE, then message disabled, then true. It then starts the
                // upload.
                mutableState6.setValue(ConflictChecker.INSTANCE);
                MessageText.setEnabled(mutableState7, false);
                mutableState8.setValue(Boolean.TRUE);
                deviceInfo22.launchUpload();
                return unit;
            case 11:
                DeviceInfo2 controller = (DeviceInfo2) first;
                PermissionResult permissionLauncher = (PermissionResult) third;
                MutableState commandState = (MutableState) second;
                Emitter commandEmitter = (Emitter) fourth;
                // The command handed to handleBluetoothCommand is a ControllerAction bound to
                // DeviceInfo2.findWatch.
                MessageText.handleBluetoothCommand(controller, permissionLauncher, commandState, commandEmitter, new ControllerAction(0, controller, DeviceInfo2.class, "findWatch", "findWatch()V", 0, 4));
                return unit;
            default:
                TaskDispatcher taskDispatcher = (TaskDispatcher) first;
                MutableHolder callbackRef = (MutableHolder) third;
                AtomicBoolean atomicBoolean = (AtomicBoolean) fourth;
                TaskKey taskKey = (TaskKey) second;
                // The default case removes this callback from the dispatcher's in-flight set.
                Set<BleDataResponse> set = taskDispatcher.inFlightCallbacks;
                BleDataResponse bleDataResponse = (BleDataResponse) callbackRef.value;
                // The callback holder must be filled before this runs; an empty holder throws
                // through throwLateinit.
                if (bleDataResponse == null) {
                    Objects2.throwLateinit("callback");
                    throw null;
                }
                set.remove(bleDataResponse);
                // compareAndSet lets the completion fire only once, even if this runs again or
                // another holder of the same flag completes first.
                if (atomicBoolean.compareAndSet(false, true)) {
                    taskKey.completion.complete();
                }
                return unit;
        }
    }
}
