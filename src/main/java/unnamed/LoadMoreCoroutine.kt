/*
 * Loads one page of mall search results through a retrying fetch and writes it into the view
 * model's state flow, either appending to the item list or replacing it. The result is applied
 * only while the request id still equals the view model's clock value and the load version still
 * equals its request count, so a response to a superseded search is dropped. Each state write is a
 * compareAndSet loop that re-reads and rebuilds on contention, and cancellation is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadMoreCoroutine(
    private val requestId: Long,
    private val searchViewModel: MallSearchViewModel,
    private val loadVersion: Long,
    private val filter: MallSearchScope,
    private val searchQuery: String,
    private val category: String,
    private val pageIndex: Int,
    private val appendMode: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val mutableStateFlow = searchViewModel.stateFlow
        val runner = searchViewModel.clock
        try {
            val mallPage = runRetrying(
                RetryCondition(LongValueMatcher(requestId, searchViewModel, loadVersion, 1)),
                FetchPageBlock(searchViewModel, filter, searchQuery, category, pageIndex, null)
            )
            // Results of a superseded request are dropped
            if (requestId == runner() && loadVersion == searchViewModel.requestCount) {
                while (true) {
                    val currentState = mutableStateFlow.value as MallSearchState
                    val productDtos = if (appendMode) currentState.items + mallPage.items else mallPage.items
                    val productIds = HashSet<Any>()
                    val distinctList = ArrayList<ProductDto>()
                    for (product in productDtos) {
                        // Keeps the first item for each key, so in append mode the existing items
                        // win: current keys a, b plus page keys b, c give a, b, c with the old b.
                        if (productIds.add(product.key())) {
                            distinctList.add(product)
                        }
                    }

                    // For hasMore, a page that reports size 20 and holds 20 items gives true,
                    // while 12 items or none give false.
                    val updatedState =
                        currentState.copy(
                            items = distinctList,
                            phase = LoadPhase.READY,
                            page = pageIndex,
                            hasMore = mallPage.items.isNotEmpty() && mallPage.items.size >= mallPage.size,
                            isLoadingMore = false
                        )
                    // This fails if another writer changed the state after it was read; the loop
                    // then re-reads and rebuilds from the new value instead of overwriting it.
                    if (mutableStateFlow.compareAndSet(currentState, updatedState)) {
                        return
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation ends the coroutine instead of being shown as a load
            // failure.
            throw e
        } catch (other: Exception) {
            val errorMessage = other
            if (requestId == runner() && loadVersion == searchViewModel.requestCount) {
                while (true) {
                    val currentState = mutableStateFlow.value as MallSearchState
                    // A failed append keeps the loaded items and phase, clears the loading flag
                    // and sets a fixed message, while a failed first load switches the phase to
                    // FAILED.
                    val updatedState =
                        if (appendMode) {
                            currentState.copy(isLoadingMore = false, error = "更多商品没有加载成功")
                        } else {
                            currentState.copy(
                                phase = LoadPhase.FAILED,
                                errorMessage = ErrorMapper3.errorMessageFor(errorMessage, false)
                            )
                        }
                    if (mutableStateFlow.compareAndSet(currentState, updatedState)) {
                        return
                    }
                }
            }
        }
    }
}
