/*
 * Posts reportId and payload with the given string s through the reporter's config, either to the
 * report's "pin" path or through postReport.
 */
package unnamed

class PinReportLambda(
    private val reporter: ReportApiClient,
    private val reportId: String,
    private val payload: JsonObject?,
    private val variant: Int
) {
    suspend operator fun invoke(s: String): Any? {
        val config = reporter.config
        // Variant 0 builds the path from the encoded reportId; any other variant value calls
        // postReport.
        return when (variant) {
            0 -> config.postToPath(
                s,
                "report-metrics/" + ReportApiClient.encodePathSegment(reportId) + "/pin",
                payload
            )

            else -> config.postReport(s, reportId, payload)
        }
    }
}
