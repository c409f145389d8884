package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * `advance`'s job on an order's screens (`OrderActionTask(viewModel, order, null, 1)`; its body is
 * in no file, written from its caller): loads that order again.
 */
class OrderActionTask(
    private val viewModel: OrderCheckoutViewModel,
    private val order: Account,
    completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stateHolder.value = viewModel.loadOrder(viewModel.state.value, order.id)
    }
}
