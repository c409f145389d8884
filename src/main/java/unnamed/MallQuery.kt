/*
 * Runs one address-store lookup for id, chosen by kind: 0 bundles, 1 categories, any other value
 * the mall home.
 */
package unnamed

class MallQuery(
    private val kind: Int,
    private val repository: CacheRepository,
    private val id: String,
) {
    suspend fun run(): Any? {
        val store = repository.addressStore
        return when (kind) {
            0 -> store.listBundles(id)
            1 -> store.listCategories(id)
            else -> store.getMallHome(id)
        }
    }
}
