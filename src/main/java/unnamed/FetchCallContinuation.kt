/*
 * Expose the repository's getItem and killItem calls for a pending order's id as suspending
 * extensions.
 */
package unnamed

suspend fun OrderCheckoutViewModel.FetchCallContinuation(request: PendingOrderRequest): Any? {
    return repository.getItem(request.orderId)
}

suspend fun OrderCheckoutViewModel.KillCallContinuation(request: PendingOrderRequest): Any? {
    return repository.killItem(request.orderId)
}
