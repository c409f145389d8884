package unnamed

import android.app.NotificationManager

// Publishes whether notifications are enabled, then collects the status flow; the states are reset once collection ends.
class NotificationStatusCollector(
    private val notificationManager: NotificationManager,
    private val permissionState: v46<Boolean?>,
    private val dataSource: Counter2,
    private val doneState: v46<Boolean>,
    private val titleState: v46<String>,
    private val bodyState: v46<String>,
    private val iconState: v46<Int>,
    private val channelId: String,
    private val actionState: v46<Any?>,
    private val config: SessionRunner,
    private val timeoutMillis: Long,
    private val resultState: v46<Any?>,
    private val errorState: v46<Any?>,
    private val loadingState: v46<Boolean?>,
    private val finishedState: v46<Boolean?>
) : suspend (qn1) -> Unit {
    override suspend fun invoke(scope: qn1) {
        var enabled = notificationManager.areNotificationsEnabled()
        // The permission is read once, before collecting, so a change made while collection runs
        // is not reflected here.
        permissionState.value = enabled
        try {
            FlowSources.of(StepAction(dataSource, 5))
                .collect(NotificationParams(doneState, titleState, bodyState, iconState, channelId, actionState, config, timeoutMillis, resultState, errorState, loadingState, finishedState))
        } finally {
            // This runs on normal completion, on error and on cancellation, so no state is left
            // mid-collection; doneState is set last, after the others are cleared.
            finishedState.value = null
            resultState.value = null
            loadingState.value = null
            doneState.value = true
        }
    }
}
