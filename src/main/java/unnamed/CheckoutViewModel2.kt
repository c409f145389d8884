/*
 * Drives the checkout screen's state. reload cancels any running load, takes a new request id,
 * shows LOADING and launches the load task, whose orders come back through handleOrder. A pending
 * order without checkout info opens CHECKOUT with the products the catalog prices. Any other order
 * is verified, which fetches the payment for one status, and applyVerification then shows RESULT.
 * requestHolder keeps the current order and session and is replaced on reload and resetState. In
 * the updates shown here, isPaid is carried over or OR-ed, so once true it stays true.
 */
package unnamed

import java.time.ZoneId
import java.util.ArrayList

class CheckoutViewModel2(
    val repository: MembershipSync,
    val catalog: ProductCatalog,
    dispatcher: TaskDispatcher,
    accountIdProvider: AccountIdProvider,
    settings: SettingsStore,
    scope: ViewModelCoroutineScope,
    val zoneId: ZoneId,
) : ViewModelBase(CheckoutUiState(), scope, dispatcher, accountIdProvider, settings) {
    /**
     * Holds the order and checkout session for the current request; a fresh holder is built on
     * reload and resetState so nothing from an older request leaks into a new one.
     */
    var requestHolder: RequestHolder =
        RequestHolder(21, false)

    override fun resetState() {
        requestHolder = RequestHolder(21, false)
    }

    /**
     * Called with the request id the load was started with. The id is checked again after
     * verifyPayment, because that call can suspend on a remote fetch, and a reload in the meantime
     * must make this result be dropped.
     */
    suspend fun handleOrder(requestId: Int, order: OrderRecord) {
        if (!isCurrentRequest(requestId)) {
            return
        }
        requestHolder.order = order
        val status = order.paymentStatus
        val pending = OrderPaymentStatus.PENDING
        // Only a pending order with no checkout info goes to product selection; a pending order
        // that has checkout info falls through to RESULT with NOT_CHECKED.
        if (status == pending && order.checkoutInfo == null) {
            val state = this.state
            val value = state.value as CheckoutUiState
            val summary = summarize(order)
            val products = collectPaidProductKeys()
            val selected = (state.value as CheckoutUiState).selectedProduct
            // Keeps the user's existing selection; otherwise takes the first priced key, which is
            // null when the catalog prices none.
            val product = selected ?: CollectionOps.firstOrNull(collectPaidProductKeys())
            state.updateState(
                null,
                value.copy(
                    state = CheckoutState.CHECKOUT,
                    summary = summary,
                    products = products,
                    selectedProduct = product,
                    errorMessage = null,
                )
            )
            return
        }
        val verification: VerificationState
        if (status == pending) {
            verification = VerificationState.NOT_CHECKED
        } else {
            verification = verifyPayment(order)
        }
        // Second staleness check after the possible suspension in verifyPayment; a stale result
        // leaves the state untouched.
        if (isCurrentRequest(requestId)) {
            applyVerification(order, verification)
        }
    }

    fun reload() {
        requestHolder = RequestHolder(21, false)

        val state = this.state
        val paid = (state.value as CheckoutUiState).isPaid
        val onResult = LoadResultHandler(this, paid, 9)
        val messages = ErrorMessages(16)
        val block = LoadBlock(this, paid, null, 1)
        // Incremented before the task is launched so any in-flight result carries an older id. For
        // example, if the counter goes from 4 to 5, a late result for request 4 fails
        // isCurrentRequest and is ignored.
        val requestId = ++requestCounter
        // The previous load job is cancelled before the new one is stored in loadJob, so at most
        // one load launched here keeps running.
        val previous = loadJob
        if (previous != null) {
            previous.cancel(null)
        }
        // Replaces the whole UI state rather than copying it, so summary, products, selection and
        // errors go back to defaults and only isPaid is kept.
        val loading = CheckoutUiState(state = CheckoutState.LOADING, isPaid = paid)
        state.updateState(null, loading)
        val task = CheckoutBlocks(this, requestId, block, onResult, messages, null, 1)
        loadJob = TaskLauncher.start(scope, block = task)
    }

    fun openSubscription(plan: ActivationLine?, promoOverride: RecoveryAction?) {
        // plan must be non-null, or the !! throws. YEAR_599 maps to PRODUCT_599, and every other
        // kind maps to PRODUCT_1799.
        val sku = if (plan!!.kind == ProductKind.YEAR_599) ProductSku.PRODUCT_599 else ProductSku.PRODUCT_1799
        runRequest(
            CheckoutCallbacks(this, 0),
            CheckoutErrorHandler(this, 3),
            ErrorMessages(15),
            CheckoutBlocks(this, plan, sku, promoOverride, null),
        )
    }

    /**
     * Returns the keys in PaymentKey declaration order, keeping only those present in the
     * catalog's price map; the list is empty when nothing is priced. The snapshot is read again
     * for each key.
     */
    fun collectPaidProductKeys(): ArrayList<PaymentKey> {
        val productKeys = ArrayList<PaymentKey>()
        for (key in PaymentKey.entries) {
            if (catalog.snapshot().prices.containsKey(key)) {
                productKeys.add(key)
            }
        }
        return productKeys
    }

    suspend fun verifyPayment(order: OrderRecord): VerificationState {
        val verifying = VerificationState.VERIFYING
        // Dispatches on the ordinal, so the mapping depends on the declaration order of
        // OrderPaymentStatus. Ordinal 0 gives WAITING, 2 gives CLOSED and 3 gives VERIFYING. Only
        // ordinal 1 fetches the payment: COMPLETED gives PAID, and anything else gives VERIFYING.
        when (order.paymentStatus.ordinal) {
            0 -> return VerificationState.WAITING
            1 -> {
                val payment = repository.fetchPayment(order.paymentReference)
                if (payment.status == PaymentStatus.COMPLETED) {
                    return VerificationState.PAID
                }
                return verifying
            }
            2 -> return VerificationState.CLOSED
            3 -> return verifying
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Stores the order and a session built from its checkout info, if it has any, in
     * requestHolder, then shows RESULT. PAID and CLOSED count as finished. Both result flags are
     * false once finished; the second flag also needs isCheckoutReady. For example, a pending
     * order with checkout info arrives here as NOT_CHECKED, which is not finished; if its session
     * is CREATED with at least one line item, both flags are true.
     */
    fun applyVerification(order: OrderRecord, verification: VerificationState) {
        val info = order.checkoutInfo
        val session: CheckoutSession? = if (info != null) {
            CheckoutSessions.fromInfo(info, order.orderNumber, order.amount, order.createdAt)
        } else {
            null
        }
        val holder = requestHolder
        holder.order = order
        holder.session = session
        val finished = verification == VerificationState.PAID || verification == VerificationState.CLOSED
        val state = this.state
        val value = state.value as CheckoutUiState
        val summary = summarize(order)
        // Paid stays true once set and becomes true when this verification is PAID.
        val paid = (state.value as CheckoutUiState).isPaid || verification == VerificationState.PAID
        val result = VerificationResult(verification, null, !finished, !finished && isCheckoutReady(session, order))
        state.updateState(
            null,
            value.copy(
                state = CheckoutState.RESULT,
                summary = summary,
                result = result,
                errorMessage = null,
                isPaid = paid,
            )
        )
    }

    /**
     * Formats the amount for display and renders the creation instant in the view model's zoneId.
     */
    fun summarize(order: OrderRecord): OrderSummary {
        val orderNumber = order.orderNumber
        val amount = DisplayFormat.amountText(order.amount)
        val createdAt = TimeFormat.formatInstant(order.createdAt, zoneId)
        return OrderSummary(orderNumber, amount, createdAt)
    }

    companion object {
        @JvmStatic
        fun isCheckoutReady(
            order: CheckoutSession?,
            payment: OrderRecord,
        ): Boolean {
            // True only when a session exists, the order is still PENDING, the session has at
            // least one line item and its status is CREATED or PENDING.
            if (order != null && payment?.paymentStatus == OrderPaymentStatus.PENDING
                && order != null && !(order != null && order.lineItems.isEmpty())) {
                val sessionState = order.status

                if (sessionState == SessionStatus.CREATED || sessionState == SessionStatus.PENDING) return true
            }
            return false
        }
    }
}
