/*
 * Trade-state helpers on the repository: a quote refresh validates the returned address before
 * moving the draft to the QUOTE stage, and a payment refresh tags the reloaded state with an error
 * prompt.
 */
package unnamed

suspend fun reloadTradeState(state: MallTradeState, service: MallTradeRepository, orderId: String): MallTradeState {
    return service.refreshOrder(state, orderId)
}

suspend fun refreshQuoteDraft(
    draft: MallTradeState,
    service: MallTradeRepository,
    addressId: String
): MallTradeState {
    val cf = service.loadQuote {
        service.requestQuote(addressId, draft)
    }
    val f1 = cf.verifiedAddress
    // A null address also fails, since null never equals addressId.
    if (f1?.id != addressId) {
        throw IllegalArgumentException("本次报价缺少已核实的收货信息，请刷新收货地址")
    }
    return draft.copy(stage = TradeStage.QUOTE, quote = cf)
}

suspend fun refreshOrderPayment(state: MallTradeState, service: MallTradeRepository, orderId: String): MallTradeState {
    val updated = service.refreshOrder(state, orderId)
    return updated.copy(error = "请核对这笔订单的最新付款结果")
}
