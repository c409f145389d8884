package unnamed

/**
 * `resumePayment`'s error callback (`ViewModelCallback(viewModel, 3)`; in no file, written from its
 * caller): when the backend refused the order (an answer, not a lost connection), there is no
 * payment of it left to resume.
 */
class ViewModelCallback(
    private val viewModel: OrderCheckoutViewModel,
    private val kind: Int,
) : (Throwable) -> kotlin.Unit {

    override fun invoke(error: Throwable) {
        if (kind == 3 && error is ApiException) {
            viewModel.pendingOrderId = null
        }
    }
}
