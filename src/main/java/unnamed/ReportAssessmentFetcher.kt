/*
 * Fetches the assessment recorded for one client operation of a report and writes the outcome into
 * the repository's mutable state. The steps run in order: startAttempt, then a GET by token and
 * operationId, then a check of the echoed ids, then parsing unless the status is NOT_STARTED, then
 * advanceAttempt. After that the function either stores an error message, or calls fetchNext,
 * advances the attempt again and publishes the result.
 */
package unnamed

internal suspend fun fetchAssessment(
  attempt: Int,
  session: ReportRequestSession,
  repository: ConstitutionManager,
  current: ConstitutionState,
  operationId: String
) {
  val token = current.token
  repository.startAttempt(attempt, session)
  val client = repository.api.client
  // Both values are interpolated into the request path, so each is passed through requireSegment
  // first.
  ApiClient.requireSegment(token)
  ApiClient.requireSegment(operationId)
  val latest = client.getConstitutionLatest(
    "reports/${token}/constitution-assessments/by-client/$operationId"
  )
  // The response must echo both the report id and the operation id, or throwInvalid is called.
  if (ConstitutionProtocol.requireString(latest, "reportId") != token ||
    ConstitutionProtocol.requireString(latest, "operationId") != operationId
  ) ConstitutionProtocol.throwInvalid()
  // NOT_STARTED gives no record, and so does a parsed report whose assessment is null.
  val record = if (ConstitutionProtocol.requireString(latest, "status") != "NOT_STARTED") {
    ConstitutionProtocol.parseReport(latest, token).assessment?.also { assessment ->
      if (assessment.operationId != operationId) ConstitutionProtocol.throwInvalid()
    }
  } else {
    null
  }
  repository.advanceAttempt(attempt, session)
  // Only error changes here; loading and the other fields keep their values.
  if (record == null) {
    repository.mutableState.value = repository.state.value.copy(error = "还没有查到本次结果，请稍后再次查询。")
    return
  }
  repository.api.reports.fetchNext(session.accountId, token)
  repository.advanceAttempt(attempt, session)
  repository.mutableState.value = repository.state.value.copy(
    hasResult = true,
    loading = false,
    phase = ResultStatus.RESULT,
    resultPage = ResultPage(),
    title = record.title,
    draft = record,
    detail = null
  )
}
