/*
 * Files an after-sales request and moves the trade state to the case page. Three calls run in
 * order inside the trade context, each feeding the next: submit, load the case, then load its
 * records.
 */
package unnamed

class MerchantOrderJob(
    val repository: OrderCheckoutViewModel,
    val account: Account,
    val merchantId: String,
    val items: List<String>,
    val title: String,
    val flag: Boolean,
    val description: String
) {
    suspend fun run(state: MallTradeState): MallTradeState {
        val orderDetails = repository.runWithTradeContext { repository.api.submitAfterSales(account, merchantId, items, title, flag, description) }
        val writing = repository.runWithTradeContext { repository.api.loadAfterSalesCase(orderDetails) }
        val items = repository.runWithTradeContext { repository.api.loadAfterSalesRecords(writing) }
        val statusText = "售后申请已受理，请查看处理进度"
        return state.copy(message = statusText, page = Mode.CASE, writing = writing, afterSales = items, localCoupons = emptySet())
    }
}
