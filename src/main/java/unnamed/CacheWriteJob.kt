/*
 * Runs one cached write for a fixed key. The kind chosen at construction picks which suspend block
 * is handed to the store's withEntry for that key, and the block carries the cache key and value.
 * Kind 0 and every unknown kind use the same block type, built with flag 0 or 1.
 */
package unnamed

class CacheWriteJob internal constructor(
    private val kind: Int,
    private val store: CacheStore,
    private val key: Long,
    private val cacheKey: String,
    private val value: String
) {

    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val keys = CacheStore.keySet
                store.withEntry(key, RegionSelectUseCase(0, key, null, store, cacheKey, value))
            }
            1 -> {
                val keys = CacheStore.keySet
                store.withEntry(key, SleepProfileSuspendLambda(store, cacheKey, value, key, null))
            }
            2 -> {
                val keys = CacheStore.keySet
                store.withEntry(key, CoroutineReportQuery(store, cacheKey, value, key, null))
            }
            else -> {
                val keys = CacheStore.keySet
                store.withEntry(key, RegionSelectUseCase(1, key, null, store, cacheKey, value))
            }
        }
    }
}
