/*
 * Sends payload with the caller's token to one of four config calls chosen by kind; any kind other
 * than 0, 1 or 2 submits heart context.
 */
package unnamed

class PhotoRequest(
    private val kind: Int,
    private val runner: SessionRunner,
    private val payload: JsonObject,
) {
    suspend fun run(token: String): Any? {
        val api = runner.config
        return when (kind) {
            0 -> api.submitConsents(token, payload)
            1 -> api.submitReportDiary(token, payload)
            2 -> api.createReportGeneration(token, payload)
            else -> api.submitHeartContext(token, payload)
        }
    }
}
