package unnamed

/**
 * The mall's repository, the container's AppSettings (createAddressList passes getAppSettings();
 * AppSettings.kt is its trade face, not yet joined) (ViewModelLambda kind 8 builds it: CacheRepository over
 * MallApi when signed in, ApiClient2 over CatalogPreviewApi in preview; both are out). Only the
 * member a built caller uses is here: AddressListViewModel's address list (CacheRepository's
 * listAddresses, sent as MallApi.listAddresses, GET api/v1/user/addresses).
 */
interface ImageRepository {
    /** The signed-in user's delivery addresses; a failed call throws. */
    suspend fun fetchAddresses(): List<MallAddressView>
}
