/*
 * Checks that an order's trade is still in the expected status (USABLE when isUsable, otherwise
 * PENDING_PAYMENT) before fetching it remotely and reloading the order. The other calls use the
 * same flag to choose between the stored quantity and 1.
 */
package unnamed

class OrderStatusSync(
    private val holder: CheckoutViewModel,
    private val orderId: String,
    private val isUsable: Boolean,
) {
    suspend fun fetchTrade(): BuyerTrade? =
        holder.repository.fetch(RemoteCallLambda(if (isUsable) 1 else 0, null, holder.repository, orderId)) as BuyerTrade?

    suspend fun checkStatus() {
        val trade = holder.runBusy(TradeLoadLambda(holder, orderId, null, 7)) as BuyerTrade
        val status = trade.info.status
        // On a status mismatch, the latest trade is kept as pendingTrade with a change notice, and
        // no fetch or reload happens.
        if (isUsable && status != "USABLE" || !isUsable && status != "PENDING_PAYMENT") {
            holder.mutableState.value = holder.stateReader.value.copy(pendingTrade = trade, notice = "状态已有变化，请查看最新结果")
            return
        }
        try {
            holder.runBusy { fetchTrade() } as BuyerTrade?
        } finally {
            holder.mutableState.value = holder.stateReader.value.copy(pendingTrade = null)
        }
        holder.reloadOrder(orderId, true)
    }

    suspend fun refreshUsable(): Any? {
        // The quantity comes from state only in usable mode. Otherwise it is fixed at 1.
        val quantity = if (isUsable) holder.stateReader.value.quantity else 1
        return holder.repository.submit(RemoteQueryLambda(quantity, null, holder.repository, orderId))
    }

    suspend fun fetchSelf(): Any? =
        holder.config.query("self", orderId, "", if (isUsable) holder.stateReader.value.quantity else 1)
}
