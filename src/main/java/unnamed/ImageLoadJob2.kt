/*
 * Calls the view model repository's update with key and request, suspending until it returns;
 * every variant value takes that path.
 */
package unnamed

class ImageLoadJob2(
    val viewModel: MerchantViewModel,
    val key: String,
    val request: MerchantRequest,
    val variant: Int,
) {
    suspend fun invoke() {
        when (variant) {
            0 -> viewModel.repository.update(key, request)
            else -> viewModel.repository.update(key, request)
        }
    }
}
