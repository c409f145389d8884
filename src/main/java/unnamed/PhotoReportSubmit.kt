/*
 * Picks one of three report calls by mode, each using the same id and sourceId. Mode 0 fetches
 * chat context, mode 1 posts a confirmed observation body, and any other mode lists reports with a
 * count of 20.
 */
package unnamed

class PhotoReportSubmit(
    private val mode: Int,
    private val postApi: SessionRunner,
    private val id: String,
    private val sourceId: String,
) {
    suspend fun submit(token: String): Any? {
        val api = postApi.config
        return when (mode) {
            0 -> api.fetchReportChatContext(token, id, sourceId, "photo-2", "report-v2")
            // The body sets sourceId and marks it confirmed with true before it is submitted.
            1 -> {
                val body = JsonRecord()
                body.u("sourceId", sourceId)
                body.s("confirmed", true)
                api.submitDailyReportObservations(token, id, body)
            }
            else -> api.listReports(token, id, sourceId, 20, "photo-2", "report-v2")
        }
    }
}
