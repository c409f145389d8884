package unnamed

/**
 * `resumePayment`'s error callback (`ViewModelCallback(viewModel, 3)`; in no file, written from its
 * caller): when the backend refused the order (an answer, not a lost connection), there is no
 * payment of it left to resume. Only kind 3 is written: the name's other kinds are built by excluded
 * callers over other owners (`ReportComposables2` 0-3, `BranchingInvoker` 2 with this view model,
 * `NotificationActionValue` 4, `StewardSuspendLambda`'s three-argument form).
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
