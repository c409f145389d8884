package unnamed

import kotlin.coroutines.Continuation

/**
 * One request of [OrderCheckoutViewModel.loadOrder] (`OrderStep(viewModel, orderId, null, kind)`,
 * run through `guarded`; its body is in no file, written from loadOrder's casts of each result):
 * 1 the order's details, 2 its messages (the state's logs), 3 the order, 4 its parcels (records),
 * 5 its payments, 6 its pieces (items), each from the view model's [RemoteApi].
 */
class OrderStep(
    private val viewModel: OrderCheckoutViewModel,
    private val orderId: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = when (kind) {
        1 -> viewModel.remoteApi.queryItem(orderId)
        2 -> viewModel.remoteApi.notifyItem(orderId)
        3 -> viewModel.remoteApi.getItem(orderId)
        4 -> viewModel.remoteApi.updateItem(orderId)
        5 -> viewModel.remoteApi.hideItem(orderId)
        else -> viewModel.remoteApi.deleteItem(orderId)
    }
}
