/*
 * Checks the client's access to the account scope, then syncs heart-rate records with the key when
 * variant is 0, or sleep records for any other variant.
 */
package unnamed

internal class CredentialExchangeCoroutine(
    private val variant: Int,
    private val client: WatchSourceClient,
    private val source: AccountScope,
    private val serviceName: String,
    private val options: SyncOptions,
) {
    suspend operator fun invoke(key: String): Any {
        client.checkScope(source)
        return if (variant == 0) {
            client.scope.syncHeartRateRecords(key, serviceName, options)
        } else {
            client.scope.syncSleepRecords(key, serviceName, options)
        }
    }
}
