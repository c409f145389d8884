/*
 * Holds two suspend extensions. One applies a report only if its request is still current after a
 * gateway readiness check. The other validates the diary form, builds a body with sleep and
 * activity sub-records under a fresh operation id, posts it and refreshes.
 */
package unnamed

internal suspend fun ReportReviewController.submitSleepGate(requestToken: Int, reportId: String, report: JsonRecord) {
    val eligible = isGatewayReady()
    // isGatewayReady suspends, so a newer request may have started; stale results are discarded.
    if (isStillCurrent(requestToken, reportId)) {
        isEligible = eligible
        applyReport(report, reportId)
    }
}

internal suspend fun DiaryViewModel.saveSleepLog() {
    // A pending operation makes repeat submits no-ops.
    if (uiState.value.pendingOperation != null) {
        return
    }
    val values = uiState.value.formValues
    val date = values.getValue("date")
    val sleep = parseSleepWindow(values)
    if (sleep == null) {
        _uiState.value = _uiState.value.copy(
            errorMessage = "请核对最近七天内的起床日期和睡眠时间。",
            step = 0,
        )
        return
    }
    val (attempt, wake) = sleep
    val minutes = values.getValue("minutes").toInt()
    // toInt throws on non-numeric input; values outside 0..1440 make require throw
    // IllegalArgumentException.
    require(minutes in 0..1440)
    val operationId = randomUuid()
    val body = pairOf("operationId", operationId, "date", date)
    body.u("zoneId", values["zoneId"] ?: scope.getZone().getId())
    body.r(JsonRecord().apply {
        u("attemptedAt", attempt.toString())
        u("wokeAt", wake.toString())
        listOf("latency", "awakenings", "feeling").forEach { source -> u(source, values.getValue(source)) }
    }, "sleep")
    body.r(JsonRecord().apply {
        u("kind", values.getValue("activity"))
        t("minutes", minutes)
    }, "activity")
    body.u("energy", values.getValue("energy"))
    body.u("changes", values["changes"] ?: "UNKNOWN")
    ensureActive(operationId, "DIARY")
    val response = runTracked { postEntry(body) }
    refresh()
    handleEditorOperation(response)
}
