/*
 * Runs an order checkout and payment screen by keeping one MallTradeState in a StateFlow and
 * letting at most one background job run at a time. Each public entry point first checks the lock
 * setting, the session revision and the busy, blocking and onHold flags. It then serves any stored
 * work before starting new loads: a saved order request, a retry payload or an unfinished order
 * id. launchJob cancels the previous job, raises the version counter and marks the state busy, and
 * work that runs through guarded is passed to Failures.abort once the session revision or version
 * counter stops matching. updateState and reset also raise or clear this bookkeeping, so stale
 * work fails its next guard check.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.security.MessageDigest
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * configStore is not stored as a property; only the startup task launched in init receives it.
 */
class OrderCheckoutViewModel(
    val settings: AppSettings,
    val remoteApi: RemoteApi,
    val versionSource: RevisionSource,
    configStore: ConfigStore,
    val eligibilityChecker: EligibilityChecker,
    val eventSink: EventSink,
) : ViewModel() {
    /**
     * The single in-flight job; launchJob and updateState cancel it before they replace the state.
     */
    var job: Job? = null
    /**
     * Generation counter raised by launchJob and by updateState; checkTradeContext compares it, so
     * replacing the state makes work started earlier fail its guard.
     */
    var version: Long = 0
    /**
     * Only reset assigns this in the class.
     */
    var loading: Boolean = false
    /**
     * These pending fields hold unfinished work; refresh checks pendingOrderRequest first, then
     * pendingRetry, then pendingOrderId, before any normal load.
     */
    var pendingRetry: Boolean = false
    var pendingPayload: String? = null
    var pendingOrderId: String? = null
    var pendingOrderRequest: PendingOrderRequest? = null
    var pendingAction: PendingAction? = null
    var pendingInput: PendingInput? = null
    val stateHolder = MutableStateFlow(MallTradeState())
    val state: StateFlow<MallTradeState> = stateHolder.asStateFlow()
    /**
     * Revision captured at construction and again in reset; most entry points call reset when
     * versionSource.get() no longer equals it.
     */
    var lastVersion: Long = versionSource.get()

    init {
        // This task is launched straight in viewModelScope, not through launchJob, so the lock,
        // revision and busy checks do not apply and the job field does not track it.
        viewModelScope.launch(block = ViewModelTask(this, configStore, null, 18))
    }

    /**
     * The default filter is read from the current state at call time.
     */
    fun refresh(loadMore: Boolean = false, filter: OrderFilter = state.value.filter) {
        if (settings.isLocked()) {
            return
        }
        // pendingAction is cleared even when the call then stops because the state is blocking.
        pendingAction = null
        if (state.value.blocking) {
            return
        }
        val request = pendingOrderRequest
        if (request != null) {
            launchJob(block = RequestTask(this, request, null, 12))
            return
        }
        if (pendingRetry) {
            resumePendingPayment()
            return
        }
        if (pendingOrderId != null) {
            resumePayment()
            return
        }
        val current = state.value
        val cursor = current.cursor
        val currentFilter = current.filter
        // Skips a duplicate load while the orders screen is already busy with the same filter; a
        // changed filter lets a new load through.
        if (current.screen == TradeScreen.ORDERS && current.busy && filter == currentFilter) {
            return
        }
        val nextCursor: String?
        if (loadMore) {
            if (cursor == null) {
                return
            }
            nextCursor = cursor
        } else {
            nextCursor = null
        }
        // A cursor belongs to the current filter, so loading more under a different filter is
        // refused.
        if (loadMore && filter != currentFilter) {
            return
        }
        if (!loadMore) {
            // With an unchanged filter the shown orders, hasMore and cursor are kept during a
            // fresh load; with a new filter orders are emptied, hasMore is false and cursor is
            // null, so rows from the old filter are not shown.
            stateHolder.value = current.copy(
                screen = TradeScreen.ORDERS,
                orders = if (filter == currentFilter) current.orders else emptyList(),
                hasMore = filter == currentFilter && current.hasMore,
                filter = filter,
                cursor = if (filter == currentFilter) cursor else null,
            )
        }
        // LoadTask receives the state as it was before the copy above.
        launchJob(block = LoadTask(nextCursor, filter, loadMore, current, this, null, 3))
    }

    /**
     * The attempt that decides is the last payment whose status isn't CLOSED. With payments [A
     * PENDING, B CLOSED], latest is A but the newest is B, so A stays blocked; payment can
     * continue only when that attempt is also the last entry, PENDING, not expired, and carries a
     * non-empty payload.
     */
    fun buildState(baseState: MallTradeState, order: Account, payments: List<ResultItem>): MallTradeState {
        val latest = payments.lastOrNull { it.status != "CLOSED" }
        var message: String? = null
        val action = latest?.action
        var blocked = false
        if (latest != null) {
            // payments.last() can't fail here, because a non-null latest means the list is not
            // empty.
            val isNewest = latest.id == payments.last().id
            blocked = true
            if (isNewest && latest.status == "PENDING" && !latest.expired && action != null && !action.payload.isEmpty()) {
                blocked = false
            }
        }
        // The fixed notice and the stored launch params apply only to an order awaiting payment;
        // when not blocked and the action has APP params, they are put in PendingLaunches under
        // the attempt's reference.
        if (order.status == "PENDING_PAYMENT" && latest != null) {
            if (blocked) {
                message = "\u8fd9\u7b14\u4ed8\u6b3e\u6682\u65f6\u65e0\u6cd5\u7ee7\u7eed\uff0c\u8bf7\u67e5\u8be2\u539f\u8ba2\u5355\u7684\u4ed8\u6b3e\u7ed3\u679c\u3002"
            } else if (action != null) {
                val params = action.paramsFor(LaunchMode.APP)
                if (params != null) {
                    PendingLaunches.put(latest.reference, params)
                }
            }
        }
        // Offered methods are the checker's current permissions limited to the listed app methods,
        // and only for an order awaiting payment whose latest attempt is not blocked; otherwise
        // the set is empty.
        val methods: Set<String> = if (order.status == "PENDING_PAYMENT" && !blocked) {
            val enabled = eligibilityChecker.permissions
            if (message != null) {
                enabled.intersect(setOf("APP_ALIPAY"))
            } else {
                enabled.intersect(setOf("APP_WECHAT", "APP_ALIPAY"))
            }
        } else {
            emptySet()
        }
        return baseState.copy(
            order = order,
            payments = payments.map { it.snapshot },
            paymentMethods = methods,
            paymentNotice = message,
        )
    }

    suspend fun pollPaymentStatus(
        expectedOrder: Account,
        currentOrder: Account,
        payment: ResultItem?,
        method: String,
        payments: List<ResultItem>,
    ): PaymentOutcome {
        // A null payment goes to Failures.failed() instead of being polled.
        val attempt = payment ?: Failures.failed()
        val paymentId = attempt.id
        val orderRef = Ref.ObjectRef<Account>()
        orderRef.element = currentOrder
        val paymentRef = Ref.ObjectRef<ResultItem>()
        paymentRef.element = attempt
        val paymentsRef = Ref.ObjectRef<List<ResultItem>>()
        // Drops any entry with the attempt's id and appends the attempt, so it appears once, last:
        // [P1, P2] with attempt P1 becomes [P2, P1].
        paymentsRef.element = payments.filter { it.id != paymentId } + attempt
        val settled = Ref.BooleanRef()
        // The Ref holders let the polling coroutine replace the order, attempt and list;
        // withTimeout cancels it after 20000 ms and throws TimeoutCancellationException.
        val action: PaymentAction = withTimeout(
            20000L,
            StateCoroutine(this, expectedOrder, orderRef, paymentRef, paymentId, method, settled, paymentsRef, null)
        )
        // Checks the trade context once more after polling, so a result from a superseded job is
        // not returned.
        guarded(EmptyStep(1, 1, null))
        // Returns whatever the polling coroutine left in the holders.
        return PaymentOutcome(orderRef.element, paymentsRef.element, action)
    }

    /**
     * Resets when the revision changed or nothing is pending; otherwise swaps in an empty onHold
     * state and keeps the pending fields so a later call can resume them.
     */
    fun leave() {
        if (lastVersion != versionSource.get()) {
            reset()
            return
        }
        if (!pendingRetry && pendingOrderId == null && pendingOrderRequest == null && pendingAction == null) {
            reset()
            return
        }
        updateState(MallTradeState(onHold = true))
    }

    fun resumePendingPayment() {
        // Without a stored payload there is nothing to retry.
        val payload = pendingPayload ?: return
        // The same counter goes to both the error callback and the task, so both see the attempt
        // count.
        val attempts = Ref.IntRef()
        launchJob(
            onError = AttemptCallback(attempts, this, 1),
            block = FlowTask(this, attempts, payload, null, 7)
        )
    }

    /**
     * 在当前交易上下文中执行 [block]，执行前后各校验一次上下文是否仍然有效。
     */
    suspend fun <T> guarded(block: suspend () -> T): T {
        val context = coroutineContext
        // requireNotNull throws IllegalArgumentException when the coroutine has no TradeContext,
        // so this works only inside coroutines that install one.
        val tradeContext = requireNotNull(context[TradeContext])
        checkTradeContext(context, tradeContext, this)
        val result = block()
        // The second check stops a result computed after the context changed from reaching the
        // caller.
        checkTradeContext(context, tradeContext, this)
        return result
    }

    fun reset() {
        // updateState cancels the job and raises the version first, so running work fails its next
        // guard before the pending fields are cleared.
        updateState(MallTradeState())
        lastVersion = versionSource.get()
        loading = false
        pendingRetry = false
        pendingPayload = null
        pendingOrderId = null
        pendingOrderRequest = null
        pendingAction = null
        pendingInput = null
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun loadOrder(baseState: MallTradeState, orderId: String): MallTradeState {
        // Six guarded steps run one after another and each result is cast to the type expected for
        // its step number.
        val order = guarded(OrderStep(this, orderId, null, 3)) as Account
        // An order with a different id throws IllegalArgumentException before any further step
        // runs.
        require(order.id == orderId)
        val detail = guarded(OrderStep(this, orderId, null, 1)) as OrderDetail
        val items = guarded(OrderStep(this, orderId, null, 6)) as List<Any?>
        val payments = guarded(OrderStep(this, orderId, null, 5)) as List<ResultItem>
        val records = guarded(OrderStep(this, orderId, null, 4)) as List<Any?>
        val logs = guarded(OrderStep(this, orderId, null, 2)) as List<Any?>
        return buildState(baseState, order, payments).copy(
            screen = TradeScreen.ORDER,
            orderDetail = detail,
            confirmed = false,
            items = items,
            records = records,
            logs = logs,
            selectedIds = emptySet(),
            onHold = false,
        )
    }

    fun checkPaymentStatus(isResult: Boolean) {
        val caseInfo = state.value.caseInfo
        if (caseInfo != null) {
            val resolution = caseInfo.resolution
            if (resolution != null) {
                val option = resolution.option
                // Launches only when a case has a resolution option; for a result check,
                // CaseRules.isApplicable must also accept the current order, items, case kind and
                // option value.
                if (option != null && (!isResult || CaseRules.isApplicable(
                        state.value.order,
                        state.value.items,
                        caseInfo.kind,
                        option.detail.value
                    ))
                ) {
                    launchJob(blocking = true, block = LoadTask(this, caseInfo, option, isResult, null))
                }
            }
        }
    }

    fun selectMethod(id: String) {
        pendingAction = null
        if (state.value.blocking) {
            return
        }
        launchJob(block = FlowTask(this, id, null, 8))
    }

    fun submitInput(orderId: String) {
        pendingAction = null
        if (state.value.blocking) {
            return
        }
        // The input is kept so advance can replay it if the order fails to load.
        pendingInput = OrderInput(orderId)
        val current = state.value
        // Clears all data of the previous order so it is not shown while the new one loads;
        // updateState also cancels any running job.
        updateState(
            current.copy(
                screen = TradeScreen.ORDER,
                orderDetail = null,
                confirmed = false,
                order = null,
                items = emptyList(),
                payments = emptyList(),
                records = emptyList(),
                labels = emptyMap(),
                logs = emptyList(),
                caseInfo = null,
                notes = emptyList(),
                timeline = emptyList(),
                highlight = null,
            )
        )
        launchJob(block = OrderTask(this, orderId, null, 0))
    }

    fun startPayment(method: String) {
        if (lastVersion != versionSource.get()) {
            reset()
            return
        }
        // A payment starts only from an idle, unblocked, not-on-hold order screen, for one of the
        // two app methods and an order awaiting payment.
        if (state.value.screen == TradeScreen.ORDER && !state.value.busy && !state.value.blocking && !state.value.onHold) {
            val order = state.value.order
            if (order != null && setOf("APP_WECHAT", "APP_ALIPAY").contains(method) && order.status == "PENDING_PAYMENT") {
                // An unfinished order is resumed first, whatever method was asked for.
                if (pendingOrderId != null) {
                    resumePayment()
                    return
                }
                // The method must be both offered in the state and still in the checker's current
                // permissions.
                if (state.value.paymentMethods.contains(method) && eligibilityChecker.permissions.contains(method)) {
                    val latest = state.value.payments.lastOrNull { it.status != "CLOSED" }
                    val sessionVersion = versionSource.get()
                    val requestId = TextUtils4.randomUuid()
                    val attempts = Ref.IntRef()
                    // Set before the launch, so later calls to refresh, advance or moveToCheckout
                    // resume this order rather than start a new one.
                    pendingOrderId = order.id
                    launchJob(
                        blocking = true,
                        onError = AttemptCallback(attempts, this, 0),
                        block = PaymentTask(latest, this, order, method, sessionVersion, attempts, requestId, null)
                    )
                    return
                }
                // The fixed toast is shown only when no payment notice already explains why
                // payment isn't offered.
                if (state.value.paymentNotice == null) {
                    stateHolder.value = state.value.copy(
                        toast = "\u624b\u673a\u652f\u4ed8\u6682\u672a\u5f00\u901a"
                    )
                }
            }
        }
    }

    fun resumePayment() {
        val orderId = pendingOrderId
        // Does nothing while a job is running.
        if (orderId == null || state.value.busy) {
            return
        }
        launchJob(onError = ViewModelCallback(this, 3), block = OrderTask(this, orderId, null, 2))
    }

    fun advance() {
        val busy = state.value.busy
        // && binds tighter than ||, so this runs when idle, or when busy but neither on the order
        // screen nor holding an unfinished order.
        if (!busy || state.value.screen != TradeScreen.ORDER && pendingOrderId == null) {
            if (!pendingRetry && pendingOrderId != null) {
                resumePayment()
                return
            }
            // An order or case screen that has no data yet replays the stored input.
            if (state.value.screen == TradeScreen.ORDER && state.value.order == null ||
                state.value.screen == TradeScreen.CASE && state.value.caseInfo == null
            ) {
                val pending = pendingInput
                if (pending != null) {
                    handleInput(pending)
                    return
                }
            }
            // Routing goes by enum position, so reordering TradeScreen entries changes which
            // branch runs.
            when (state.value.screen.ordinal) {
                0 -> moveToCheckout()
                1, 2 -> {
                    if (pendingRetry) {
                        resumePendingPayment()
                    } else {
                        refresh()
                    }
                }
                5 -> {
                    val caseInfo = state.value.caseInfo
                    if (caseInfo != null) {
                        selectMethod(caseInfo.id)
                    }
                }
                else -> {
                    val order = state.value.order
                    if (order != null) {
                        launchJob(block = OrderActionTask(this, order, null, 1))
                    }
                }
            }
        }
    }

    fun moveToCheckout() {
        if (settings.isLocked()) {
            return
        }
        if (lastVersion != versionSource.get()) {
            reset()
            return
        }
        if (!state.value.blocking) {
            if (pendingRetry) {
                resumePendingPayment()
                return
            }
            if (pendingOrderId != null) {
                resumePayment()
                return
            }
            stateHolder.value = state.value.copy(
                screen = if (state.value.screen == TradeScreen.QUOTE) TradeScreen.CHECKOUT else state.value.screen,
                checkoutNote = null,
                confirmed = false,
            )
            launchJob(block = CheckoutTask(this, null, 2))
        }
    }

    fun updateState(newState: MallTradeState) {
        // Any state set here is idle: busy, blocking, error and toast are always cleared.
        job?.cancel()
        version += 1
        stateHolder.value = newState.copy(
            busy = false,
            blocking = false,
            errorMessage = null,
            toast = null,
        )
    }

    fun handleInput(input: PendingInput) {
        if (lastVersion != versionSource.get()) {
            reset()
            return
        }
        // Input is taken only with no pending action and an idle state.
        if (pendingAction == null) {
            if (!state.value.busy && !state.value.blocking) {
                // With no unfinished payment work the input is stored and routed; otherwise it is
                // dropped, a fixed notice is set and refresh serves the pending work first.
                if (!pendingRetry && pendingOrderId == null && pendingOrderRequest == null) {
                    pendingInput = input
                    stateHolder.value = state.value.copy(notice = null)
                    when (input) {
                        is OrderInput -> submitInput(input.orderId)
                        is PendingActionRequest -> {
                            // A case input starts from a fresh state on the CASE screen.
                            updateState(MallTradeState(screen = TradeScreen.CASE))
                            launchJob(block = CaseTask(this, input, null))
                        }
                    }
                    return
                }
                pendingInput = null
                stateHolder.value = state.value.copy(
                    notice = "\u8fd9\u91cc\u5148\u6838\u5bf9\u4e0a\u6b21\u64cd\u4f5c\uff1b\u5b8c\u6210\u540e\u8bf7\u8fd4\u56de\u6d88\u606f\uff0c\u518d\u67e5\u770b\u8fd9\u6761\u901a\u77e5\u3002"
                )
                refresh()
            }
        }
    }

    fun launchJob(
        blocking: Boolean = false,
        refreshing: Boolean = false,
        onDone: () -> Unit = {},
        onError: (Throwable) -> Unit = {},
        block: suspend CoroutineScope.() -> Unit,
    ) {
        // Nothing launches while settings are locked; a changed revision resets instead of
        // launching.
        if (settings.isLocked()) {
            return
        }
        if (lastVersion != versionSource.get()) {
            reset()
            return
        }
        // A non-blocking call can replace a running non-blocking job; a blocking call needs an
        // idle state that is not on hold; nothing starts during a blocking job. With busy=true and
        // blocking=false, a non-blocking call proceeds and a blocking one returns.
        if (!state.value.blocking && (!blocking || !state.value.busy && !state.value.onHold)) {
            job?.cancel()
            val snapshot = state.value
            val sessionVersion = versionSource.get()
            // The new job's generation equals the raised version; any later launchJob or
            // updateState raises it again and invalidates this job.
            val generation = ++version
            stateHolder.value = snapshot.copy(
                busy = true,
                blocking = blocking,
                errorMessage = null,
                toast = null,
            )
            // The runner receives the state from before it was marked busy, together with the
            // revision and generation captured here.
            job = viewModelScope.launch(
                block = RequestRunner(
                    sessionVersion,
                    generation,
                    this,
                    onError,
                    blocking,
                    onDone,
                    refreshing,
                    block,
                    snapshot,
                    null
                )
            )
        }
    }

    companion object {
        fun checkTradeContext(context: CoroutineContext, tradeContext: TradeContext, viewModel: OrderCheckoutViewModel) {
            // ensureActive throws CancellationException when the coroutine is cancelled, before
            // the revision and generation are compared.
            context.ensureActive()
            if (tradeContext.sessionVersion == viewModel.versionSource.get() && tradeContext.generation == viewModel.version) {
                return
            }
            Failures.abort("Trade context changed")
        }

        /**
         * 对 [key] 与 [values] 做长度前缀编码后取 SHA-256 的十六进制摘要。
         */
        fun fingerprint(key: String, values: List<String>): String {
            val builder = StringBuilder()
            // Each part is written as its length, a colon, then its text; the value count follows
            // the key with no separator: key "ab" with ["c"] gives "2:ab1:1:c".
            builder.append(key.length)
            builder.append(':')
            builder.append(key)
            builder.append(values.size)
            builder.append(':')
            for (value in values) {
                builder.append(value.length)
                builder.append(':')
                builder.append(value)
            }
            val bytes = builder.toString().toByteArray(Charsets.UTF_8)
            val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
            // Each byte becomes two lowercase hex digits, giving 64 characters.
            return digest.joinToString("") { "%02x".format(it) }
        }

        fun sameAmount(first: MallPrice, second: MallPrice): Boolean {
            // BigDecimal compareTo ignores scale, so "10.0" and "10.00" match; an amount that
            // can't be parsed, or a different currency, gives false.
            val amount = first.amount.toBigDecimalOrNull()
            if (amount != null) {
                val other = second.amount.toBigDecimalOrNull()
                if (other != null && first.currency == second.currency && amount.compareTo(other) == 0) {
                    return true
                }
            }
            return false
        }

        fun checkOrderMatch(expected: Account, actual: Account) {
            // Passes only when ids match and the totals agree by sameAmount; otherwise
            // Failures.failed is called.
            if (actual.id == expected.id && sameAmount(expected.pricing.total, actual.pricing.total)) {
                return
            }
            Failures.failed<kotlin.Unit>()
        }
    }
}
