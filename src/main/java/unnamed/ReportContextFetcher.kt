/*
 * Starts AI context requests for the chat model's current subject, one method for heart-rate
 * subjects and one for report subjects. Each returns silently when a request is already active,
 * there is no subject, or the kind does not match. Each throws when the id or revision is blank.
 * Otherwise it registers a new request id, runs the load inside runRequest, refreshes the history,
 * then applies the result, in that order.
 */
package unnamed

class ReportContextFetcher(private val participant: AnalysisChatModel) {
    suspend fun fetchHeartRateContext() {
        // Only one request runs at a time; this guard is checked before the subject is read.
        if (participant.state.value.activeRequest != null) return

        val context = participant.state.value.subject ?: return
        if (stringField(context, "kind") != "HEART_RATE") return

        val sourceRecordId = stringField(context, "sourceRecordId")
        if (sourceRecordId.isBlank()) {
            // A blank value counts as missing, so both an empty id and a whitespace-only id throw.
            throw IllegalArgumentException("Failed requirement.")
        }

        val revision = stringField(context, "revision")
        if (revision.isBlank()) {
            throw IllegalArgumentException("Failed requirement.")
        }

        val requestId = newRequestId()
        // Registered before runRequest; unlike the report path, no source id is passed.
        participant.startRequest(requestId, "HEART_CONTEXT")
        val heartContext = participant.runRequest {
            participant.loadHeartContext(requestId, sourceRecordId, revision)
        }
        // History is refreshed before the result is applied.
        participant.refreshHistory()
        participant.applyHeartContext(heartContext)
    }

    suspend fun fetchReportContext() {
        if (participant.state.value.activeRequest != null) return

        val context = participant.state.value.subject ?: return
        // Only these three report kinds are accepted; HEART_RATE subjects go through
        // fetchHeartRateContext.
        if (stringField(context, "kind") !in setOf("COMPREHENSIVE", "T1_DETAIL", "D1_DETAIL")) return

        val sourceId = stringField(context, "id")
        if (sourceId.isBlank()) {
            throw IllegalArgumentException("Failed requirement.")
        }

        val revision = stringField(context, "revision")
        if (revision.isBlank()) {
            throw IllegalArgumentException("Failed requirement.")
        }

        val requestId = newRequestId()
        participant.startRequest(requestId, "REPORT_AI", sourceId)
        val reportAnalysis = participant.runRequest {
            // Argument order here is sourceId, requestId, revision, unlike loadHeartContext, which
            // takes requestId first.
            participant.loadReportAnalysis(sourceId, requestId, revision)
        }
        participant.refreshHistory()
        participant.applyReportAnalysis(reportAnalysis)
    }
}
