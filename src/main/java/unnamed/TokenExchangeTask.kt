/*
 * Mode 0 returns the report API client's getPhoto result unchanged; every other mode returns
 * getChatContext's result as a string.
 */
package unnamed

class TokenExchangeTask(private val mode: Int, private val client: AppContainer) {

    suspend fun readSessionSecret(no: String, bizdata: String): Any? {
        return if (mode == 0) {
            client.getReportApiClient().getPhoto(
                no,
                bizdata,
            )
        } else {
            client.getReportApiClient().getChatContext(
                no,
                bizdata,
            ).toString()
        }
    }
}
