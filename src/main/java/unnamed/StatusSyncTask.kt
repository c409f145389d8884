/*
 * Builds SyncOptions by combining the post's protection capabilities with the caller's flags, then
 * fetches the record with a new random request id.
 */
package unnamed

class StatusSyncTask(
    private val repository: CommunityViewModel,
    private val session: CommunityPost,
    private val networkEnabled: Boolean,
    private val forceDownload: Boolean,
    private val wantsPreview: Boolean
) {
    suspend fun invoke(): Any? {
        val dataRepository = repository.scope
        val postId = session.id
        val version = session.version
        val networkSupported = session.protection.supportsNetwork()
        // Each feature is enabled only when the protection supports it and the caller asks for it.
        val useNetwork = networkSupported && networkEnabled
        // Because of the double negation, forced download is true only when it is supported and
        // forceDownload is set.
        val skipForcedDownload = !session.protection.supportsForcedDownload() || !forceDownload
        val includePreview = session.protection.supportsPreview() && wantsPreview
        val options = SyncOptions(version, useNetwork, !skipForcedDownload, includePreview)
        val requestId = IdGenerator.randomUuid()
        return dataRepository.fetchRecord(postId, options, requestId)
    }
}
