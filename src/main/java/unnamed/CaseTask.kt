package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * `handleInput`'s job for an after-sale case handed in (`CaseTask(viewModel, input, null)`; its body
 * is in no file, written from its caller and checkPaymentStatus, which reads the case's order and
 * lines): loads the case and its order, and shows the case.
 */
class CaseTask(
    private val viewModel: OrderCheckoutViewModel,
    private val input: PendingActionRequest,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val case = viewModel.guarded { viewModel.remoteApi.killItem(input.caseId) } as CaseInfo
        val loaded = viewModel.loadOrder(viewModel.state.value, case.orderId)
        viewModel.pendingInput = null
        viewModel.stateHolder.value = loaded.copy(screen = TradeScreen.CASE, caseInfo = case)
    }
}
