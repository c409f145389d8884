/*
 * These private suspend extensions turn a finished request into new UI state. checkIn sends the
 * review choice through the secondary repository, verifies the ticket and then picks the next page
 * from the baseline. setCaseRecord looks up a stored operation and publishes whether it was found.
 * loadReport works out a date window and builds the report on a dispatcher. The page and report
 * functions call trackRequest only after their lookup or report work has finished.
 */
package unnamed

import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The baseline picks the page: null gives the overview with a fixed message, an id missing from
 * state gives the overview without a message, and a known id gives the cannot-do page plus
 * background work. refreshAfterMutation runs last in all three cases.
 */
private suspend fun HealthTabViewModel.checkIn(
    requestId: String,
    ticket: Ticket,
    config: AppConfig,
    choice: ReviewChoice,
    timestamp: Long,
    baseline: String?
) {
    secondaryRepository.executeSecondary(
        HolderFactory(9),
        DelayedAction(
            secondaryRepository,
            requestId,
            config.endpoint,
            choice,
            timestamp,
            null,
            3
        ),
    )
    verifyRequest(ticket)
    if (baseline == null) {
        stateFlow.update { it.withPage(ActionKind.OVERVIEW, "\u597d\u7684\uff0c\u63a5\u7740\u505a") }
    } else {
        // The id is looked up in the current snapshot, so an item removed earlier yields null here
        // and falls back to the overview.
        val item = stateFlow.value.findItem(baseline)
        if (item == null) {
            stateFlow.update { it.withPage(ActionKind.OVERVIEW, null) }
        } else {
            // Open the action detail first, then switch it to the "cannot do" page for the same item.
            stateFlow.update {
                // Both transitions happen inside one update lambda, so only the final cannot-do
                // state is set and the intermediate detail state is never emitted.
                val detail = it.withPage(ActionKind.ACTION_DETAIL, null)
                    .copy(actionDetail = ActionDetailFlow(baseline, null))
                detail.copy(kind = ActionKind.CANNOT_DO, input = CannotDoInput(baseline, null, null))
            }
            // Work starts only after the cannot-do page is in state, and it runs on the item found
            // above.
            launchWork(StepFactory(12), ItemWork(this, item, baseline, null, 27))
        }
    }
    refreshAfterMutation()
}

/**
 * Looks up the stored record for the account and source and publishes whether it was found.
 * A record that belongs to another account or source is rejected.
 */
private suspend fun ReportStore.setCaseRecord(
    accountId: String,
    type: AccountScope,
    local: String,
    context: RequestContext,
    requestId: Long
) {
    // trackRequest runs after this lookup in every case, including a record that is then rejected.
    val current = authHelper.fetchOperation(type, local, accountId)
    trackRequest(context, requestId, type)
    if (current != null) {
        val existingNote = current.detail
        // A found record with a null detail passes. Only a mismatched account or source rejects
        // it, and then state is left untouched.
        if (existingNote != null && (existingNote.accountId != accountId || existingNote.source != type.source)) {
            ThrowHelpers.throwUndeclared()
            return
        }
    }
    // Detail is always overwritten, so a not-found result clears any earlier detail and pairs
    // NOT_FOUND with a message. A found record gets AVAILABLE with no message.
    state.value = state.value.copy(
        actionState = if (current == null) ActionState.NOT_FOUND else ActionState.AVAILABLE,
        message = if (current == null) "\u672c\u673a\u5728\u5f53\u524d\u8d26\u53f7\u4e0e\u6765\u6e90\u4e0b\u6ca1\u6709\u53ef\u8bfb\u53d6\u7684\u8fd9\u9879\u7ba1\u7406\u4efb\u52a1\u3002" else null,
        detail = current
    )
}

private suspend fun ReportStore.loadReport(
    request: WatchDataUiState,
    context: RequestContext,
    kind: AccountScope,
    requestId: Long,
    start: String
) {
    val document = state
    val zoneId = ZoneId.systemDefault()
    val startAt = clock.instant()
        .truncatedTo(ChronoUnit.MICROS)
    // The window starts at local midnight, timeRangeDays minus 1 days back. For 7 on a Wednesday,
    // that is midnight on the previous Thursday. For 1, it is today's midnight.
    val startMillis = startAt.atZone(zoneId)
        .toLocalDate()
        .minusDays((request.timeRangeDays - 1).toLong())
        .atStartOfDay(zoneId)
        .toInstant()
    // LATEST skips this check. For other tabs, a start at or after now gives IDLE and no report.
    // For example, timeRangeDays 0 gives tomorrow's midnight.
    if (request.tab != RecordTab.LATEST && !startMillis.isBefore(startAt)) {
        document.value = document.value.copy(
            actionState = ActionState.IDLE,
            message = "\u4eca\u5929\u521a\u521a\u5f00\u59cb\uff0c\u8bf7\u7a0d\u540e\u67e5\u8be2\uff0c\u6216\u9009\u62e9\u66f4\u957f\u7684\u65e5\u671f\u8303\u56f4\u3002"
        )
        return
    }
    // The report is built on the dispatcher and execution resumes on the caller's context to write
    // state. If it throws, nothing below runs.
    val report = withContext(dispatcher) {
        runReportTask(
            request = request,
            requestId = start,
            targetType = kind,
            zoneId = zoneId,
            startMillis = startMillis,
            nowInstant = startAt
        )
    }
    trackRequest(context, requestId, kind)
    // copy keeps the earlier message, so only actionState and report change here.
    document.value = document.value.copy(
        actionState = ActionState.AVAILABLE,
        report = report
    )
}
