/*
 * Runs a subscription purchase screen: it loads a paywall or an existing order, lets the user pick
 * a payment scene, creates an order and payment intent or signs a recurring consent, launches
 * billing, and publishes each stage as an immutable PurchaseState through uiState. Working
 * purchase data (order, intent, consent, counters) lives in the mutable flow object, while the UI
 * snapshot lives in state. Each async job captures a number from requestGeneration and drops its
 * result once that number or the epoch from epochProvider has moved on. resetFlow, clear and
 * loadOrder bump the generation and replace flow, so late responses from earlier work do not write
 * into the new flow. Background retries use retryCount as their own token, and setActive gates
 * both payment checks and retries.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import java.time.Clock
import java.time.ZoneId
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Holds one purchase at a time; the epoch read at construction is compared before most public
 * actions, and a mismatch resets the whole flow instead of acting on stale data.
 */
class SubscriptionViewModel(
    val repository: MembershipSync,
    val billing: DecoderState,
    val sessionStore: AuthSession,
    val epochProvider: LazyProviderFactory,
    val configStore: CollectStateMachine,
) : ViewModel() {

    /**
     * Used to format the start, end and next-charge times in the device's default zone.
     */
    val zoneId: ZoneId = ZoneId.systemDefault()
    /**
     * Source of "now" for payability and expiry checks and for the consent draft's checkedAt.
     */
    val clock: Clock = Clock.systemUTC()
    /**
     * Read once and never refreshed, so any later change from epochProvider makes isCurrentRequest
     * false for every running job.
     */
    val startEpoch = epochProvider.provide()

    /**
     * All updates go through copy, so collectors of uiState always see a whole snapshot.
     */
    val state = MutableStateFlow(PurchaseState())
    val uiState: StateFlow<PurchaseState> = state.asStateFlow()

    /**
     * Replaced rather than emptied on reset; jobs that captured the old instance can compare it
     * with flow by identity, as launchPayment does.
     */
    var flow = PurchaseFlow()
    /**
     * Foreground flag set by setActive; when false, checkPaymentResult skips waiting for billing
     * and retries are not scheduled or applied.
     */
    var active = true
    /**
     * Incremented by startSubmit, loadOrder, resetFlow, clear and setActive; a job counts as
     * current only while its captured value still equals this.
     */
    var requestGeneration = 0
    /**
     * Holds the latest job started by startSubmit or loadOrder, so a reset or new load can cancel
     * it.
     */
    var loadJob: Job? = null
    /**
     * Holds the order number passed to loadOrder; refresh and a REREAD failure use it to load the
     * order again.
     */
    var pendingOfferId: String? = null
    /**
     * Holds the paywall id from load; refresh re-runs load with it when there is no order number.
     */
    var pendingPlan: String? = null

    /**
     * At most one retry runs at a time; scheduleRetryFlow starts a new one only when this is null
     * or no longer active.
     */
    var retryJob: Job? = null
    /**
     * Token for retries: each retry captures ++retryCount, and cancelPendingWork increments it, so
     * a retry that finishes after cancellation sees a mismatch and leaves retrying and retryFailed
     * alone.
     */
    var retryCount = 0

    init {
        // UNDISPATCHED runs the collector right away inside init, up to its first suspension, so
        // it is subscribed before the constructor returns; every session change resets the
        // purchase.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            sessionStore.changes.collect { resetFlow() }
        }
    }

    /**
     * Bumps the token before cancelling because cancellation is cooperative and the retry's
     * finally block still runs; this method clears retrying itself.
     */
    fun cancelPendingWork() {
        retryCount += 1
        retryJob?.cancel()
        retryJob = null
        state.value = state.value.copy(retrying = false)
    }

    /**
     * Entry point for the confirm button; recurring plans go to signRecurring, and other plans
     * start or resume payment.
     */
    fun confirm() {
        if (epochProvider.provide() != startEpoch) {
            resetFlow()
            return
        }
        val current = state.value
        val plan = current.plan
        // Ignored while a submit is running, so a double tap starts only one request.
        if (plan != null && !current.submitting && current.canRetry()) {
            val step = current.step
            // A recurring plan on CONFIRM needs the consent box checked; without it the tap does
            // nothing and never falls through to payment.
            if (step == UiStep.CONFIRM && plan.recurring) {
                if (current.consentChecked) {
                    startSubmit(true) { gen -> signRecurring(gen) }
                }
                return
            }
            // A non-recurring payment may start from CONFIRM, or from RESULT when the built status
            // allows it (canStartPayment, true only while no intent exists yet).
            if (step != UiStep.CONFIRM) {
                if (step != UiStep.RESULT) return
                val result = current.result
                if (result == null || !result.canStartPayment) return
            }
            // No scene selected means no payment; otherwise the scene lock is released before the
            // payment job starts.
            if (current.scene != null) {
                state.value = current.copy(sceneLocked = false)
                startSubmit(true) { gen -> startPayment(gen) }
            }
        }
    }

    /**
     * Shows the current order as a RESULT and then asks notifyResult to refresh it; loadOrder
     * calls this after restoring a fetched order, and with no order it falls back to refresh.
     */
    fun createConsent() {
        if (epochProvider.provide() != startEpoch) {
            resetFlow()
            return
        }
        val current = state.value
        val purchase = flow
        val order = purchase.order
        if (current.submitting) return
        if (order == null) {
            refresh()
            return
        }
        // Null purchase status: no launch outcome is known at this point.
        val result = buildStatus(order, purchase.intent, null)
        state.value = current.copy(step = UiStep.RESULT, errorKind = null, result = result)
        notifyResult()
    }

    // Adopts a reloaded order only when it is the same order at the same payable amount.
    fun restoreOrder(snapshot: OrderSnapshot, order: SubscriptionOrder, intent: PurchaseIntent?) {
        // check throws IllegalStateException on a mismatch; inside a job that lands in
        // onRequestFailed or, for retries, sets retryFailed.
        val restored = snapshot.order
        val restoredIntent = snapshot.intent
        val payable = order.terms.payable
        check(
            restored.orderNo == order.orderNo &&
                    restored.terms.payable.currency == payable.currency &&
                    restored.terms.payable.amount.compareTo(payable.amount) == 0
        )
        // A restored intent must also match the order, the selected scene and price, and, when the
        // caller passes one, the same intent id.
        if (restoredIntent != null) {
            checkPurchaseMatches(restored, restoredIntent, state.value.scene)
            if (intent != null) check(restoredIntent.id == intent.id)
        }
        // Writes into whatever flow is current when this runs, so callers check isCurrentRequest
        // or isRetryStillValid first.
        val current = flow
        current.order = restored
        current.intent = restoredIntent
    }

    /**
     * Performs the same reset as resetFlow; load calls it before setting its own paywall id.
     */
    fun clear() {
        cancelPendingWork()
        requestGeneration += 1
        loadJob?.cancel()
        flow = PurchaseFlow()
        pendingOfferId = null
        pendingPlan = null
        state.value = PurchaseState()
    }

    /**
     * Runs action as the single tracked job with a fresh generation; userConfirmed is OR-ed, so
     * once true it stays true for this state even when later calls pass false.
     */
    fun startSubmit(userConfirmed: Boolean, action: suspend (Int) -> Unit) {
        cancelPendingWork()
        val gen = ++requestGeneration
        state.value = state.value.copy(
            submitting = true,
            errorKind = null,
            userConfirmed = state.value.userConfirmed || userConfirmed,
        )
        // The job is stored in loadJob, so a later reset, loadOrder or setActive(false) during a
        // payment check can cancel it.
        loadJob = viewModelScope.launch {
            try {
                action(gen)
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so a cancelled job is never reported as a failure.
                throw e
            } catch (e: Exception) {
                onRequestFailed(e, gen)
            } finally {
                // Only the current job clears submitting; a superseded job finishing late must not
                // clear the flag of the job that replaced it.
                if (gen == requestGeneration) {
                    state.value = state.value.copy(submitting = false)
                }
            }
        }
    }

    /**
     * Decides how a failed job changes the screen; only the current, non-superseded failure
     * counts, and sign-in errors or epoch changes reset instead.
     */
    fun onRequestFailed(error: Exception, gen: Int) {
        if (error !is NotSignedInException && epochProvider.provide() == startEpoch) {
            if (gen == requestGeneration && error !is SupersededRequestException) {
                val kind = classifyFailure(error)
                // With an order on hand, the failure is shown on the result screen when an intent
                // exists, the screen is already on RESULT, or the kind is NOT_OPEN; the status
                // shows PREPARING until a launch has happened.
                if (flow.order != null) {
                    if (flow.intent != null || state.value.step == UiStep.RESULT || kind == FailureKind.NOT_OPEN) {
                        val current = state.value
                        val order = flow.order!!
                        val purchase = flow
                        state.value = current.copy(
                            step = UiStep.RESULT,
                            errorKind = kind,
                            result = buildStatus(
                                order,
                                purchase.intent,
                                if (purchase.launched) null else PurchaseStatus.PREPARING,
                            ),
                            checkingPayment = false,
                        )
                        return
                    }
                }
                // REREAD reloads the order by number, for example after loadOrder("A1", null)
                // fails, loadOrder("A1", REREAD) runs and starts a new generation.
                if (kind == FailureKind.REREAD) {
                    val orderNo = pendingOfferId
                    if (orderNo != null) {
                        loadOrder(orderNo, FailureKind.REREAD)
                        return
                    }
                }
                // Any kind other than RETRY drops the consent draft, so the next signRecurring
                // builds a new one with a fresh checkedAt.
                if (kind != FailureKind.RETRY) {
                    flow.consentDraft = null
                }
                val current = state.value
                state.value = current.copy(
                    step = if (current.step == UiStep.LOADING) UiStep.FAILED else current.step,
                    errorKind = kind,
                )
            }
        } else if (gen == requestGeneration) {
            resetFlow()
        }
    }

    /**
     * Returns null when billing launched the payment or when the intent is not CREATED or PENDING,
     * PREPARING when the intent has no methods, and a terminal status otherwise.
     */
    suspend fun launchPayment(intent: PurchaseIntent): PurchaseStatus? {
        val purchase = flow
        if (intent.status != SessionState2.CREATED && intent.status != SessionState2.PENDING) return null
        if (intent.methods.isEmpty()) return PurchaseStatus.PREPARING
        // Any non-cancellation error from billing.launch becomes PaymentLaunchResult.FAILED
        // instead of propagating.
        val result = try {
            billing.launch(intent)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            PaymentLaunchResult.FAILED
        }
        // Branches on the ordinal, so the declaration order of PaymentLaunchResult decides this
        // mapping; reordering its constants changes behaviour.
        return when (result.ordinal) {
            0 -> {
                // The flags are set only if this is still the same flow and epoch, so a launch
                // that returns after a reset changes nothing.
                if (flow === purchase && epochProvider.provide() == startEpoch) {
                    purchase.launched = true
                }
                null
            }
            // These outcomes also mark pendingConfirmation, which makes setActive(true) schedule
            // status retries.
            1, 2 -> {
                if (flow === purchase && epochProvider.provide() == startEpoch) {
                    purchase.launched = true
                    purchase.pendingConfirmation = true
                }
                null
            }
            3 -> PurchaseStatus.CANCELLED
            4 -> PurchaseStatus.UNAVAILABLE
            5 -> PurchaseStatus.FAILED
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun isCurrentRequest(currentGen: Int) =
        currentGen == requestGeneration && epochProvider.provide() == startEpoch

    /**
     * Starts over on a known order: cancels everything, replaces flow, keeps the order number for
     * refresh, and shows LOADING until the fetch returns.
     */
    fun loadOrder(orderNo: String, hint: FailureKind?) {
        cancelPendingWork()
        val gen = ++requestGeneration
        loadJob?.cancel()
        flow = PurchaseFlow()
        pendingOfferId = orderNo
        pendingPlan = null
        state.value = PurchaseState(step = UiStep.LOADING)
        loadJob = viewModelScope.launch {
            try {
                val snapshot = repository.fetchOrder(orderNo, hint)
                if (!isCurrentRequest(gen)) return@launch
                // The snapshot is compared with its own order, so only its intent is checked
                // against the scene.
                restoreOrder(snapshot, snapshot.order, null)
                createConsent()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onRequestFailed(e, gen)
            }
        }
    }

    /**
     * Returns to the initial empty state; used on session changes, epoch mismatches and sign-in
     * failures.
     */
    fun resetFlow() {
        cancelPendingWork()
        requestGeneration += 1
        loadJob?.cancel()
        flow = PurchaseFlow()
        pendingOfferId = null
        pendingPlan = null
        state.value = PurchaseState()
    }

    /**
     * Creates the order and payment intent on first use and reuses those already in flow, so a
     * retry after a failure does not create a second order or intent.
     */
    suspend fun startPayment(gen: Int) {
        val current = state.value
        val plan = current.plan ?: return
        val scene = current.scene ?: return
        val purchase = flow
        var order = purchase.order
        if (order == null) {
            val offerId = plan.offerId
            val key = OrderKey(offerId)
            val body = jsonOf("offerId", offerId)
            order = MembershipSync.execute(
                repository,
                SubscriptionOperation.CREATE_ORDER,
                repository.orderSlot,
                key,
                MembershipParser::order,
            ) { repository.createOrder(body) }
            // Each network step is followed by a generation check, so a result arriving after a
            // reset is dropped and never stored.
            if (!isCurrentRequest(gen)) return
            purchase.order = order
        }
        val terms = order.terms
        // An order that no longer awaits payment goes straight to the result screen.
        if (order.status != OrderStatus.PENDING_PAYMENT) {
            val value = state.value
            val result = buildStatus(order, purchase.intent, null)
            state.value = value.copy(step = UiStep.RESULT, result = result)
            return
        }
        val payableText = formatPrice(terms.payable)
        // If the server price formats differently, for example the plan showed "4.99" and the
        // terms give "3.99", the plan is replaced with the server text, priceChanged is set and
        // the call stops; the next confirm finds equal texts and continues.
        if (plan.payableText != payableText) {
            state.value = state.value.copy(
                plan = PriceOption(
                    plan.offerId,
                    plan.duration,
                    plan.recurring,
                    plan.priceText,
                    payableText,
                    terms.discounted,
                    plan.cycle,
                    plan.startText,
                    plan.endText,
                ),
                priceChanged = true,
            )
            return
        }
        state.value = state.value.copy(priceChanged = false)
        var intent = purchase.intent
        if (intent == null) {
            val request = PaymentStartRequest(order.orderNo, scene)
            val body = JsonObject()
            body.addProperty("scene", scene.name)
            intent = MembershipSync.execute(
                repository,
                SubscriptionOperation.START_PAYMENT,
                repository.paymentSlot,
                request,
                { json -> MembershipParser.paymentIntent(json, request) },
            ) { repository.startPayment(request, body) }
            if (!isCurrentRequest(gen)) return
            purchase.intent = intent
        }
        // Throws if the intent belongs to another order, scene or amount; startSubmit routes that
        // to onRequestFailed.
        checkPurchaseMatches(order, intent, scene)
        if (!isCurrentRequest(gen)) return
        checkPaymentResult(gen)
    }

    /**
     * True only when the order is still payable, the intent has not expired or been locked, and
     * its status is CREATED or PENDING.
     */
    fun isOrderValid(
        order: SubscriptionOrder,
        intent: PurchaseIntent,
    ) = order.isPayable(clock.instant()) &&
            clock.instant().isBefore(intent.expiresAt) &&
            !intent.locked &&
            listOf(
                SessionState2.CREATED,
                SessionState2.PENDING,
            ).contains(intent.status)

    /**
     * Shows the result as PREPARING, waits for billing to be ready, then launches the payment or
     * works out a fallback status.
     */
    suspend fun checkPaymentResult(currentGen: Int) {
        var paymentStatus: PurchaseStatus? = PurchaseStatus.PREPARING
        val purchase = flow
        val order = purchase.order ?: return
        val value = state.value
        val result = buildStatus(order, purchase.intent, paymentStatus)
        state.value = value.copy(step = UiStep.RESULT, errorKind = null, result = result)
        // When inactive the check stops here with PREPARING shown and checkingPayment never set.
        if (!active) return
        state.value = state.value.copy(checkingPayment = true)
        // Waits at most 20 seconds for the payment to become launchable.
        val signaled = withTimeoutOrNull(20000L) {
            billing.awaitReady()
        } == true
        if (!isCurrentRequest(currentGen)) return
        state.value = state.value.copy(checkingPayment = false)
        // Without a launch, PREPARING is kept only while the intent is still valid; otherwise the
        // status becomes null.
        if (!signaled || !active) {
            val intent = purchase.intent
            if (intent == null || !isOrderValid(purchase.order!!, intent)) {
                paymentStatus = null
            }
        } else {
            state.value = state.value.copy(queryingStatus = true)
            paymentStatus = launchPayment(purchase.intent!!)
        }
        if (isCurrentRequest(currentGen)) {
            state.value = state.value.copy(
                result = buildStatus(purchase.order!!, purchase.intent, paymentStatus),
                queryingStatus = purchase.launched && !purchase.pendingConfirmation,
            )
        }
    }

    /**
     * Builds the recurring option from the server preview: price and payable text, the discount
     * flag and cycle, and the start and end times formatted in zoneId.
     */
    fun buildOption(
        offer: SubscriptionOffer,
        preview: RecurringPreview,
    ): PriceOption {
        val terms = preview.terms
        return PriceOption(
            offer.id,
            offer.duration,
            true,
            formatPrice(offer.price),
            formatPrice(terms.payablePrice),
            terms.discounted,
            terms.cycle,
            formatDateTime(terms.startsAt, zoneId),
            formatDateTime(terms.endsAt, zoneId),
        )
    }

    /**
     * Clears the status spinner and, when the result can still be refreshed, fetches the order
     * again as a submit job.
     */
    fun notifyResult() {
        if (epochProvider.provide() != startEpoch) {
            resetFlow()
            return
        }
        val current = state.value
        val order = flow.order
        if (order != null) {
            state.value = current.copy(queryingStatus = false)
            if (current.step == UiStep.RESULT && !current.submitting) {
                val result = current.result
                if (result != null && result.refreshable) {
                    // Passing false keeps userConfirmed as it is, since this fetch is not a user
                    // confirmation.
                    startSubmit(false) { gen ->
                        val snapshot = repository.fetchOrder(order.orderNo, null)
                        if (!isCurrentRequest(gen)) return@startSubmit
                        // Counted before restoreOrder, so a snapshot that fails its checks still
                        // uses up one of the five refreshes that buildStatus allows.
                        flow.checkCount++
                        restoreOrder(snapshot, order, flow.intent)
                        state.value = state.value.copy(
                            result = buildStatus(snapshot.order, snapshot.intent, result.purchaseStatus),
                        )
                    }
                }
            }
        }
    }

    /**
     * Reloads whatever was last requested, preferring the order number over the paywall; ignored
     * while submitting or while IDLE or LOADING.
     */
    fun refresh() {
        val step = state.value.step
        if (!state.value.submitting && step != UiStep.IDLE && step != UiStep.LOADING) {
            if (epochProvider.provide() != startEpoch) {
                resetFlow()
                return
            }
            val orderNo = pendingOfferId
            if (orderNo != null) {
                loadOrder(orderNo, null)
                return
            }
            val paywall = pendingPlan
            if (paywall != null) load(paywall)
        }
    }

    /**
     * Derives every flag shown on the result screen from the order, the intent, the flow counters
     * and billing's available scenes.
     */
    fun buildStatus(
        order: SubscriptionOrder,
        intent: PurchaseIntent?,
        purchaseStatus: PurchaseStatus?,
    ): SubscriptionStatusInfo {
        val now = clock.instant()
        // Manual refreshes and automatic retries both count as checks.
        val hasChecked = flow.checkCount > 0 || flow.autoRetries > 0
        val hasIntent = intent?.status == SessionState2.PENDING ||
                intent?.status == SessionState2.UNKNOWN
        val orderStatus = order.status
        val paid = orderStatus == OrderStatus.PAID && order.segmentId != null
        // Branch order matters: the order's own status wins over the intent. For example, PAID
        // without a segmentId gives VERIFYING, and PENDING_PAYMENT with a PENDING intent gives
        // NOT_CHECKED before any check and VERIFYING after one.
        val paymentStatus = when {
            paid -> OrderStateCode.PAID
            orderStatus == OrderStatus.PAID -> OrderStateCode.VERIFYING
            orderStatus == OrderStatus.CANCELLED -> OrderStateCode.CLOSED
            orderStatus == OrderStatus.CLOSING -> OrderStateCode.CLOSING
            orderStatus != OrderStatus.PENDING_PAYMENT -> OrderStateCode.UNKNOWN
            intent?.status == SessionState2.SUCCEEDED -> OrderStateCode.VERIFYING
            hasIntent -> if (hasChecked) OrderStateCode.VERIFYING else OrderStateCode.NOT_CHECKED
            !order.isPayable(now) -> OrderStateCode.EXPIRED
            hasChecked -> OrderStateCode.WAITING
            else -> OrderStateCode.NOT_CHECKED
        }

        val settled = paymentStatus == OrderStateCode.PAID ||
                paymentStatus == OrderStateCode.CLOSED ||
                paymentStatus == OrderStateCode.EXPIRED
        // With five refreshes done and status WAITING, refreshable becomes false and limitReached
        // true; settled statuses report neither.
        val refreshLimitReached = flow.checkCount >= 5
        val canPayNow = !flow.paymentOpened &&
                billing.availableScenes().isNotEmpty() && order.isPayable(now)
        val pending = paymentStatus == OrderStateCode.NOT_CHECKED ||
                paymentStatus == OrderStateCode.WAITING ||
                paymentStatus == OrderStateCode.VERIFYING
        val resumable = !flow.paymentOpened && !flow.launched &&
                order.isPayable(now) && intent != null &&
                isOrderValid(order, intent)
        val orderNo = order.orderNo
        val amountText = formatPrice(order.terms.payable)
        val refreshable = !settled && !refreshLimitReached
        val limitReached = refreshLimitReached && !settled
        // Paying an existing intent needs a pending status, a launchable intent, and a matching
        // scene with at least one method.
        val canPay = pending && canPayNow && !refreshLimitReached && intent != null &&
                billing.canLaunch(intent) && isOrderValid(order, intent) &&
                billing.availableScenes().any { it.name == intent.scene } &&
                intent.methods.isNotEmpty() &&
                (intent.status == SessionState2.CREATED ||
                        intent.status == SessionState2.PENDING)
        // Starting a new payment is offered only while no intent exists; plan and scene are read
        // from the state at build time.
        val canStartPayment = (
                paymentStatus == OrderStateCode.NOT_CHECKED ||
                        paymentStatus == OrderStateCode.WAITING
                ) &&
                canPayNow && intent == null &&
                state.value.plan != null && state.value.scene != null
        if (resumable && intent != null && intent.status == SessionState2.PENDING) {
            val pendingScene = intent.scene
        }
        // Resuming requires that the payment was never opened or launched and that the intent is
        // still valid and launchable in an available scene.
        val canResume = resumable && !refreshLimitReached && intent != null &&
                billing.canLaunch(intent) &&
                billing.availableScenes().any { it.name == intent.scene }
        val awaitingPayment = orderStatus == OrderStatus.PENDING_PAYMENT &&
                intent?.status != SessionState2.SUCCEEDED

        return SubscriptionStatusInfo(
            paymentStatus,
            orderNo,
            amountText,
            refreshable,
            limitReached,
            canPay,
            canStartPayment,
            purchaseStatus,
            resumable,
            canResume,
            awaitingPayment,
            null,
        )
    }

    /**
     * Loads a paywall into the CONFIRM step; ignored while submitting, after an epoch change or
     * while inactive.
     */
    fun load(paywallId: String) {
        if (!state.value.submitting && epochProvider.provide() == startEpoch && active) {
            clear()
            // Set after clear, because clear nulls pendingPlan.
            pendingPlan = paywallId
            state.value = PurchaseState(step = UiStep.LOADING, userConfirmed = true, fromPaywall = true)
            startSubmit(false) { gen ->
                val paywall = repository.fetchPaywall(paywallId)
                if (!isCurrentRequest(gen)) return@startSubmit
                val preview = paywall.preview
                // The preview id becomes the disclosure id that signRecurring needs; without a
                // preview a non-recurring option with any intro price is shown.
                flow.disclosureId = preview?.id
                val scenes = billing.availableScenes().toList()
                state.value = state.value.copy(
                    step = UiStep.CONFIRM,
                    plan = if (preview != null) buildOption(paywall.offer, preview) else buildPriceOption(paywall.offer, false),
                    scenes = scenes,
                    scene = scenes.firstOrNull(),
                )
            }
        }
    }

    /**
     * Changes the scene only on CONFIRM, while idle, unlocked, and only to a scene from the
     * offered list.
     */
    fun reselectItem(scene: Scene) {
        val s = state.value
        if (s.step == UiStep.CONFIRM && !s.submitting && !s.sceneLocked && s.scenes.contains(scene)) {
            state.value = s.copy(scene = scene)
        }
    }

    /**
     * Going inactive cancels retries; going active with a launch awaiting confirmation starts a
     * status retry.
     */
    fun setActive(active: Boolean) {
        this.active = active
        if (!active) cancelPendingWork()
        else if (flow.pendingConfirmation) scheduleRetryFlow()
        if (!active) {
            val current = state.value
            // An interrupted payment check is discarded by bumping the generation; submitting is
            // cleared here because startSubmit's finally block will then see a stale generation
            // and skip it.
            if (current.checkingPayment) {
                requestGeneration += 1; loadJob?.cancel()
                state.value = state.value.copy(submitting = false, checkingPayment = false)
            }
        }
    }

    /**
     * Creates or reuses a consent, then signs the recurring plan and shows the signed status.
     */
    suspend fun signRecurring(currentGen: Int) {
        val offer = state.value.plan ?: return
        val purchase = flow
        var consent = purchase.consent
        if (consent == null) {
            // The draft survives retries, so checkedAt keeps the first check time until
            // onRequestFailed drops the draft.
            var draft = purchase.consentDraft
            if (draft == null) {
                // Without a disclosure id this returns without changing the step; startSubmit
                // still clears submitting.
                val disclosureId = purchase.disclosureId ?: return
                draft = ConsentDraft(disclosureId, clock.instant())
                purchase.consentDraft = draft
            }
            // require throws IllegalArgumentException, which reaches onRequestFailed like any
            // request error.
            require(MembershipParser.versionFormat.matches("3.0.107")) { "clientVersion" }
            val body = JsonObject()
            body.addProperty("disclosureId", draft.disclosureId)
            body.addProperty("scene", PaymentRequest.APP_RECURRING.name)
            body.addProperty("consentChecked", true)
            val checkedAt = draft.checkedAt
            if (checkedAt != null) {
                body.addProperty("checkedAt", checkedAt.toString())
            }
            body.addProperty("clientVersion", "3.0.107")
            val consentDraft = draft
            consent = MembershipSync.execute(
                repository,
                SubscriptionOperation.CONSENT,
                repository.consentSlot,
                consentDraft,
                { json -> MembershipParser.consent(json, consentDraft) },
            ) { repository.submitConsent(body) }
            if (!isCurrentRequest(currentGen)) return
            purchase.consent = consent
            purchase.consentDraft = null
        }
        val offerId = offer.offerId
        val consentNo = consent.consentNo
        val key = SigningKey(offerId, consentNo)
        val body = jsonOf("offerId", offerId, "consentNo", consentNo)
        // The signing call and the clearing of statusCache run inside the same runExclusive block.
        val signature = repository.runExclusive {
            val signing = MembershipSync.execute(
                repository,
                SubscriptionOperation.SIGN_RECURRING,
                repository.signingSlot,
                key,
                MembershipParser::signing,
            ) { repository.signRecurring(body) }
            repository.statusCache.clear()
            signing
        }
        if (!isCurrentRequest(currentGen)) return
        val current2 = state.value
        // The when is exhaustive over the signature status, so adding a constant will not compile
        // until it is mapped here.
        val status = when (signature.status) {
            RecurringSignatureStatus.ACTIVE -> RecurringStatus.ACTIVE
            RecurringSignatureStatus.CANCELLING -> RecurringStatus.CANCELLING
            RecurringSignatureStatus.CANCELLED -> RecurringStatus.CANCELLED
            RecurringSignatureStatus.UNCONFIRMED -> RecurringStatus.UNCONFIRMED
        }
        val nextChargeAt = signature.nextChargeAt
        val nextPeriodStartText = if (nextChargeAt != null) formatDateTime(nextChargeAt, zoneId) else null
        state.value = current2.copy(
            step = UiStep.SIGNED,
            errorKind = null,
            recurring = SigningState(status, nextPeriodStartText),
        )
    }

    /**
     * Starts one background refetch of the order when the result is refreshable and fewer than 30
     * automatic retries have run; it is called from setActive.
     */
    fun scheduleRetryFlow() {
        val current = state.value
        val order = flow.order
        if (order != null && active && epochProvider.provide() == startEpoch &&
            !current.submitting && current.step == UiStep.RESULT && current.canRetry()
        ) {
            val result = current.result
            if (result != null && result.refreshable && flow.autoRetries < 30) {
                val job = retryJob
                if (job == null || !job.isActive) {
                    val token = ++retryCount
                    val gen = requestGeneration
                    state.value = current.copy(retrying = true, retryFailed = false)
                    retryJob = viewModelScope.launch {
                        try {
                            val snapshot = repository.fetchOrder(order.orderNo, null)
                            // Applies the snapshot only if no cancel happened, the generation and
                            // epoch still match, and the screen is still active.
                            if (!isRetryStillValid(token, this@SubscriptionViewModel, gen)) return@launch
                            flow.autoRetries++
                            restoreOrder(snapshot, order, flow.intent)
                            state.value = state.value.copy(
                                result = buildStatus(snapshot.order, snapshot.intent, null),
                            )
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            // Only the retry that still owns the token may report failure or clear
                            // the retrying flag.
                            if (token == retryCount) {
                                state.value = state.value.copy(retryFailed = true)
                            }
                        } finally {
                            if (token == retryCount) {
                                state.value = state.value.copy(retrying = false)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Checks that the retry token, the generation, the epoch and the active flag are all still
         * current.
         */
        fun isRetryStillValid(token: Int, viewModel: SubscriptionViewModel, gen: Int) =
            token == viewModel.retryCount && viewModel.isCurrentRequest(gen) && viewModel.active

        /**
         * Throws IllegalStateException unless the intent has the same order number, scene name,
         * currency and amount as the order; a null scene matches only an intent without a scene.
         */
        fun checkPurchaseMatches(
            order: SubscriptionOrder,
            purchase: PurchaseIntent,
            button: Scene?,
        ) {
            val price = purchase.price
            val payable = order.terms.payable
            check(
                purchase.orderNo == order.orderNo &&
                        purchase.scene == button?.name &&
                        price.currency == payable.currency &&
                        price.amount.compareTo(payable.amount) == 0
            )
        }

        /**
         * getValue throws NoSuchElementException if any of the six text keys is missing from the
         * preview.
         */
        fun buildDisclosure(preview: RecurringPreview): ConsentDisclosure {
            val texts = preview.texts
            return ConsentDisclosure(
                preview.id,
                texts.getValue("title"),
                texts.getValue("introPriceText"),
                texts.getValue("regularPriceText"),
                texts.getValue("cycleText"),
                texts.getValue("cancelText"),
                texts.getValue("consentText"),
            )
        }

        /**
         * Shows the intro price unless hideIntro is set; for price 9.99 and intro 0.99 with
         * hideIntro false, payable text formats 0.99 and the discount flag is true, and cycle and
         * dates stay null.
         */
        fun buildPriceOption(
            offer: SubscriptionOffer,
            hideIntro: Boolean,
        ): PriceOption {
            val introPrice = offer.introPrice
            val shownPrice = if (!hideIntro && introPrice != null) introPrice else offer.price
            return PriceOption(
                offer.id,
                offer.duration,
                false,
                formatPrice(offer.price),
                formatPrice(shownPrice),
                !hideIntro && introPrice != null,
                null,
                null,
                null,
            )
        }
    }
}
