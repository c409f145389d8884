/*
 * Checks the client epoch, then fetches up to limit sleep records for the user key, resuming after
 * field's primary (start time) and secondary (health id) values; a null field sends no cursors.
 */
package unnamed

class SubmitDetailTask(
    private val client: WatchSourceClient,
    private val epoch: Long,
    private val field: ParsedField?,
    private val limit: Int,
) {
    suspend operator fun invoke(key: String): Any? {
        client.verifyEpoch(epoch)
        val api: HealthApi = client.scope
        val since: String? = field?.primary?.toString()
        val cursor: String? = field?.secondary as String?
        return api.listSleepRecords(
            healthUserId = key,
            afterStartedAt = since,
            afterHealthId = cursor,
            limit = limit,
        )
    }
}
