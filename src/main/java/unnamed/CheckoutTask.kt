package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * `moveToCheckout`'s job (`CheckoutTask(viewModel, null, 2)`, after it cleared the checkout note;
 * its body is in no file, written from that caller): the details of the order on screen are loaded
 * again, and their note becomes the checkout's note. With no order there is nothing to load.
 */
class CheckoutTask(
    private val viewModel: OrderCheckoutViewModel,
    completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val order = viewModel.state.value.order ?: return
        val detail = viewModel.guarded(OrderStep(viewModel, order.id, null, 1)) as OrderDetail
        viewModel.stateHolder.value = viewModel.state.value.copy(orderDetail = detail, checkoutNote = detail.note)
    }
}
