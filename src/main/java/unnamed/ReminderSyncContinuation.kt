/*
 * Applies one reminder-setting change as a suspend call and mirrors the outcome into Compose
 * state. The request path depends on the inputs. With no reminderRef and PHONE_ON, it registers
 * daily push. With a reminderRef, it submits a ConsentDecisionSubmitter. Otherwise it sends an
 * ExplanationSyncCoroutine whose flags are derived from the action. A successful result is stored
 * only while the lifecycle is at least STARTED, failures fill errorState, and
 * loadingState.dismissFlag() runs on every exit.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import com.obvato.android.ObvatoApplication
import kotlinx.serialization.json.JsonObject
import java.util.concurrent.CancellationException

class ReminderSyncContinuation(
    private val reminderRef: ReminderRef?,
    private val repository: SessionRunner,
    private val userId: Long,
    private val action: ReminderAction,
    private val notificationManager: NotificationManager,
    private val context: Context,
    private val prefRef: ReminderRef?,
    private val lifecycle: Lifecycle,
    private val settingsState: MutableState<JsonObject?>,
    private val counter: MutableIntState,
    private val errorState: MutableState<String?>,
    private val actionState: MutableState<ReminderAction>,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun run() {
        try {
            val settings = if (reminderRef == null && action == ReminderAction.PHONE_ON) {
                // check throws IllegalStateException when notifications are disabled. The generic
                // handler below catches it and reports it against REMINDER, because PHONE_ON is
                // neither TURN_ON nor TURN_OFF.
                check(notificationManager.areNotificationsEnabled())
                DailyPushManager.register(
                    context = context,
                    request = SyncRequest(
                        repository = repository,
                        userId = userId,
                        ifMatchDailyReportSettings = prefRef,
                        null,
                        5
                    )
                )
            } else {
                val dailyRef = reminderRef
                val payload = if (dailyRef != null) {
                    repository.execute(
                        protectedRequest = true,
                        userId = userId,
                        ConsentDecisionSubmitter(
                            repository = repository,
                            protectedRequest = true,
                            currentVersion = dailyRef.version,
                            ifMatchDailyReportReminders = dailyRef.etag,
                            phoneEnabled = null,
                            clearPhoneAlertClientRevision = null
                        )
                    )
                } else {
                    // For example, TURN_OFF gives enabled=false with phone null, PHONE_OFF gives
                    // enabled=true with phone false, and TURN_ON gives enabled=true with phone
                    // null.
                    val desiredEnabled = action != ReminderAction.TURN_OFF
                    val desiredPhoneEnabled: Boolean? = if (action == ReminderAction.PHONE_OFF) false else null
                    // PHONE_OFF always clears the local phone state. TURN_OFF clears it only when
                    // the current settings hold phoneReminder=true, and a null settings value
                    // counts as false.
                    val clearLocalPhoneState = when (action) {
                        ReminderAction.PHONE_OFF -> true
                        ReminderAction.TURN_OFF -> settingsState.value?.let {
                            DailyReportUi.getBooleanField(it, "phoneReminder")
                        } == true
                        else -> false
                    }
                    // When the context is not a ObvatoApplication, no token is read and the
                    // local registration is never cleared.
                    val app = if (clearLocalPhoneState) context as? ObvatoApplication else null
                    // The token is read before the request so it can be compared with a second
                    // read once the request returns.
                    val pushToken = app?.runOnIoDispatcher()
                    val response = repository.execute(
                        protectedRequest = true,
                        userId = userId,
                        ExplanationSyncCoroutine(
                            repository = repository,
                            enabled = desiredEnabled,
                            phoneEnabled = desiredPhoneEnabled,
                            clearPhoneAlertClientRevision = null,
                            ifUnmodifiedSinceVersion = prefRef?.version,
                            ifMatchIdempotencyKey = prefRef?.etag,
                            idempotencyKey = null
                        )
                    )
                    // Only clear the local registration if the token is still the one seen before the request.
                    if (pushToken != null && app != null && pushToken == app.runOnIoDispatcher()) {
                        DailyPushManager.clearRegistration(context)
                    }
                    response
                }
                payload
            }
            // Below STARTED the response is discarded, and neither settingsState nor counter
            // changes.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                // A response without a boolean "enabled" field is not stored, and counter is
                // incremented instead.
                if (DailyReportUi.getBooleanField(settings, "enabled") != null) {
                    settingsState.value = settings
                } else {
                    counter.intValue++
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is never shown as a UI error. The finally block still
            // runs.
            throw e
        } catch (e: Exception) {
            val target = if (action == ReminderAction.TURN_ON || action == ReminderAction.TURN_OFF) {
                NavDestination.PREFERENCE
            } else {
                NavDestination.REMINDER
            }
            // A 409 sets a fixed message, bumps counter and returns before actionState is set, so
            // the action is not recorded for this case.
            if (e is ApiException && e.statusCode == 409) {
                errorState.value = "日报设置已有变化，请根据最新状态重新选择。"
                counter.intValue++
                return
            }
            errorState.value = ReportUiHelper.toUiError(target, e).message
            // Records which action failed, alongside the error message derived from the chosen
            // destination.
            actionState.value = action
        } finally {
            // This also runs after the early 409 return and on cancellation.
            loadingState.dismissFlag()
        }
    }
}
