package unnamed

/**
 * The state of [OrderCheckoutViewModel] under the names that view model gives its fields (read
 * and written by `copy(...)`); the excluded MallTradeState.java holds the same state under the
 * names its own Java readers use.
 */
data class MallTradeState(
    val screen: TradeScreen = TradeScreen.QUOTE,
    val orders: List<MallOrderSummary> = emptyList(),
    val hasMore: Boolean = false,
    val filter: OrderFilter = OrderFilter.ALL,
    val cursor: String? = null,
    val order: Account? = null,
    val orderDetail: OrderDetail? = null,
    val confirmed: Boolean = false,
    val items: List<Any?> = emptyList(),
    val payments: List<ResultItem> = emptyList(),
    val paymentMethods: Set<String> = emptySet(),
    val paymentNotice: String? = null,
    val records: List<Any?> = emptyList(),
    val labels: Map<String, Any?> = emptyMap(),
    val logs: List<Any?> = emptyList(),
    val caseInfo: CaseInfo? = null,
    val notes: List<Any?> = emptyList(),
    val timeline: List<Any?> = emptyList(),
    val highlight: String? = null,
    val selectedIds: Set<String> = emptySet(),
    val checkoutNote: String? = null,
    val busy: Boolean = false,
    val blocking: Boolean = false,
    val onHold: Boolean = false,
    val errorMessage: String? = null,
    val toast: String? = null,
    val notice: String? = null,
)
