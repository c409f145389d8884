/*
 * Runs a checkout load for a CheckoutViewModel, collecting the flow built from LoadRequestBlock
 * into the ResultHandler stored as payload. Cancellation is rethrown unchanged. Any other
 * exception updates the UI state only if timeoutMs still equals the view model's loadVersion and
 * index still equals activeIndex; that update sets an error message chosen from the source and the
 * HTTP status, and on a 404 it may clear the store or offer detail. The finally block applies a
 * second state copy under the same check after every outcome.
 */
package unnamed

import android.os.Bundle
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The checkout load (kind 1; the bundle request that the decompiler had folded in as kind 0 is
 * BridgeRequest).
 */
class LocalesFetchContinuation : suspend (CoroutineScope) -> Any? {
    /**
     * Set to 1 by the only constructor, and invoke handles every kind the same way.
     */
    val kind: Int
    val timeoutMs: Long
    val owner: Any
    val index: Int
    val payload: Any

    /**
     * The view model and handler are stored as Any, and invoke casts them back.
     */
    constructor(timeoutMs: Long, viewModel: CheckoutViewModel, index: Int, handler: ResultHandler) {
        kind = 1
        this.timeoutMs = timeoutMs
        owner = viewModel
        this.index = index
        payload = handler
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            else -> {
                val viewModel = owner as CheckoutViewModel
                val uiStateFlow = viewModel.uiStateFlow
                val loadVersion = viewModel.loadVersion
                val uiState = viewModel.uiState
                try {
                    Flows.collect(
                        BlockFlow(LoadRequestBlock(timeoutMs, viewModel, index, 1)),
                        CollectedValueAction(payload as ResultHandler, null, 1)
                    )
                } catch (e: CancellationException) {
                    // Rethrown so that a cancelled load propagates and does not report a load
                    // failure.
                    throw e
                } catch (e: Exception) {
                    // Only the latest request may report its failure.
                    if (timeoutMs == (loadVersion.current() as Number).toLong() && index == viewModel.activeIndex) {
                        val value = uiState.backing.value
                        // A 404 while the source is STORE drops storeDetail; any other failure
                        // keeps it.
                        val storeDetail = if (e is HttpStatusException && e.statusCode == 404
                            && uiState.backing.value.source == CheckoutSource.STORE
                        ) null else uiState.backing.value.storeDetail
                        val offerDetail = uiState.backing.value.offerDetail
                        val offer = CheckoutSource.OFFER
                        // The message checks run in order: a pending purchase with OFFER source,
                        // then VOUCHER source, then 404, then 409, then a default, so for example
                        // a 404 on a voucher gets the voucher message.
                        val next = MerchantState.copyState(
                            value, null, null, null, null, null, null, null, null,
                            null, storeDetail, null,
                            if (e is HttpStatusException && e.statusCode == 404 && uiState.backing.value.source == offer)
                                null else offerDetail,
                            null, null, false, null, false,
                            if (viewModel.pendingPurchase != null && uiState.backing.value.source == offer)
                                "\u8d2d\u4e70\u7ed3\u679c\u5f85\u786e\u8ba4\uff0c\u8bf7\u7ee7\u7eed\u5904\u7406\u539f\u8d2d\u4e70"
                            else if (uiState.backing.value.source == CheckoutSource.VOUCHER)
                                "\u7ed3\u679c\u8fd8\u672a\u786e\u8ba4\uff0c\u8bf7\u5237\u65b0\u5f53\u524d\u5355\u636e"
                            else if (e is HttpStatusException && e.statusCode == 404)
                                "\u5185\u5bb9\u5df2\u66f4\u65b0\u6216\u6682\u4e0d\u53ef\u67e5\u770b"
                            else if (e is HttpStatusException && e.statusCode == 409)
                                "\u72b6\u6001\u5df2\u6709\u53d8\u5316\uff0c\u8bf7\u5237\u65b0\u540e\u91cd\u65b0\u786e\u8ba4"
                            else
                                "\u8fd9\u6b21\u6ca1\u6709\u52a0\u8f7d\u6210\u529f\uff0c\u8bf7\u518d\u8bd5\u4e00\u6b21",
                            null, false, 0, false, viewModel.pendingPurchase != null, null, false,
                            29201919
                        )
                        uiStateFlow.updateState(null, next)
                    }
                } finally {
                    // Same guard as on failure. Example: with a captured timeoutMs of 7 and
                    // loadVersion now 8, a newer load owns the state and nothing is written here.
                    if (timeoutMs == (loadVersion.current() as Number).toLong() && index == viewModel.activeIndex) {
                        val ex = MerchantState.copyState(
                            uiState.backing.value, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, false, null, false, null, null,
                            false, 0, false, false, null, false, 32964607
                        )
                        uiStateFlow.updateState(null, ex)
                    }
                }
                return Unit
            }
        }
    }
}
