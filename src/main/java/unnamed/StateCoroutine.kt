package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * pollPaymentStatus's body, run under its 20-second timeout (`StateCoroutine(viewModel,
 * expectedOrder, orderRef, paymentRef, paymentId, method, settled, paymentsRef, null)`; in no file,
 * written from pollPaymentStatus and buildState): the payment's launch parameters (registered by
 * buildState under its reference, else its own) go to the provider's app as a ticket for [method];
 * without them, or when the app cannot be opened, the answer is NOT_OPEN. Then the order (which must
 * still be the expected one, at its amount) and its payments are read every [POLL_MILLIS] into the
 * holders until the payment is settled: no longer pending, expired, or its order no longer awaiting
 * payment. A payment that ended while its order still awaits payment is to be made again (RETRY).
 */
class StateCoroutine(
    private val viewModel: OrderCheckoutViewModel,
    private val expectedOrder: Account,
    private val orderRef: Ref.ObjectRef<Account>,
    private val paymentRef: Ref.ObjectRef<ResultItem>,
    private val paymentId: String,
    private val method: String,
    private val settled: Ref.BooleanRef,
    private val paymentsRef: Ref.ObjectRef<List<ResultItem>>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> PaymentAction {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): PaymentAction {
        val payment = paymentRef.element
        val params = PendingLaunches.take(payment.reference) ?: payment.action?.paramsFor(LaunchMode.APP)
            ?: return PaymentAction.NOT_OPEN
        if (viewModel.eligibilityChecker.pay(LaunchTicket(paymentId, method, params)) == PaymentStatus5.UNAVAILABLE) {
            return PaymentAction.NOT_OPEN
        }
        while (true) {
            val order = viewModel.guarded(OrderStep(viewModel, expectedOrder.id, null, 3)) as Account
            OrderCheckoutViewModel.checkOrderMatch(expectedOrder, order)
            val payments = viewModel.guarded(OrderStep(viewModel, expectedOrder.id, null, 5)) as List<ResultItem>
            val current = payments.lastOrNull { it.id == paymentId } ?: paymentRef.element
            orderRef.element = order
            paymentRef.element = current
            paymentsRef.element = payments.filter { it.id != paymentId } + current
            settled.element = order.status != "PENDING_PAYMENT" || current.status != "PENDING" || current.expired
            if (settled.element) {
                return PaymentAction.RETRY
            }
            delay(POLL_MILLIS)
        }
    }

    companion object {
        const val POLL_MILLIS = 2000L
    }
}
