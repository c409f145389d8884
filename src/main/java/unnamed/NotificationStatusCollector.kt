/*
 * Reports whether notifications are enabled through permissionState, then collects a flow built
 * from dataSource into a NotificationParams collector that shares the done, text, icon, action,
 * result, error, loading and finished states. After collection ends, the finally block clears the
 * finished, result and loading states and sets doneState to true.
 */
package unnamed

import android.app.NotificationManager

// Publishes whether notifications are enabled, then collects the status flow; the states are reset once collection ends.
class NotificationStatusCollector(
    private val notificationManager: NotificationManager,
    private val permissionState: MutableState<Boolean?>,
    private val dataSource: Counter2,
    private val doneState: MutableState<Boolean>,
    private val titleState: MutableState<String>,
    private val bodyState: MutableState<String>,
    private val iconState: MutableState<Int>,
    private val channelId: String,
    private val actionState: MutableState<Any?>,
    private val config: SessionRunner,
    private val timeoutMillis: Long,
    private val resultState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val loadingState: MutableState<Boolean?>,
    private val finishedState: MutableState<Boolean?>
) : suspend (qn1) -> Unit {
    override suspend fun invoke(scope: qn1) {
        // Read only once, so permissionState does not follow permission changes made while
        // collecting.
        var enabled = notificationManager.areNotificationsEnabled()
        permissionState.value = enabled
        try {
            FlowSources.of(StepAction(dataSource, 5))
                .collect(NotificationParams(doneState, titleState, bodyState, iconState, channelId, actionState, config, timeoutMillis, resultState, errorState, loadingState, finishedState))
        } finally {
            // Runs whether collection finishes, throws or is cancelled, so doneState ends up true
            // in each of these cases.
            finishedState.value = null
            resultState.value = null
            loadingState.value = null
            doneState.value = true
        }
    }
}
