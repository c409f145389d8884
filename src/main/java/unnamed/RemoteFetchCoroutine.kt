/*
 * Three suspend extensions on OrderCheckoutViewModel, each passing the request's lineId to the
 * repository call of the same verb and returning its result.
 */
package unnamed

internal suspend fun OrderCheckoutViewModel.killRemoteItem(handler: KillItemRequest) =
    orderCheckoutRepository.killItem(handler.lineId)

internal suspend fun OrderCheckoutViewModel.loadRemoteItem(handler: KillItemRequest) =
    orderCheckoutRepository.loadItem(handler.lineId)

internal suspend fun OrderCheckoutViewModel.syncRemoteItem(handler: KillItemRequest) =
    orderCheckoutRepository.syncItem(handler.lineId)
