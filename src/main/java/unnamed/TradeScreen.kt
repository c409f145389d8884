package unnamed

/**
 * The mall trade flow's screens ([MallTradeState.screen]). The declaration order is the one the
 * view model's `advance` and the trade pages' excluded readers rely on by ordinal (their titles in
 * that order: confirm the address, confirm the order, my orders, order details, apply for after-sale,
 * after-sale progress). Its other names: `Category` in MallTradeState.java, `Mode` in RefundPageUtils.
 */
enum class TradeScreen {
    QUOTE,
    CHECKOUT,
    ORDERS,
    ORDER,
    AFTER_SALE,
    CASE,
}
