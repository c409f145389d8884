/*
 * Runs focus changes and focus grants against a remote store, tied to a session epoch that
 * loadRevision reads. It keeps at most one pending receipt and one pending grant in memory. These
 * let a call whose outcome is unknown be resolved later by processUpdate or submitRequest. Views
 * and states it hands out carry the lock token, the epoch and revisionCounter, and mutating calls
 * reject any that no longer match. Mutating calls take the mutex without waiting. Every store call
 * re-checks the epoch before and after. revisionFlow is bumped after each attempt so that loads
 * running at the same time fail and watchers are notified.
 */
package unnamed

import com.obvato.android.focus.FocusCapabilityDto
import com.obvato.android.focus.FocusChangeDto
import com.obvato.android.focus.FocusReceiptDto
import com.obvato.android.focus.FocusViewDto
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

class FocusRepository(
    private val focusStore: FocusApi,
    private val transactor: MultiModeHelper,
    private val revisionSource: CacheSlot2,
    private val remoteFocusApi: AuthSession,
    private val auditLog: AuditLog,
    private val dispatchContext: ReportCoroutine,
) {
    companion object {
        /**
         * After a 4xx error with one of these codes, grantFocus drops the pending receipt. Any
         * other failure keeps it, so processUpdate can look the operation up later.
         */
        private val clearReceiptCodes: Set<Int> = setOf(
            11001, 11003, 11014, 11016, 11032,
            11033, 11034, 11035, 11036,
        )
        /**
         * This is the same rule as clearReceiptCodes, applied by submitGrant to the pending grant.
         */
        private val clearGrantCodes = setOf(
            11001, 11003, 11014, 11016, 11035, 11037,
        )

        private fun checkReceiptDomain(
            receipt: FocusReceipt,
            pending: PendingReceipt,
        ) {
            // A receipt matches only when the ids are equal and the timestamp is exactly one past
            // the fingerprint. For example, fingerprint 41 needs timestamp 42; anything else goes
            // to ResponseCheck.mismatch.
            if (receipt.receiptId == pending.operationId &&
                receipt.timestamp == pending.fingerprint + 1
            ) {
                return
            }

            ResponseCheck.mismatch()
        }
    }

    /**
     * This is set only inside the transactor block just before the store call, so it exists
     * whenever the result of that call is unknown.
     */
    private var pendingReceipt: PendingReceipt? = null
    /**
     * bumpRevision increments this, so every view stamped with an older counter fails the checks
     * in grantFocus and applyChange.
     */
    private var revisionCounter: Long = 0
    /**
     * This is an identity token: a view whose owner is not this exact object was made by another
     * repository and is rejected.
     */
    private val lock = Any()
    private val mutex = Mutex()
    private val revisionFlow = MutableStateFlow(0L)
    val revisionWatcher = DelegatingStateFlow(revisionFlow)
    private var pendingGrant: PendingGrant? = null

    /**
     * The epoch is only returned after the session is ensured and the coroutine is still active; a
     * missing account is reported as AuthExpiredException.
     */
    suspend fun loadRevision(): Long {
        remoteFocusApi.ensureSession()
        coroutineContext.ensureActive()
        val cs0 = revisionSource.current()
        if (cs0.account == null) {
            throw AuthExpiredException()
        }

        return cs0.epoch
    }

    suspend fun requestCapability(): FocusCapability {
        val revision1 = loadRevision()
        return fetchCapability(revision1)
    }

    suspend fun grantFocus(
        view: FocusView,
        action: FocusAction,
        surface: ChatSelectionType,
    ): CommittedFocus {
        val revision = loadRevision()
        // Only a view handed out under the current session and counter may be acted on.
        if (view.owner !== lock || view.revision != revision || view.counter != revisionCounter) {
            Preconditions2.failStale()
        }

        // tryLock fails at once instead of suspending, so a second concurrent caller gets
        // OperationException(4) rather than queueing.
        if (!mutex.tryLock()) {
            throw OperationException(4)
        }
        try {
            // Pending entries from an older epoch are discarded first so they do not block this
            // call with OperationException(5).
            clearStaleState(revision)
            if (pendingReceipt != null || pendingGrant != null) {
                throw OperationException(5)
            }
            // The receipt must carry fingerprint + 1, which would overflow at Long.MAX_VALUE.
            require(view.state.revision < Long.MAX_VALUE) { "Focus revision exhausted" }
            val capability = fetchCapability(revision)
            if (!capability.accepted()) {
                throw ReceiptRejectedException(capability)
            }
            val operation = UUID.randomUUID().toString()
            val fingerprint = view.state.revision
            val ctx = PendingReceipt(0, fingerprint, revision, operation)
            val change = FocusChangeDto(operation, fingerprint, action, surface)
            val receipt = try {
                val dto: FocusReceiptDto = transactor.runSecondAttempt(dispatchContext) {
                    // The epoch is checked before pendingReceipt is recorded, so a receipt is
                    // never remembered under an epoch that has already changed.
                    checkRevision(revision)
                    pendingReceipt = ctx
                    focusStore.changeFocus(change)
                }
                dto.domain().also { checkReceiptDomain(it, ctx) }
            } catch (kt1: ApiException) {
                // Only client errors with a listed code clear the receipt; server or transport
                // failures leave it for processUpdate.
                if (kt1.httpStatus in 400..499) {
                    if (kt1.errorCode in clearReceiptCodes) {
                        pendingReceipt = null
                    }
                }
                throw kt1
            }
            val latest = loadView(revision)
            // The reloaded view must already reflect the receipt: timestamp 42 with view revision
            // 41 throws StaleViewException and keeps pendingReceipt.
            if (latest.state.revision < receipt.timestamp) {
                throw StaleViewException()
            }
            checkRevision(revision)
            pendingReceipt = null
            return CommittedFocus(receipt, latest)
        } finally {
            // The flow is bumped even on failure, which makes any loadView or loadState that is in
            // flight fail and notifies revisionWatcher collectors.
            revisionFlow.value += 1L
            mutex.unlock()
        }
    }

    /**
     * onForeground chooses between a grant body and a withdraw body; exactly one of them is stored
     * in the PendingGrant. A pending receipt does not block this call.
     */
    suspend fun applyChange(view: FocusState, onForeground: Boolean): FocusState {
        val r = loadRevision()
        if (view.owner !== lock || view.revision != r || view.counter != revisionCounter) {
            Preconditions2.failStale()
        }
        if (!mutex.tryLock()) {
            throw OperationException(4)
        }
        try {
            clearStaleState(r)
            if (pendingGrant != null) {
                throw OperationException(5)
            }
            val s = view.state
            val timeWindow = s.keepAliveNanos
            val conn = s.connections as DecoderState
            // commitGrant expects the returned revision to be one more than keepAliveNanos, so the
            // maximum value is refused.
            require(timeWindow < Long.MAX_VALUE)
            if (onForeground) {
                require(conn.isComplete() && !s.matchesHost())
            }
            val operation = UUID.randomUUID().toString()
            val window = s.keepAliveNanos
            val grantDto = if (onForeground) FocusPurposeGrantDto(
                purpose = operation,
                revision = window,
                matchHash = requireNotNull(conn.matchHash)
            ) else null
            val withdrawDto = if (!onForeground) WithdrawRequest(
                operationId = operation,
                fingerprint = s.keepAliveNanos
            ) else null
            val jz = PendingGrant(
                operationId = operation,
                revision = window,
                snapshot = r,
                grantDto = grantDto,
                withdrawDto = withdrawDto
            )
            // submitGrant runs while this call still holds the mutex, and its own finally bumps
            // revisionFlow.
            return submitGrant(jz)
        } finally {
            mutex.unlock()
        }
    }

    suspend fun checkRevision(revision: Long) {
        coroutineContext.ensureActive()
        if (revisionSource.current().epoch != revision) {
            Preconditions2.failStale()
        }
    }

    /**
     * This does not suspend or lock. An entry is cleared when its epoch differs, for example a
     * pendingReceipt stored at epoch 7 when the current epoch is 8.
     */
    fun clearStaleState(revision: Long) {
        val cur = pendingReceipt
        if (cur == null || cur.revision != revision) {
            pendingReceipt = null
        }
        val cur2 = pendingGrant
        if (cur2 == null || cur2.snapshot != revision) {
            pendingGrant = null
        }
    }

    /**
     * If the loaded state already matches the host, it is returned unchanged. Otherwise the
     * counter is advanced, which invalidates every view handed out before, and the state is
     * restamped.
     */
    suspend fun bumpRevision(): FocusState {
        val revision = loadRevision()
        val current = loadState(revision)
        if (current.state.matchesHost()) {
            return current
        }
        revisionCounter++
        revisionFlow.value += 1L
        return FocusState(current.state, current.revision, lock, revisionCounter)
    }

    /**
     * Refuses while a grant is pending, because the view would not yet reflect it.
     */
    suspend fun refreshView(): FocusView {
        val revision = loadRevision()
        clearStaleState(revision)
        if (pendingGrant != null) {
            throw OperationException(5)
        }
        return loadView(revision)
    }

    suspend fun hasPendingGrant(): Boolean {
        val revision = loadRevision()
        clearStaleState(revision)
        return pendingGrant != null
    }

    suspend fun hasReceipt(): Boolean {
        val revision = loadRevision()
        clearStaleState(revision)
        return pendingReceipt != null
    }

    /**
     * The epoch is checked both inside the transactor block and after mapping, so a session change
     * at any point fails the call as stale.
     */
    suspend fun fetchCapability(revision: Long): FocusCapability {
        val dto: FocusCapabilityDto = transactor.runFirstAttempt(dispatchContext) {
            checkRevision(revision)
            focusStore.getCapability()
        }
        val capability = dto.domain()
        checkRevision(revision)
        return capability
    }

    suspend fun loadView(revision: Long): FocusView {
        // The flow value is captured before loading; any mutating attempt that finishes during the
        // load changes it and the view is refused.
        val expectedRevision = revisionFlow.value
        val dto: FocusViewDto = transactor.runFirstAttempt(dispatchContext) {
            checkRevision(revision)
            focusStore.getView()
        }
        val state = dto.domain()
        checkRevision(revision)
        // A view is only valid if nothing changed the flow while it was loading.
        if (expectedRevision == revisionFlow.value) {
            return FocusView(state, revision, lock, revisionCounter)
        }
        Preconditions2.failStale()
    }

    suspend fun loadState(revision: Long): FocusState {
        val expectedRevision = revisionFlow.value
        val state = transactor.runFirstAttempt(dispatchContext) {
            checkRevision(revision)
            focusStore.getState()
        }.domain()
        checkRevision(revision)
        if (expectedRevision == revisionFlow.value) {
            return FocusState(state, revision, lock, revisionCounter)
        }
        Preconditions2.failStale()
    }

    /**
     * This resolves a receipt whose outcome is unknown. It returns NothingPending, ReceiptNotFound
     * (the receipt stays pending), or CommittedFocus once the receipt matches and the view has
     * caught up.
     */
    suspend fun processUpdate(): Any {
        val revision = loadRevision()
        if (!mutex.tryLock()) {
            throw OperationException(4)
        }
        try {
            clearStaleState(revision)
            if (pendingGrant != null) {
                throw OperationException(5)
            }
            val queued = pendingReceipt ?: return NothingPending
            val receipt = try {
                val dto: FocusReceiptDto = transactor.runFirstAttempt(dispatchContext) {
                    checkRevision(revision)
                    focusStore.getReceipt(queued.operationId)
                }
                dto.domain()
            } catch (kt1: ApiException) {
                // A changed epoch is reported as stale before the error is interpreted.
                checkRevision(revision)
                if (kt1.httpStatus != 404 || kt1.errorCode != 11031) {
                    throw kt1
                }
                return ReceiptNotFound
            }
            checkReceiptDomain(receipt, queued)
            val view = loadView(revision)
            if (view.state.revision < receipt.timestamp) {
                throw StaleViewException()
            }
            checkRevision(revision)
            pendingReceipt = null
            return CommittedFocus(receipt, view)
        } finally {
            revisionFlow.value += 1L
            mutex.unlock()
        }
    }

    /**
     * With withdrawOnStale, the pending grant is submitted again. Without it, the store is asked
     * for the grant; GrantNotFound leaves pendingGrant set.
     */
    suspend fun submitRequest(withdrawOnStale: Boolean): Any {
        val revision = loadRevision()
        if (!mutex.tryLock()) {
            throw OperationException(4)
        }
        try {
            clearStaleState(revision)
            val upd = pendingGrant ?: return NoPendingGrant
            if (withdrawOnStale) {
                return GrantApplied(submitGrant(upd))
            }
            val spec = try {
                transactor.runFirstAttempt(dispatchContext) {
                    checkRevision(revision)
                    focusStore.getGrant(upd.operationId)
                }.domain()
            } catch (kt1: ApiException) {
                checkRevision(revision)
                if (kt1.httpStatus != 404 || kt1.errorCode != 11038) {
                    throw kt1
                }
                return GrantNotFound
            }
            return GrantApplied(commitGrant(upd, spec))
        } finally {
            revisionFlow.value += 1L
            mutex.unlock()
        }
    }

    private suspend fun submitGrant(upd: PendingGrant): FocusState {
        try {
            val spec = try {
                transactor.runSecondAttempt(dispatchContext) {
                    // Recording the grant inside the block means it stays pending if the request
                    // fails in a way that keeps it.
                    pendingGrant = upd
                    focusStore.submitGrant(upd)
                }.domain()
            } catch (kt1: ApiException) {
                if (kt1.httpStatus in 400..499) {
                    if (kt1.errorCode in clearGrantCodes)
                        pendingGrant = null
                }
                throw kt1
            }
            return commitGrant(upd, spec)
        } finally {
            revisionFlow.value += 1L
        }
    }

    /**
     * For example, if upd.revision is 100, the spec must name this operation, the matching action
     * and revision 101. The loaded state's keepAliveNanos must be at least 101. For a withdrawal
     * grantDto is null, so the spec fingerprint must be null too.
     */
    private suspend fun commitGrant(upd: PendingGrant, ui2: GrantSpec): FocusState {
        val grantDto = upd.grantDto
        val expectedAction = if (grantDto != null) "GRANT" else "WITHDRAW"

        if (ui2.purpose != upd.operationId ||
            ui2.action != expectedAction ||
            ui2.revision != upd.revision + 1 ||
            ui2.fingerprint != grantDto?.fingerprint()
        ) {
            ResponseCheck.mismatch()
        }
        // The state is loaded under the epoch captured when the grant was created, so the grant is
        // only committed if the session has not changed since.
        val state = loadState(upd.snapshot)
        if (state.state.keepAliveNanos < ui2.revision) {
            ResponseCheck.mismatch()
        }
        checkRevision(upd.snapshot)
        // A confirmed grant settles only the pending grant; a pending focus receipt is left for
        // processUpdate to resolve.
        pendingGrant = null
        return state
    }
}
