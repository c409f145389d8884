/*
 * Chooses a repository action by variant: variant 0 syncs or pages a community directory, and any
 * other variant sends a message with the request's record id and cookie.
 */
package unnamed

class FallbackFetchJob(
    private val variant: Int,
    private val source: DataSource2,
    private val request: CommunityDirectoryState,
    private val key: String,
) {

    suspend fun invoke(): Any {
        return when (variant) {
            0 -> {
                val repo = source.repository
                // A sync request takes priority over both page ids.
                if (request.syncRequested) {
                    repo.syncItems(key)
                } else {
                    val firstId = request.firstPageId
                    val nextId = request.nextPageId
                    // The first page id wins over the next one; the last FetchPage argument is 0
                    // here and 2 on the next-page path.
                    if (firstId != null) {
                        repo.updateAll(FetchPage(repo, firstId, key, null, 0))
                    } else {
                        // With neither page id set, an empty CommunityPage(0) is returned and the
                        // repository is not touched.
                        if (nextId == null) {
                            return CommunityPage<Nothing>(0)
                        }

                        repo.updateAll(FetchPage(repo, nextId, key, null, 2))
                    }
                }
            }
            else -> {
                val repo = source.repository
                val recordId = request.recordId
                val cookie = request.cookie
                repo.sendMessage(recordId, cookie, key)
            }
        }
    }
}
