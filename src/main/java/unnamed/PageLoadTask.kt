package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * QuotaViewModel's page load, launched by `load` as `PageLoadTask(viewModel, requestId, cursor,
 * limit, append, hadContent, null)` (the null is the completion a lambda is first made with). No
 * file holds its body; it is written from that call, the view model's members it can only be meant
 * for (storage, ensureCurrent, pendingKeys, handleSignedOut) and ArchiveViewModel's loadPage beside
 * it: reads the page, drops it when the request is no longer current, adds the records not shown yet
 * (a first page starts over), and takes the next cursor; a 401 signs out, any other failure leaves
 * the error's message and the earlier hasContent.
 */
class PageLoadTask(
    private val viewModel: QuotaViewModel,
    private val requestId: Long,
    private val cursor: kotlin.Pair<String, String>?,
    private val limit: Int,
    private val append: Boolean,
    private val hadContent: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val identity = viewModel.lastIdentity
        val page = try {
            viewModel.storage.loadPage(cursor, limit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (!isCurrent(identity)) return
            if (e is ApiException && e.status == 401) {
                viewModel.handleSignedOut(identity)
                return
            }
            viewModel.uiState.value = viewModel.uiState.value.copy(
                status = LoadState.ERROR,
                loadingMore = false,
                hasContent = hadContent,
                message = e.message,
            )
            return
        }
        if (!isCurrent(identity)) return
        if (!append) viewModel.pendingKeys.clear()
        val fresh = page.records.filter { viewModel.pendingKeys.add(it.get("id").getAsString()) }
        val current = viewModel.uiState.value
        val items = if (append) current.items + fresh else fresh
        viewModel.uiState.value = current.copy(
            status = if (items.isEmpty()) LoadState.NO_RECORD else LoadState.AVAILABLE,
            items = items,
            cursor = page.next,
            loadingMore = false,
            hasContent = items.isNotEmpty(),
            message = null,
        )
    }

    private suspend fun isCurrent(identity: QuotaIdentity): Boolean = try {
        viewModel.ensureCurrent(identity, requestId, false)
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: IllegalStateException) {
        false
    }
}
