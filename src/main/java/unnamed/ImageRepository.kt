package unnamed

/**
 * The mall's repository, the container's AppSettings (createAddressList passes getAppSettings();
 * AppSettings.kt is its trade face, not yet joined) (ViewModelLambda kind 8 builds it: CacheRepository over
 * MallApi when signed in, ApiClient2 over CatalogPreviewApi in preview; both are out). Only the
 * members built callers use are here: AddressListViewModel's address list (CacheRepository's
 * listAddresses, sent as MallApi.listAddresses, GET api/v1/user/addresses) and MallComposeUiKt's
 * product images.
 */
interface ImageRepository {
    /** The signed-in user's delivery addresses; a failed call throws. */
    suspend fun fetchAddresses(): List<MallAddressView>

    /** A product image's bytes at the size; throws ImageInvalidatedException if the image was dropped meanwhile. */
    suspend fun fetchImage(productId: String, imageUrl: String, imageSize: ImageSize, fallbackUrl: String?): ByteArray

    /** The image's bytes as already kept, or null; never fetches. */
    suspend fun readCachedImage(productId: String, imageUrl: String, imageSize: ImageSize): ByteArray?

    /** Drops the kept copy of the image, so that the next fetch gets it anew. */
    suspend fun invalidateImage(productId: String, imageUrl: String)

    /** Whether this repository serves product images (the missing-image text says which is missing). */
    fun showsProductImages(): Boolean
}
