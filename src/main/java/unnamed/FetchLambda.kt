/*
 * Sends a delete request when type2 is 0 and a revoke request otherwise, through the updater's
 * layout object cast to MallApi2.
 */
package unnamed

internal class FetchLambda(
    private val type2: Int,
    private val watchSyncManager: CoroutineUpdater,
    private val deviceId: String,
    private val sortOrder: SortOrder
) {
    suspend operator fun invoke(token: String): Any? {
        val api = watchSyncManager.layout as MallApi2
        return if (type2 == 0) {
            api.deleteRequest(token, deviceId, sortOrder)
        } else {
            api.revokeRequest(token, deviceId, sortOrder)
        }
    }
}
