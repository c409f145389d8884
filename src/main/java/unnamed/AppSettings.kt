package unnamed

/**
 * The mall's repository as the container types it (`getAppSettings()`, ViewModelLambda kind 8:
 * CacheRepository, or ApiClient2 in preview; both out), with the members built callers use:
 * AddressListViewModel's part ([ImageRepository]), whether the mall is locked for this user,
 * which OrderCheckoutViewModel asks before each step, and MallSearchViewModel's product search.
 */
interface AppSettings : ImageRepository {
    fun isLocked(): Boolean

    /**
     * One page (from 1) of the store's products matching the query text and the category (blank:
     * any); a failed call throws. MallSearchViewModel's load asks it (CacheRepository, out, sends it
     * as MallApi.searchProducts).
     */
    suspend fun searchProducts(scope: MallSearchScope, query: String, category: String, page: Int): MallPage<ProductDto>

    /** The store's product categories; a failed call throws (MallSearchViewModel.refresh; MallApi.listCategories). */
    suspend fun listCategories(scope: MallSearchScope): List<MallDirectory>
}
