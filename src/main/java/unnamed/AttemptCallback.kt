package unnamed

import kotlin.jvm.internal.Ref

/**
 * The error callbacks of [OrderCheckoutViewModel]'s payment jobs (`AttemptCallback(attempts,
 * viewModel, kind)`; in no file, written from their callers, which share [attempts] with the job):
 * - 0 (`startPayment`): when the job failed before any payment was taken up, there is nothing to
 *   resume, so a later tap starts afresh.
 * - 1 (`resumePendingPayment`): once the saved payment was tried, its payload is used up; what
 *   remains is resumed by its order.
 */
class AttemptCallback(
    private val attempts: Ref.IntRef,
    private val viewModel: OrderCheckoutViewModel,
    private val kind: Int,
) : (Throwable) -> kotlin.Unit {

    override fun invoke(error: Throwable) {
        if (kind == 0) {
            if (attempts.element == 0) {
                viewModel.pendingOrderId = null
            }
        } else if (attempts.element > 0) {
            viewModel.pendingRetry = false
            viewModel.pendingPayload = null
        }
    }
}
