/*
 * Callable that fetches one page of stores, twenty per page.
 */
package unnamed

class SnapshotFetchLambda(
    val host: CacheOwner,
    val page: Int
) {
    suspend operator fun invoke(): PagedStoreResponse? {
        return host.api.getStores(pageNumber = page, pageSize = 20)
    }
}
