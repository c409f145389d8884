package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * [MallSearchViewModel.refresh]'s load of the store's categories (the search screen's chips; the
 * null is the completion). Its body is in no file (RefreshCoroutine.kt holds other code that the
 * decompiler gave the same name): written from the call, MallApi.listCategories and the screen,
 * which shows the state's categories as chips; the scope's store is "self" (MallSearchScope's
 * storeNo). The answer is shown while the account revision it started under is still the current
 * one; a failure leaves the categories as they were, for the view model's retryOrRefresh to ask
 * again.
 */
class RefreshCoroutine(
    private val revision: Long,
    private val viewModel: MallSearchViewModel,
    private val scope: MallSearchScope,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val directories = viewModel.savedState.queryEntry("self").getOrThrow()!!
            val stateFlow = viewModel.stateFlow
            while (revision == viewModel.clock()) {
                val current = stateFlow.value as MallSearchState
                if (stateFlow.compareAndSet(current, current.copy(directories = directories))) {
                    return
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return
        }
    }
}
