/*
 * Builds one page of search results for the view model. It asks for the search mode, fetches
 * products with secondaryQuery and stores with primaryQuery only where the mode includes them,
 * then writes the merged lists, next page and canLoadMore into mutableState. The last step records
 * a SearchSnapshot in pendingRedirect.
 */
package unnamed

internal class MergeSuspendLambda(
	private val viewModel: CheckoutViewModel,
	private val append: Boolean,
	private val primaryQuery: String,
	private val secondaryQuery: String,
) : suspend () -> Unit {
	@Suppress("UNCHECKED_CAST")
	override suspend fun invoke() {
		val mode = viewModel.request(SearchModeRequest(viewModel, primaryQuery, null, 8)) as SearchMode
		// When the mode excludes products, no request is made and a locally built page is used, so
		// the merge below still has a list to add.
		val productPage = if (!includesProducts(mode)) {
			PageResult<Product>(6)
		} else {
			viewModel.request(PageRequest(viewModel, secondaryQuery, append, null, 3)) as PageResult<Product>
		}
		val storePage = if (!includesStores(mode)) {
			PageResult<Store>(6)
		} else {
			viewModel.request(PageRequest(viewModel, primaryQuery, append, null, 2)) as PageResult<Store>
		}

		// Whether the fetched page holds anything not yet in the state
		val hasNewItems = if (includesProducts(mode)) {
			// Products decide this whenever the mode includes them; stores are checked only
			// otherwise.
			productPage.items.any { product -> viewModel.state.value.products.none { it.id == product.id } }
		} else {
			storePage.items.any { store -> viewModel.state.value.stores.none { it.id == store.id } }
		}

		val current = viewModel.state.value
		// distinctBy keeps the first item with each id, so an item already in state wins over a
		// refetched copy. Without append, the old lists are dropped.
		val products = (if (append) viewModel.state.value.products else emptyList<Product>())
			.plus(productPage.items)
			.distinctBy { it.id }
		val stores = (if (append) viewModel.state.value.stores else emptyList<Store>())
			.plus(storePage.items)
			.distinctBy { it.id }

		// A full page that brought new items means more may follow
		val canLoadMore = (!append || hasNewItems) && if (includesProducts(mode)) {
			productPage.items.isNotEmpty() && productPage.items.size >= productPage.pageSize
		} else {
			includesStores(mode) && storePage.items.isNotEmpty() && storePage.items.size >= storePage.pageSize
		}

		viewModel.mutableState.value = current.copy(
			products = products,
			searchMode = mode,
			stores = stores,
			page = (if (includesProducts(mode)) productPage.page else storePage.page) + 1,
			canLoadMore = canLoadMore,
		)
		// Reads state after the write above, so the snapshot holds the new page and canLoadMore.
		viewModel.pendingRedirect = SearchSnapshot(
			viewModel.state.value.page,
			primaryQuery,
			secondaryQuery,
			viewModel.state.value.canLoadMore,
		)
	}
}
