package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Two jobs of [OrderCheckoutViewModel] (their bodies are in no file, written from their callers):
 * - 7, `resumePendingPayment`'s (`FlowTask(viewModel, attempts, payload, null, 7)`): the payment
 *   that the saved payload (the request id it was made under) names, among the payments of the
 *   order whose payment was started, is taken up again as a new one is (see PaymentTask); when
 *   none was made under it, nothing is left to resume.
 * - 8, `selectMethod`'s (`FlowTask(viewModel, id, null, 8)`, with the case's id): loads the case again.
 */
class FlowTask private constructor(
    private val viewModel: OrderCheckoutViewModel,
    private val attempts: Ref.IntRef?,
    private val value: String,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    constructor(viewModel: OrderCheckoutViewModel, attempts: Ref.IntRef, payload: String, completion: Continuation<*>?, kind: Int) :
        this(viewModel, attempts, payload, kind)

    constructor(viewModel: OrderCheckoutViewModel, id: String, completion: Continuation<*>?, kind: Int) :
        this(viewModel, null, id, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 7) {
            val orderId = viewModel.pendingOrderId ?: return
            attempts!!.element++
            val order = viewModel.guarded(OrderStep(viewModel, orderId, null, 3)) as Account
            val payments = viewModel.guarded(OrderStep(viewModel, orderId, null, 5)) as List<ResultItem>
            viewModel.pendingRetry = false
            viewModel.pendingPayload = null
            val payment = payments.lastOrNull { it.requestId == value }
            if (payment == null) {
                viewModel.pendingOrderId = null
                viewModel.stateHolder.value = viewModel.buildState(viewModel.state.value, order, payments)
                return
            }
            PaymentTask.takeUp(viewModel, order, payment, payment.method, payments)
        } else {
            val case = viewModel.guarded { viewModel.remoteApi.killItem(value) } as CaseInfo
            viewModel.stateHolder.value = viewModel.state.value.copy(screen = TradeScreen.CASE, caseInfo = case)
        }
    }
}
