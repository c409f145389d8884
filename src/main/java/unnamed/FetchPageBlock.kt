package unnamed

import kotlin.coroutines.Continuation

/**
 * LoadMoreCoroutine's fetch of one page of the store's products for the query and category (the
 * null is the completion). No file holds it; it asks the view model's mall repository, the only
 * one the view model holds, for the scope's store "self" (MallSearchScope's storeNo, a constant).
 */
class FetchPageBlock(
    private val viewModel: MallSearchViewModel,
    private val scope: MallSearchScope,
    private val query: String,
    private val category: String,
    private val page: Int,
    completion: Continuation<*>?,
) : suspend () -> MallPage<ProductDto> {
    override suspend fun invoke(): MallPage<ProductDto> =
        viewModel.savedState.revokeReport("self", query, category, page).getOrThrow()!!
}
