/*
 * Fetches one record after the client checks the captured scope epoch, using getSleepRecord when
 * mode is 0 and getRecordByNo for any other mode.
 */
package unnamed

internal class DelayedRecordCall(
    private val apiClient: WatchSourceClient, private val scopeEpoch: Long, private val authorization: String, private val mode: Int
) {
    suspend operator fun invoke(recordRef: String): Any {
        apiClient.verifyEpoch(scopeEpoch)
        return when (mode) {
            0 -> apiClient.client.getSleepRecord(recordRef, authorization)
            else -> apiClient.client.getRecordByNo(recordRef, authorization)
        }
    }
}
