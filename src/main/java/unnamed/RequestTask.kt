package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * `refresh`'s job over a [PendingOrderRequest] (`RequestTask(viewModel, request, null, 12)`; its
 * body is in no file, written from its caller): loads that order again, which settles the request.
 */
class RequestTask(
    private val viewModel: OrderCheckoutViewModel,
    private val request: PendingOrderRequest,
    completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val loaded = viewModel.loadOrder(viewModel.state.value, request.orderId)
        viewModel.pendingOrderRequest = null
        viewModel.stateHolder.value = loaded
    }
}
