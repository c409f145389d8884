package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * `startPayment`'s job (`PaymentTask(latest, viewModel, order, method, sessionVersion, attempts,
 * requestId, null)`; its body is in no file, written from startPayment, buildState and
 * pollPaymentStatus): for the session that asked only. The newest payment goes on when it is
 * pending, unexpired and of this [method]; else a new one is made under [requestId] (counted in
 * [attempts], which its error callback reads). [takeUp] then launches it and follows its status.
 */
class PaymentTask(
    private val latest: ResultItem?,
    private val viewModel: OrderCheckoutViewModel,
    private val order: Account,
    private val method: String,
    private val sessionVersion: Long,
    private val attempts: Ref.IntRef,
    private val requestId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (sessionVersion != viewModel.versionSource.get()) {
            Failures.abort("Trade context changed")
        }
        val payments = viewModel.state.value.payments
        var payment = latest?.takeIf {
            it.id == payments.lastOrNull()?.id && it.method == method && it.status == "PENDING" && !it.expired
        }
        attempts.element++
        if (payment == null) {
            payment = viewModel.guarded { viewModel.remoteApi.createSession(order.id, method, requestId) } as ResultItem
        }
        takeUp(viewModel, order, payment, method, payments)
    }

    companion object {
        /**
         * Launches [payment] and follows its status (pollPaymentStatus). Once the order no longer
         * awaits payment there is nothing to resume; when the provider's app could not be opened the
         * payment waits to be launched again under its request id (resumePendingPayment).
         */
        suspend fun takeUp(viewModel: OrderCheckoutViewModel, order: Account, payment: ResultItem, method: String, payments: List<ResultItem>) {
            val outcome = viewModel.pollPaymentStatus(order, order, payment, method, payments)
            if (outcome.order.status != "PENDING_PAYMENT") {
                viewModel.pendingOrderId = null
            } else if (outcome.action == PaymentAction.NOT_OPEN) {
                viewModel.pendingRetry = true
                viewModel.pendingPayload = payment.requestId
            }
            viewModel.stateHolder.value = viewModel.buildState(viewModel.state.value, outcome.order, outcome.payments)
        }
    }
}
