/*
 * Runs one of five order-store calls on addressStore for a fixed order id, chosen by index and
 * given the caller's token.
 */
package unnamed

class StoreCallSuspend(
    private val holder: CacheRepository,
    private val orderId: String,
    private val index: Int
) {
    /**
     * Index 1 cancels with a new MallReason, index 3 passes a fixed 20 to listOrders, and any
     * index beyond 3 calls listOrderPieces.
     */
    suspend fun invoke(token: String): Any? = when (this.index) {
        0 -> { val holder = this.holder.addressStore; holder.listAftersales(token, orderId) }
        1 -> { val holder = this.holder.addressStore; holder.cancelOrder(token, orderId, MallReason()) }
        2 -> { val holder = this.holder.addressStore; holder.getOrder(token, orderId) }
        3 -> { val holder = this.holder.addressStore; holder.listOrders(token, orderId, 20) }
        else -> { val holder = this.holder.addressStore; holder.listOrderPieces(token, orderId) }
    }
}
