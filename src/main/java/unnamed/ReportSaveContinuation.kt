package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Marks an interrupted analysis task as waiting for its save result and, while this run is still
 * the active one, posts a notice that the original task can be looked up.
 */
suspend fun CoroutineScope.saveInterruptedTask(
    taskTimestamp: Long,
    payState: PayState,
    pendingResult: PendingResultHolder,
    taskState: TaskState,
) {
    // The checks below compare this run's timestamp and pending result, so only the active run
    // updates the store or posts.
    val pendingSource = payState.pendingSource
    if (taskTimestamp != payState.activeTimestamp) return
    // Also stops when the source's current pending result is no longer this holder.
    if (pendingSource.awaitCurrent() != pendingResult) return
    // A task with a report becomes SAVE_PENDING; one without becomes RESULT_UNKNOWN.
    val updated = taskState.copy(
        status = if (taskState.report != null) SaveStatus.SAVE_PENDING else SaveStatus.RESULT_UNKNOWN
    )
    try {
        val stored = payState.taskStore.load(pendingResult.taskId)
        // Overwrites only an entry that still belongs to this task; a missing entry stays
        // unwritten.
        if (stored?.id == taskState.id) {
            payState.taskStore.save(pendingResult.taskId, updated)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // A failed store update does not stop the notice below.
    }
    // Rechecked because the active run or pending result may have changed during the store calls.
    if (taskTimestamp != payState.activeTimestamp) return
    if (pendingSource.awaitCurrent() == pendingResult) {
        val report = taskState.report
        payState.notices.post(
            null,
            InterruptionNotice(
                updated.reportId,
                taskState.id,
                taskState.label,
                report,
                if (report != null) {
                    "\u62a5\u544a\u5df2\u751f\u6210\uff0c\u4fdd\u5b58\u72b6\u6001\u5f85\u786e\u8ba4\u3002\u53ef\u67e5\u8be2\u539f\u8bb0\u5f55\u3002"
                } else {
                    "\u5206\u6790\u8fd0\u884c\u5df2\u4e2d\u65ad\uff0c\u53ef\u67e5\u8be2\u539f\u4efb\u52a1\u7684\u4fdd\u5b58\u72b6\u6001\u3002\u4e0d\u4f1a\u81ea\u52a8\u91cd\u65b0\u5206\u6790\u3002"
                },
                taskState.detail,
            )
        )
    }
}
