package unnamed

/** CacheRepository's names (out) for what MallApi.searchProducts and MallApi.listCategories answer. */
typealias DataObject = MallPage<ProductDto>
typealias MallCartData = List<MallDirectory>

/**
 * The mall's repository as the container types it (`getAppSettings()`, ViewModelLambda kind 8:
 * CacheRepository, or ApiClient2 in preview; both out), with the members built callers use:
 * AddressListViewModel's part ([ImageRepository]), whether the mall is locked for this user,
 * which OrderCheckoutViewModel asks before each step, and MallSearchViewModel's product search
 * and categories, under CacheRepository's names and forms.
 */
interface AppSettings : ImageRepository {
    fun isLocked(): Boolean

    /**
     * One page (from 1) of the store's (merchant) products matching the query text and the category
     * (blank: any); a failure comes back in the Result. CacheRepository's member (out) of this name:
     * ReportRevocationConfirm kind 1 sends it as MallApi.searchProducts, the text cut to 100, size 20.
     */
    suspend fun revokeReport(merchant: String?, query: String?, category: String?, page: Int): Result<DataObject?>

    /**
     * The store's (merchant) product categories; a failure comes back in the Result. CacheRepository's
     * member (out) that sends MallApi.listCategories: FetchSingleCall kind 1, the kinds of MallQuery
     * (its `listCategories` sends MallApi.listOrderPieces).
     */
    suspend fun queryEntry(merchant: String?): Result<MallCartData?>
}
