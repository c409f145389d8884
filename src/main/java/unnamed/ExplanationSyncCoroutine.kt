package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

/**
 * Sends the reminder settings for [key]. Optional values are only included
 * in the request body when they are set.
 */
suspend fun saveReminderSettings(
    repository: ReminderRepository,
    key: String,
    enabled: Boolean,
    phoneReminder: Boolean?,
    registration: String?,
    expectedScopeEpoch: Long?,
    decisionRevision: String?
): Any? {
    val api = repository.api
    val body = JsonPayload()
    body.putBoolean("enabled", enabled)
    if (phoneReminder != null) {
        body.putBoolean("phoneReminder", phoneReminder)
    }
    if (registration != null) {
        body.putString("registration", registration)
    }
    if (expectedScopeEpoch != null) {
        body.putNumber("expectedScopeEpoch", expectedScopeEpoch)
    }
    if (decisionRevision != null) {
        body.putString("decisionRevision", decisionRevision)
    }
    return api.updateSettings(key, body)
}

/**
 * Marks the stored task as cancelled (or completed, when its epoch has already
 * finished) and, if it is still the active task, asks the server to cancel it.
 * Failures are swallowed.
 */
suspend fun cancelTask(
    manager: TaskManager,
    target: TaskRecord,
    ref: TaskRef,
    epoch: Long?
) {
    // finishedEpochs is read under the manager lock; a null epoch always counts as not finished.
    val finished = synchronized(manager) {
        epoch != null && manager.finishedEpochs.contains(epoch)
    }
    val stored = runCatching { manager.store.get(ref.id) }.getOrNull()
    // Only overwrite the stored record when it still belongs to the same task.
    if (stored?.token == target.token) {
        val saved = runCatching {
            manager.store.put(
                ref.id,
                if (finished) TaskManager.completed(target)
                else target.copy(status = TaskStatus.CANCELLED)
            )
        }
        // If the cancelled record could not be saved, it is removed instead.
        if (saved.exceptionOrNull() != null && !finished) {
            try {
                manager.store.remove(ref.id)
            } catch (e: Throwable) {
                // best effort cleanup
            }
        }
    }
    if (finished) {
        return
    }
    // Only the active task is cancelled on the server.
    if (manager.activeTask.current() != ref) {
        return
    }
    val remoteId = target.remoteId ?: return
    try {
        // A missing revision is sent as "1".
        manager.api.cancel(TaskManager.cancelBody(target.revision ?: "1"), remoteId)
    } catch (e: Throwable) {
        // the server side cancel is best effort
    }
}

/**
 * Requests (or fetches) the observation explanation for [reportId] and stores it
 * in the report shown by [viewModel], as long as that report is still on screen.
 */
suspend fun loadObservationExplanation(
    api: ExplanationApi,
    viewModel: ReportViewModel,
    session: ReportSession,
    reportId: String,
    request: JsonPayload,
    photos: List<*>?,
    force: Boolean
) {
    val mutableState = viewModel._uiState
    val uiState = viewModel.uiState
    try {
        val explanation = if (photos != null) {
            api.requestExplanation(request, photos, force)
        } else {
            api.fetchExplanation(reportId)
        }
        // Checked after the network call so a load cancelled mid-request never writes into the UI
        // state.
        coroutineContext.ensureActive()
        // Drop the result if the session changed or another report is now shown while the request
        // was running.
        if (!viewModel.isCurrentSession(session)) {
            return
        }
        val report = uiState.value.report
        if (report?.let { stringField(it, "reportId") } != reportId) {
            return
        }
        // The report is copied before attaching, so the report object in the previous state is
        // left unmodified.
        mutableState.update { state ->
            val updatedReport = state.report?.let { current ->
                current.deepCopy().also { it.attach(explanation, "observationExplanation") }
            }
            // Only a "COMPLETED" status clears the notice; any other or missing status keeps the
            // pending notice.
            state.copy(
                report = updatedReport,
                explanationLoading = false,
                explanationNotice = if (stringField(explanation, "status") == "COMPLETED") null
                else "\u672c\u6b21\u89e3\u91ca\u5c1a\u672a\u5b8c\u6210\uff0c\u53ef\u7a0d\u540e\u67e5\u8be2\u3002\u7167\u7247\u89c2\u5bdf\u4ecd\u53ef\u67e5\u770b\u3002"
            )
        }
    } catch (e: CancellationException) {
        // Cancellation must propagate; without this rethrow the generic handler below would
        // swallow it and write an error notice.
        throw e
    } catch (e: Exception) {
        if (viewModel.isCurrentSession(session)) {
            val report = uiState.value.report
            if (report?.let { stringField(it, "reportId") } == reportId) {
                mutableState.update {
                    it.copy(
                        explanationLoading = false,
                        explanationNotice = "\u8fd9\u6b21\u6ca1\u6709\u53d6\u5f97\u89e3\u91ca\u7ed3\u679c\uff0c\u8bf7\u7a0d\u540e\u67e5\u8be2\u3002"
                    )
                }
            }
        }
    }
}
