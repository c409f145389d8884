package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * [OrderCheckoutViewModel]'s order jobs (`OrderTask(viewModel, orderId, null, kind)`; their bodies
 * are in no file, written from their callers):
 * - 0 (`submitInput`, which cleared the previous order): loads the order; the input is then handled.
 * - 2 (`resumePayment`, over the order whose payment was started): loads the order again; once it
 *   no longer awaits payment, or its newest payment is no longer pending, nothing is left to resume.
 */
class OrderTask(
    private val viewModel: OrderCheckoutViewModel,
    private val orderId: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val loaded = viewModel.loadOrder(viewModel.state.value, orderId)
        when (kind) {
            0 -> viewModel.pendingInput = null
            2 -> if (loaded.order?.status != "PENDING_PAYMENT" || loaded.payments.lastOrNull()?.status != "PENDING") {
                viewModel.pendingOrderId = null
            }
        }
        viewModel.stateHolder.value = loaded
    }
}
