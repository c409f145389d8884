package unnamed

/*
 * The mall trade flow's data as OrderCheckoutViewModel and its tasks read it, in the JSON of the
 * replacement backend's trade routes (ComposeTradeRoutes; no file gives these keys, so they are
 * the fields' names, chosen once for client and server).
 */

/** A mall order: its number, status (PENDING_PAYMENT until paid, ...) and pricing. */
data class Account(val id: String, val status: String, val pricing: OrderPricing)

data class OrderPricing(val total: MallPrice)

/** An order's details apart from its lines: when it was placed and its note. */
data class OrderDetail(val orderId: String, val createdAt: String?, val note: String?)

/**
 * One payment of an order: PENDING until the payment provider answers, then PAID or CLOSED; its
 * [reference] names it to the provider, and [action] carries what launches the provider's app.
 * The state keeps [snapshot]s, without the launch action (buildState registers its parameters
 * with [PendingLaunches]).
 */
data class ResultItem(
    val id: String,
    val method: String,
    val status: String,
    val expired: Boolean,
    val reference: String,
    val requestId: String,
    val action: PaymentLaunch?,
) {
    val snapshot: ResultItem
        get() = copy(action = null)
}

/** What launches a payment: its payload and, per launch mode, the parameters handed to the provider's app. */
data class PaymentLaunch(val payload: String, val params: Map<String, Map<String, String>>) {
    fun paramsFor(mode: LaunchMode): Map<String, String>? = params[mode.name]
}

enum class LaunchMode {
    APP,
}

/** What pollPaymentStatus hands back: the order and payments it saw last and the action it ended with. */
data class PaymentOutcome(val order: Account, val payments: List<ResultItem>, val action: PaymentAction)

/** An order to show, handed in from outside (a link). */
data class OrderInput(val orderId: String) : PendingInput

/** An after-sale case to show, handed in from outside (a link). */
data class PendingActionRequest(val caseId: String) : PendingInput

/** An order whose state the view model must fetch again before anything else. */
data class PendingOrderRequest(val orderId: String)

/** An action the user started that waits for its confirmation. */
class PendingAction

/** An after-sale case of an order: its kind (REFUND, ...), status and the resolution offered. */
data class CaseInfo(val id: String, val orderId: String, val kind: String, val status: String, val resolution: CaseResolution?)

data class CaseResolution(val option: ResolutionOption?)

/** A resolution option of a case; its detail is the amount it refunds. */
data class ResolutionOption(val id: String, val detail: MallPrice)

/** The body of a new payment: the method it is paid with (APP_WECHAT, APP_ALIPAY). */
data class PaymentRequest(val method: String)

/** The body of an answer to a case's resolution: the option and whether it is taken. */
data class CaseAnswer(val optionId: String, val accept: Boolean)
