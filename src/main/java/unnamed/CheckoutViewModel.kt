/*
 * Keeps a MerchantState in a StateFlow and moves the checkout screen between the HOME, STORE,
 * OFFER, VOUCHERS and VOUCHER pages. Each navigation method first writes the target page into the
 * state, then hands a loader block to launchRequest. launchRequest cancels the running jobs,
 * raises requestCounter and launches the block. awaitUnchanged compares the time source and
 * requestCounter before and after a block, so results that arrive after a newer request or a clock
 * change are dropped as cancellations. The pending* fields remember the last targets so that
 * resumeFromState can reopen the current page, and scheduleRefresh keeps a separate refreshJob for
 * voucher updates.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.Pair

class CheckoutViewModel(
    val repository: ImageSource,
    val config: ImageRepository,
    val timeSource: SyncRequest<Long>,
    configStore: ConfigStore2,
    val savedVoucherCode: SyncRequest<String?>,
    val storeSource: StoreSource,
    eligibleItems: EligibilityChecker
) : BaseViewModel() {
    /**
     * The constructor takes an EligibilityChecker but stores it as an EligibleItemsSource, so the
     * object passed in must be both types; its get() supplies eligibleIds whenever a trade is
     * written to the state.
     */
    val eligibleItems: EligibleItemsSource = eligibleItems
    /**
     * Only this flow is written; every update copies stateReader.value, so any field a copy
     * doesn't name keeps its current value.
     */
    val mutableState = MutableStateFlow(MerchantState())
    val stateReader: StateFlow<MerchantState> = this.mutableState.asStateFlow()
    /**
     * Holds the job from the latest launchRequest. The next launchRequest cancels it, and so does
     * resetToHome when it leaves a page other than HOME.
     */
    var flowJob: Job? = null
    /**
     * resetToHome copies this into state.attempt.
     */
    var attemptCount = 1
    var isFirstLoad: Boolean = true
    /**
     * Separate from state.isLoaded; resetToHome copies it into state.available.
     */
    var isLoaded = false
    /**
     * Set after a successful redemption. It is cleared when redemption fails with a client error,
     * or when checkPendingPayment sees that the code's status has left PENDING_PAYMENT.
     */
    var lastVoucherRequest: VoucherLoader? = null
    /**
     * The pending fields record the last offer, store and voucher targets so that resumeFromState
     * can reopen that page.
     */
    var pendingOffer: Pair<String, String>? = null
    var pendingRedirect: PendingAction2? = null
    var pendingStoreId: String? = null
    var pendingVoucherCode: String? = null
    var refreshJob: Job? = null
    /**
     * An epoch counter that launchRequest raises on every request and resetToHome raises when it
     * leaves another page; awaitUnchanged and scheduleRefresh compare against it.
     */
    var requestCounter: Int = 0
    var retryJob: Job? = null

    init {
        // Starts work with the config store as soon as the model is created, outside
        // launchRequest.
        viewModelScope.launch(block = ViewModelAction(this, configStore, null, 24))
    }

    // Runs the block and cancels the caller if the clock or the request counter moved meanwhile.
    suspend fun <T> awaitUnchanged(block: suspend () -> T): T {
        val time = this.timeSource.get()
        // Example: if the time is 100 and the counter is 3 here, a launchRequest during block()
        // raises the counter to 4, and the check below throws.
        val callerEpoch = this.requestCounter
        val result = block()
        // A job that was already cancelled reports its own cancellation before the epoch check
        // runs.
        coroutineContext.ensureActive()
        if (time != this.timeSource.get() || callerEpoch != this.requestCounter) {
            throw CancellationException()
        }
        return result
    }

    /**
     * Fetches the trade for the voucher. On success it records a new loader, saves it, moves to
     * the VOUCHER page and schedules a refresh.
     */
    suspend fun redeemVoucher(code: String, voucher: VoucherLoader) {
        val trade: BuyerTrade
        try {
            trade = awaitUnchanged(VoucherFetchBlock(this, voucher, null, 21))
        } catch (e: ApiException) {
            // Example: a 409 reloads the code, clears lastVoucherRequest, resets both flags and is
            // still rethrown. A 500 is rethrown without touching the state.
            if (e.code !in setOf(400, 403, 404, 409)) {
                throw e
            } else {
                awaitUnchanged(CodeRequestBlock(this, code, null, 1))
                this.lastVoucherRequest = null
                this.mutableState.value = this.stateReader.value.copy(
                    errorShown = false,
                    voucherRedeemed = false
                )
                throw e
            }
        }
        // The new loader keeps the caller's storeNo and item but takes its code from the server
        // trade.
        val request = VoucherLoader(voucher.storeNo, voucher.item, trade.voucher.code)
        this.lastVoucherRequest = request
        this.pendingVoucherCode = trade.voucher.code
        awaitUnchanged(VoucherSaveBlock(this, code, request, null, 1))
        this.mutableState.value = this.stateReader.value.copy(
            page = MerchantPage.VOUCHER,
            trade = trade,
            eligibleIds = this.eligibleItems.get(),
            voucherRedeemed = true,
            redeemedCode = trade.voucher.code
        )
        // Runs after the state update so that the refresh captures the current counter.
        scheduleRefresh(trade.voucher.code)
    }

    /**
     * The event gets a fresh random id and is launched directly on viewModelScope, so it neither
     * cancels flowJob nor raises requestCounter.
     */
    fun submitVoucher(eventName: String, param1: String? = null, param2: String? = null, param3: String? = null) {
        val event = MerchantEvent(Util.randomUuid(), eventName, param1, param2, param3)
        viewModelScope.launch(block = ViewModelAction(this, event, null, 25))
    }

    suspend fun checkPendingPayment(code: String, force: Boolean) {
        val paymentState: BuyerTrade = awaitUnchanged(CodeRequestBlock(this, code, null, 4))
        this.mutableState.value = this.stateReader.value.copy(
            trade = paymentState,
            eligibleIds = this.eligibleItems.get()
        )
        // The saved voucher is reloaded only when the status has left PENDING_PAYMENT and this
        // code is the one last redeemed.
        if (paymentState.voucher.status != "PENDING_PAYMENT" && this.lastVoucherRequest?.code == code) {
            // Throws IllegalStateException if no voucher code is saved.
            val voucherCode = checkNotNull(savedVoucherCode.get())
            awaitUnchanged(CodeRequestBlock(this, voucherCode, null, 3))
            this.lastVoucherRequest = null
            this.mutableState.value = this.stateReader.value.copy(
                voucherRedeemed = false
            )
        }
        if (force) {
            scheduleRefresh(code)
        }
    }

    fun restorePendingCode() {
        // Runs only while state.isLoaded is false, which launchRequest sets to true.
        if (!stateReader.value.isLoaded) {
            val entry = savedVoucherCode.get()
            if (entry != null) {
                launchRequest(CodeRequestBlock(this, entry, null, 6))
            }
        }
    }

    /**
     * Reopens the current page from the pending fields and falls back to HOME when the needed
     * field is null.
     */
    fun resumeFromState() {
        val data = this.pendingOffer
        when (stateReader.value.page) {
            MerchantPage.HOME -> {
                resetToHome(true)
                return
            }
            MerchantPage.STORE -> {
                val storeId = this.pendingStoreId
                if (storeId != null) {
                    selectStore(storeId, this.stateReader.value.selectedStoreId, false)
                } else {
                    resetToHome(true)
                }
                return
            }
            MerchantPage.OFFER -> {
                if (data != null) {
                    setPendingOffer(data.first, data.second)
                } else {
                    resetToHome(true)
                }
                return
            }
            MerchantPage.VOUCHERS -> {
                openVouchers(false)
                return
            }
            MerchantPage.VOUCHER -> {
                val storeNo = this.pendingVoucherCode
                if (storeNo != null) {
                    applyVoucher(storeNo)
                } else {
                    openVouchers(false)
                }
                return
            }
        }
    }

    fun resetToHome(forceRefresh: Boolean) {
        // Does nothing when the page is already HOME and state.isLoaded is true.
        if (!this.stateReader.value.isLoaded || this.stateReader.value.page != MerchantPage.HOME) {
            // Leaving another page cancels its jobs and raises the counter, so results still in
            // flight for that page fail awaitUnchanged.
            if (this.stateReader.value.page != MerchantPage.HOME) {
                this.flowJob?.cancel()
                this.refreshJob?.cancel()
                this.requestCounter += 1
                this.mutableState.value = this.stateReader.value.copy(
                    isLoaded = false,
                    error = null,
                    errorDetail = null,
                    isRefreshing = false
                )
            }
            this.mutableState.value = this.stateReader.value.copy(
                page = MerchantPage.HOME,
                trade = null,
                attempt = this.attemptCount,
                available = this.isLoaded
            )
            // Reloads only if home data isn't loaded yet or a refresh is forced; retryJob then
            // points to the same job as flowJob.
            if (!this.stateReader.value.homeLoaded || forceRefresh) {
                launchRequest(RequestBlock(this, null, 4))
                this.retryJob = this.flowJob
            }
        }
    }

    fun setPendingOffer(storeNo: String, productId: String) {
        this.pendingOffer = Pair(storeNo, productId)
        val offer = this.stateReader.value.offer
        // The current offer is kept only if both storeNo and productId match, so another offer's
        // data is never shown while loading.
        this.mutableState.value = this.stateReader.value.copy(
            page = MerchantPage.OFFER,
            offer = if (offer != null && offer.storeNo == storeNo && offer.productId == productId) offer else null,
            trade = null,
            errorShown = false
        )
        launchRequest(OfferRequestBlock(this, storeNo, productId, null, 7))
    }

    /**
     * Returns null on any other exception. Cancellations, including a stale epoch from
     * awaitUnchanged, are rethrown.
     */
    suspend fun <T : Any?> runSafely(block: suspend () -> T): T? {
        try {
            return awaitUnchanged(block)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
    }

    fun scheduleRefresh(entry: String?) {
        this.refreshJob?.cancel()
        // The refresh job gets the time and counter as they are when it is scheduled, and it
        // replaces any earlier refreshJob.
        val epoch = this.timeSource.get()
        val callerEpoch = requestCounter
        this.refreshJob = viewModelScope.launch(
                block = VoucherRefreshBlock(this, epoch, callerEpoch, entry, null)
        )
    }

    /**
     * Gives success(store) for an active store, success(null) for an inactive store or a 404, and
     * failure otherwise.
     */
    suspend fun loadSelfVoucher(): Result<MerchantStore?> {
        try {
            val store: MerchantStore = awaitUnchanged(RequestBlock(this, null, 8))
            // The requirement failure is caught by the generic handler below and returned as a
            // failure.
            if (!isLocalRedemption(store) || store.storeNo != "self") {
                throw IllegalArgumentException("Failed requirement.")
            }
            return Result.success(if (store.isActive) store else null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            return if (e.code != 404) Result.failure(e) else Result.success(null)
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    fun applyVoucher(code: String) {
        this.pendingVoucherCode = code
        val trade = this.stateReader.value.trade
        this.mutableState.value =
                this.stateReader.value.copy(
                        page = MerchantPage.VOUCHER,
                        trade = if (trade != null && trade.voucher.code == code) trade else null
                )
        launchRequest(CodeRequestBlock(this, code, null, 9))
    }

    fun openVouchers(forceLoad: Boolean) {
        // Does nothing without a saved code. With forceLoad true it reloads only while
        // state.isLoaded is false and leaves the page as it is. With forceLoad false it switches
        // to VOUCHERS, clears the trade and loads.
        if (this.savedVoucherCode.get() != null) {
            if (!this.stateReader.value.isLoaded || !forceLoad) {
                if (!forceLoad) {
                    this.mutableState.value =
                            this.stateReader.value.copy(
                                    page = MerchantPage.VOUCHERS,
                                    trade = null
                            )
                }
                launchRequest(VouchersRequestBlock(4, null, this, forceLoad))
            }
        }
    }

    fun launchRequest(block: suspend () -> Unit) {
        this.flowJob?.cancel()
        this.refreshJob?.cancel()
        // Pre-increment, so the guarded block gets the new epoch; for example, 5 becomes 6.
        val nextEpoch = ++this.requestCounter
        val epoch = this.timeSource.get()
        // Marks the state as loading and clears old errors before the block starts.
        mutableState.value = stateReader.value.copy(
                isLoaded = true,
                error = null,
                errorDetail = null
        )
        flowJob = viewModelScope.launch(
                block = GuardedRequestBlock(epoch, this, nextEpoch, block, null)
        )
    }

    fun selectStore(storeNo: String, queryName: String, prefetchOnly: Boolean) {
            val s = this.stateReader.value
            // A prefetch only goes on while the same store page is still shown.
            if (prefetchOnly) {
                // A prefetch stops unless no load is running, the store is available and the STORE
                // page is shown.
                if (s.isLoaded || !s.available || s.page != MerchantPage.STORE) return
                val store = s.storeSource
                if (store?.storeNo != storeNo || s.selectedStoreId != queryName) return
            }
            this.pendingStoreId = storeNo
            // isRefreshing is true only for a prefetch.
            this.mutableState.value = s.copy(isRefreshing = prefetchOnly)
            if (!prefetchOnly) {
                val current = stateReader.value
                val store = stateReader.value.storeSource
                // The store, products and offers are kept only for the same storeNo; otherwise
                // they become null or empty lists.
                val matchingStore = if (store != null && store.storeNo == storeNo) store else null
                val offers = if (stateReader.value.storeSource?.storeNo == storeNo)
                        stateReader.value.storeOffers else emptyList()
                this.mutableState.value = current.copy(
                    page = MerchantPage.STORE,
                    storeProducts = if (stateReader.value.storeSource?.storeNo == storeNo)
                        stateReader.value.storeProducts else emptyList(),
                    selectedStoreId = queryName,
                    storeSource = matchingStore,
                    storeOffers = offers,
                    trade = null
                )
            }
            launchRequest(StoreLoadBlock(this, prefetchOnly, storeNo, queryName, null))
        }
}
