/*
 * Holds the sleep-archive screen state in one MutableStateFlow and drives it from coroutines in
 * viewModelScope. On creation, and whenever the signed-in account changes, it reloads this
 * account's journaled operations from ioDispatcher, then queries consent info from repository and
 * folds it into the state. An operation is saved to the journal before it is sent and stays
 * pending until a receipt, rejection or block settles it; settling removes its journal record.
 * Nearly every step after a suspension calls isSessionValid, which resets the whole state and
 * restarts loading if the account differs from the one the state was built for.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.util.Base64
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * userIdProvider is read again on every session check. When sessionProvider is null, requests go
 * out with no session config, and grant is always computed with a block reason.
 */
class SleepArchiveViewModel(
  private val repository: MultiRoleHolder,
  private val userIdProvider: () -> String?,
  private val ioDispatcher: SleepProfileJournal,
  private val remoteFetcher: suspend () -> ByteArray?,
  private val sessionProvider: (() -> RequestConfig?)?,
) : BaseViewModel() {

  private val emptyListCache: () -> Any? = ValueSupplier4(22)

  private val defaultSettings: () -> Any? = DefaultSettings

  /**
   * The initial state comes from the account at construction. A null account starts with a sign-in
   * prompt and no data, and launchFetch refuses to run for it.
   */
  private val uiStateFlow = MutableStateFlow(
    userIdProvider().let { accountId ->
      SleepProfileUiState(
        accountId = accountId,
        busy = false,
        consent = null,
        sources = emptyList(),
        grant = null,
        noticeText = null,
        canRevoke = false,
        canManageExclusions = false,
        pageState = null,
        pageNote = null,
        nights = emptyList(),
        controls = emptyList(),
        nextCursor = null,
        resolved = emptyList(),
        pending = null,
        deferred = emptyList(),
        journalBlocked = false,
        receipt = null,
        message = if (accountId == null) "请先登录" else null,
        notOpen = false,
      )
    }
  )

  val uiStateHolder = uiStateFlow.asStateFlow()

  /**
   * Encoded bytes from remoteFetcher, kept until the account changes. A failed or null fetch
   * leaves it null, so the next refresh tries again. It feeds resolveAccess and is shown as
   * noticeText.
   */
  private var pendingKey: String? = null

  /**
   * Journal recovery runs before the status query so that pending and journalBlocked are already
   * set when applyArchiveState computes the block reason.
   */
  init {
    launchFetch {
      retryPendingOperations()
      refreshArchiveStatus(resetMessage = false)
    }
  }

  /**
   * Returns the live account only when it matches the account the state was built for; during an
   * account switch it returns null.
   */
  fun currentUserId(): String? = userIdProvider()?.takeIf { it == uiStateFlow.value.accountId }

  /**
   * Single-flight guard: a call is dropped while busy, when there is no account, or when
   * isSessionValid has just reset the state. busy is set before launch, so the check and the set
   * both happen on the calling thread. The finally block clears busy even when the task throws or
   * is cancelled.
   */
  private fun launchFetch(task: suspend () -> Unit) {
    val state = uiStateFlow
    if (state.value.busy || !isSessionValid() || state.value.accountId == null) return
    state.update { it.copy(busy = true) }
    viewModelScope.launch {
      try {
        task()
      } finally {
        uiStateFlow.update { it.copy(busy = false) }
      }
    }
  }

  /**
   * Returns the active scope's expiresAt as the id. When consent is missing, not ACTIVE or has no
   * expiresAt, it writes an error message into the state and returns null, so callers only need a
   * null check.
   */
  fun requireActiveArchiveId(): Long? {
    val consent = uiStateFlow.value.consent
    val scopeId = consent?.info?.expiresAt
    if (consent != null && consent.info.status == ScopeStatus.ACTIVE && scopeId != null) {
      return scopeId
    }
    showError("健康档案未开启，不能管理排除")
    return null
  }

  private fun applyArchiveState(consent: ConsentInfo) {
    uiStateFlow.update { state ->
      val current = state.consent
      // scopeChanged is true only when an earlier consent exists and its info differs, so the
      // first load never counts as a change.
      val scopeChanged = current != null && current.info != consent.info
      // resetDisplay is true on the first load, or when scope, consent status, revision, policy
      // version or view settings differ. Example: the same info but a revision going from 3 to 4
      // clears pageState, pageNote and nights but keeps controls.
      val resetDisplay = !(!scopeChanged && current != null &&
        current.consentStatus == consent.consentStatus && current.revision == consent.revision &&
        current.policyVersion == consent.policyVersion && current.viewSettings == consent.viewSettings)
      val active = consent.info.status == ScopeStatus.ACTIVE
      // Builds one row per SourceKind entry, in enum order. Admitted wins over pending; a pending
      // source lists its decoded reasons; anything else is marked as not offered.
      val sources = SourceKind.entries.map { kind ->
        val pendingSource = consent.pendingSources.firstOrNull { WireEnums.decode(it.source) == kind }
        val status = if (consent.admittedSources.any { WireEnums.decode(it.source) == kind }) {
          "可以计入"
        } else if (pendingSource != null) {
          // Reasons that decode to null are dropped, and duplicates collapse before formatting.
          val reasons = pendingSource.reasons.mapNotNull { WireEnums.decode(it) as ProfileReason? }
            .distinct()
            .joinToString("；", transform = SleepTextFormatter::reason)
          if (reasons.isEmpty()) "还在确认，暂不计入" else "还在确认，暂不计入（$reasons）"
        } else {
          "本期不提供"
        }
        SourceRow(kind, SleepTextFormatter.wearableName(kind), status)
      }
      val key = pendingKey
      // Block reasons in priority order: an unreadable journal, then an unconfirmed pending
      // operation, then a missing sessionProvider. The same rule is repeated in clearPendingState,
      // and the two must stay in step.
      val blockReason = when {
        state.journalBlocked -> "有操作记录无法读取，暂不发送新的操作"
        state.pending != null -> "上一次操作的结果还没确认"
        else -> null
      } ?: if (sessionProvider == null) "无法确认当前登录的账号，暂时不能操作" else null
      val grant = SleepTextFormatter.resolveAccess(consent, key, blockReason)
      state.copy(
        consent = consent,
        sources = sources,
        grant = grant,
        noticeText = pendingKey,
        canRevoke = consent.info.status == ScopeStatus.ACTIVE && consent.consentStatus == ConsentStatus2.GRANTED &&
          consent.activeGrant != null,
        canManageExclusions = active,
        pageState = if (resetDisplay) null else state.pageState,
        pageNote = if (resetDisplay) null else state.pageNote,
        nights = if (resetDisplay) emptyList() else state.nights,
        controls = if (!scopeChanged && active) state.controls else emptyList(),
        nextCursor = if (!scopeChanged && active) state.nextCursor else null,
        resolved = if (!scopeChanged && active) state.resolved else emptyList(),
        message = if (scopeChanged) "健康档案范围已变化，之前显示的内容已清除" else state.message,
      )
    }
  }

  private fun setDisplayMessage(message: String?, notOpen: Boolean) {
    updateStateForClosedProfile(message, notOpen)
  }

  /**
   * Clears everything derived from consent, but leaves pending, deferred and pendingKey untouched.
   * With a null message, the old message is kept only while the journal is blocked, so that
   * warning is not lost.
   */
  private fun updateStateForClosedProfile(message: String?, notOpen: Boolean) {
    uiStateFlow.update { state ->
      state.copy(
        consent = null,
        sources = emptyList(),
        grant = null,
        canRevoke = false,
        canManageExclusions = false,
        pageState = null,
        pageNote = null,
        nights = emptyList(),
        controls = emptyList(),
        nextCursor = null,
        resolved = emptyList(),
        message = message ?: state.message.takeIf { state.journalBlocked },
        notOpen = notOpen,
      )
    }
  }

  /**
   * Removes the operation by id from both pending and deferred, then recomputes grant, since the
   * block reason may have lifted.
   */
  private fun removePendingOperation(request: SyncRequest) {
    uiStateFlow.update { state ->
      state.copy(
        pending = state.pending?.takeIf { it.operationId != request.operationId },
        deferred = state.deferred.filter { it.operationId != request.operationId },
      )
    }
    clearPendingState()
  }

  /**
   * Only deletes this operation's journal record for its account. Cancellation is rethrown so
   * coroutine cancellation still propagates.
   */
  private suspend fun sendOperationRequest(request: SyncRequest) {
    try {
      val accountId = request.accountId
      val operationId = request.operationId
      ioDispatcher.transact { ioDispatcher.removeRecord(operationId, accountId) }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      // failures are ignored here
    }
  }

  /**
   * Reloads this account's journal without resending anything. A failed read becomes a snapshot
   * with one unreadable record, which sets journalBlocked. Only records from this clientId and
   * account are kept. The first non-deferred record becomes pending, and the deferred ones are
   * listed.
   */
  private suspend fun retryPendingOperations() {
    val accountId = uiStateFlow.value.accountId ?: return
    val snapshot = try {
      ioDispatcher.transact { ioDispatcher.readRecords(accountId) }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      PendingSnapshot(1, emptyList())
    }
    // The read suspended, so the account may have changed; a reset state must not receive the old
    // account's records.
    if (!isSessionValid()) return
    val operations = snapshot.operations.filter {
      it.clientId == ioDispatcher.clientId && it.accountId == accountId
    }
    uiStateFlow.update { state ->
      state.copy(
        pending = operations.firstOrNull { !it.deferred },
        deferred = operations.filter { it.deferred },
        journalBlocked = snapshot.unreadable > 0,
        message = if (snapshot.unreadable > 0) "有操作记录无法读取，暂不发送新的操作" else state.message,
      )
    }
    clearPendingState()
  }

  private suspend fun refreshArchiveStatus(resetMessage: Boolean) {
    if (pendingKey == null) {
      pendingKey = try {
        remoteFetcher()?.let { ByteStrings.encode(it) }
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        null
      }
    }
    // query takes a fetch lambda and a parser; its result is handled below as found, failed or
    // unavailable.
    val result = repository.query({ repository.fetchConsentInfo() }, { ConsentInfo.parse(it) })
    when (result) {
      is QueryFound -> if (isSessionValid()) {
        if (resetMessage) {
          // resetMessage clears an old message unless it is the journal-blocked warning.
          uiStateFlow.update { it.copy(message = if (it.journalBlocked) it.message else null) }
        }
        uiStateFlow.update { it.copy(notOpen = false) }
        applyArchiveState(result.value as ConsentInfo)
      }
      is QueryFailed -> if (isSessionValid()) {
        val error = result.error
        // NOT_OPENED, like NOT_DEPLOYED below, shows the not-open view with no message. Other
        // errors clear the profile and show the described error.
        if (error.reason == ErrorReason.NOT_OPENED) {
          setDisplayMessage(null, true)
        } else {
          setDisplayMessage(KeyEventDispatch.describeError(error), false)
        }
      }
      is QueryUnavailable -> if (isSessionValid()) {
        val status = result.status
        if (status == ServiceStatus.NOT_DEPLOYED) {
          setDisplayMessage(null, true)
        } else {
          setDisplayMessage(KeyEventDispatch.describeStatus(status), false)
        }
      }
    }
  }

  /**
   * Looks up the receipt of an operation whose result is unknown, by operationId; ordinal 0 is
   * consent and 1 is exclusion. A receipt is applied only if its action matches, and for
   * exclusions its targetKey too. A mismatch or a failed lookup leaves the operation pending and
   * only shows a message.
   */
  private suspend fun handleOperationResult(request: SyncRequest) {
    val kind = request.kind
    val operationId = request.operationId
    when (kind.ordinal) {
      0 -> {
        val result = repository.query(
          { repository.fetchConsentReceipt(operationId) },
          { ConsentReceipt.parse(it, operationId) },
        )
        when (result) {
          is QueryFound -> {
            if (!isSessionValid()) return
            val receipt = result.value as ConsentReceipt
            if (receipt.action.name != request.action) {
              showError("查到的结果和这次操作对不上，结果仍待确认")
              return
            }
            applyOperationOutcome(request, receipt)
          }
          is QueryFailed -> if (isSessionValid()) showError(KeyEventDispatch.describeQueryError(result.error))
          is QueryUnavailable -> if (isSessionValid()) {
            showError("还没查到结果：" + KeyEventDispatch.describeStatus(result.status))
          }
        }
      }
      1 -> {
        val result = repository.query(
          { repository.fetchExclusionReceipt(operationId) },
          { ExclusionReceipt.parse(it, operationId) },
        )
        when (result) {
          is QueryFound -> {
            if (!isSessionValid()) return
            val receipt = result.value as ExclusionReceipt
            if (receipt.action.name == request.action && receipt.targetKey == request.targetKey) {
              applyExcludeOutcome(request, receipt)
              return
            }
            showError("查到的结果和这次操作对不上，结果仍待确认")
          }
          is QueryFailed -> if (isSessionValid()) showError(KeyEventDispatch.describeQueryError(result.error))
          is QueryUnavailable -> if (isSessionValid()) {
            showError("还没查到结果：" + KeyEventDispatch.describeStatus(result.status))
          }
        }
      }
      else -> throw NoWhenBranchMatchedException()
    }
  }

  private suspend fun handleReplayOperation(
    request: SyncRequest,
    error: ArchiveState,
  ) {
    // OPERATION_ID_USED means this id already reached the server, so the journal record is kept
    // and the original result is looked up instead. Any other reason deletes the record, clears
    // pending and shows the error. It also reloads status when the error's recovery is
    // USER_REPLAY.
    if (error.reason == ErrorReason.OPERATION_ID_USED) {
      showError("这次操作的编号已经用过，先查询它原来的结果")
      handleOperationResult(request)
      return
    }
    sendOperationRequest(request)
    removePendingOperation(request)
    showError(KeyEventDispatch.describeError(error))
    if (error.reason.recovery == ErrorRecovery.USER_REPLAY) refreshArchiveStatus(resetMessage = false)
  }

  /**
   * Recomputes only grant, from current consent, pendingKey and the block reason; with no consent,
   * grant stays null. It is called after pending, deferred or journalBlocked change.
   */
  private fun clearPendingState() {
    uiStateFlow.update { state ->
      state.copy(
        grant = state.consent?.let {
          val key = pendingKey
          val blockReason = when {
            state.journalBlocked -> "有操作记录无法读取，暂不发送新的操作"
            state.pending != null -> "上一次操作的结果还没确认"
            else -> null
          } ?: if (sessionProvider == null) "无法确认当前登录的账号，暂时不能操作" else null
          SleepTextFormatter.resolveAccess(it, key, blockReason)
        },
      )
    }
  }

  /**
   * Returns true when the live account equals the state's account. Otherwise it replaces the whole
   * state, including busy and pending, drops pendingKey and, for a non-null account, reloads the
   * journal and status in a new coroutine. It then returns false so the caller abandons its work.
   * The reload bypasses launchFetch, so busy stays false while it runs.
   */
  fun isSessionValid(): Boolean {
    val accountId = userIdProvider()
    if (accountId == uiStateFlow.value.accountId) return true
    uiStateFlow.value = SleepProfileUiState(
      accountId = accountId,
      busy = false,
      consent = null,
      sources = emptyList(),
      grant = null,
      noticeText = null,
      canRevoke = false,
      canManageExclusions = false,
      pageState = null,
      pageNote = null,
      nights = emptyList(),
      controls = emptyList(),
      nextCursor = null,
      resolved = emptyList(),
      pending = null,
      deferred = emptyList(),
      journalBlocked = false,
      receipt = null,
      message = if (accountId == null) "请先登录" else null,
      notOpen = false,
    )
    pendingKey = null
    if (accountId != null) {
      viewModelScope.launch {
        retryPendingOperations()
        refreshArchiveStatus(resetMessage = true)
      }
    }
    return false
  }

  /**
   * Also used for non-error notices; passing null clears the message.
   */
  private fun showError(message: String?) {
    uiStateFlow.update { state ->
      state.copy(
        message = message,
      )
    }
  }

  /**
   * Settles a consent operation: deletes its journal record, removes it from pending and applies
   * the receipt's scopeEpoch as current consent. current is true only when acceptedAt equals the
   * scope's expiresAt. Example: acceptedAt 7 against expiresAt 9 appends a note that the operation
   * belonged to an earlier scope.
   */
  private suspend fun applyOperationOutcome(request: SyncRequest, receipt: ConsentReceipt) {
    sendOperationRequest(request)
    removePendingOperation(request)
    val scope = receipt.scopeEpoch
    val changed = receipt.changed
    val action = receipt.action
    val acceptedAt = receipt.acceptedAt
    val scopeId = scope.info.expiresAt
    val current = scopeId != null && acceptedAt == scopeId
    // Ordinal 0 is the enable action and 1 the stop action; changed picks between the changed
    // wording and the already-so wording.
    val text = when (action.ordinal) {
      0 -> if (changed) "当时已开启睡眠档案" else "当时睡眠档案本来就是开启的，没有变化"
      1 -> if (changed) "当时已停止使用睡眠档案" else "当时本来就已停止，没有变化"
      else -> throw NoWhenBranchMatchedException()
    }
    applyArchiveState(scope)
    uiStateFlow.update { state ->
      state.copy(
        receipt = ReceiptView(
          request.kind, receipt.receiptId, action.name, receipt.changed,
          text + (if (current) "" else "（这次操作属于之前的健康档案范围，对现在的档案不生效）"),
          current,
        ),
        message = "这是那次操作的处理结果；现在的状态以上面显示的为准",
      )
    }
  }

  // Replaces the item with the receipt's target key, dropping it when no replacement is given.
  private fun replaceTarget(
    items: List<ExclusionItem>,
    receipt: ExclusionReceipt,
    replacement: ExclusionItem?,
  ): ArrayList<ExclusionItem> {
    val result = ArrayList<ExclusionItem>()
    for (item in items) {
      // Every item matching the key is replaced, not only the first, and order is kept.
      val kept = if (item.targetKey == receipt.targetKey) replacement else item
      if (kept != null) {
        result.add(kept)
      }
    }
    return result
  }

  /**
   * current requires the receipt to have been accepted in its own scope and that scope to equal
   * the one on screen. A stale receipt passes a null replacement, so the target is dropped from
   * resolved and controls. The night page is always cleared. A scope mismatch triggers a status
   * reload.
   */
  private suspend fun applyExcludeOutcome(request: SyncRequest, receipt: ExclusionReceipt) {
    sendOperationRequest(request)
    removePendingOperation(request)
    val expectedEpoch = uiStateFlow.value.consent?.info?.expiresAt
    val acceptedAt = receipt.acceptedAt
    val action = receipt.action
    val receiptEpoch = receipt.scope.expiresAt
    val current = receiptEpoch != null && acceptedAt == receiptEpoch && receiptEpoch == expectedEpoch
    // An unchanged result takes priority over the action, and any action other than EXCLUDE is
    // worded as lifting the exclusion.
    val text = when {
      !receipt.changed -> "当时没有变化"
      action == AllowedAction.EXCLUDE -> "当时已设置此项排除"
      else -> "当时已解除此项排除（是否计入档案还要看其他条件）"
    }
    uiStateFlow.update { state ->
      val item = if (current) receipt.item else null
      val view = ReceiptView(
        request.kind, receipt.receiptId, action.name, receipt.changed,
        text + (if (current) "" else "（这次操作属于之前的健康档案范围，对现在的档案不生效）"),
        current,
      )
      val resolved = replaceTarget(state.resolved, receipt, item)
      val controls = replaceTarget(state.controls, receipt, item)
      state.copy(
        pageState = null,
        pageNote = null,
        nights = emptyList(),
        controls = controls,
        resolved = resolved,
        receipt = view,
        message = "这是那次操作的处理结果；现在的状态以下面显示的为准",
      )
    }
    if (receiptEpoch != expectedEpoch) refreshArchiveStatus(resetMessage = false)
  }

  /**
   * Checks that the session config belongs to accountId. With no provider it succeeds with null,
   * so requests go out without a session. A provider returning null, or a config for another
   * account, gives a failure.
   */
  fun validateSessionToken(accountId: String): Result<RequestConfig?> {
    val provider = sessionProvider ?: return Result.success(null)
    val config = provider() ?: return Result.failure(IllegalStateException())
    if (config.accountId == accountId) {
      return Result.success(config)
    }
    return Result.failure(IllegalStateException())
  }

  /**
   * The request is written to the journal before it is sent; if that save fails, nothing is sent.
   */
  private suspend fun submitOperation(request: SyncRequest, session: RequestConfig?) {
    try {
      ioDispatcher.transact { ioDispatcher.saveRecord(request) }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      showError("操作记录没能保存，这次没有发送")
      return
    }
    // The journal write suspended, so the session is checked again. If the provider now returns a
    // different config or the account has moved, the journal record is deleted and nothing is
    // sent.
    if (session != null) {
      val provider = sessionProvider
      if (provider?.invoke() != session || userIdProvider() != session.accountId) {
        sendOperationRequest(request)
        if (isSessionValid()) {
          showError("登录状态已变化，这次没有发送")
        }
        return
      }
    }
    // Marking the request pending makes the block reason stop other operations until its outcome
    // is settled.
    uiStateFlow.update { state ->
      state.copy(
        pending = request,
        message = null,
      )
    }
    clearPendingState()
    // This submitted copy is written back to the journal only when the outcome stays pending.
    val submitted = request.copy(submitted = true)
    val payloadText = request.payload
    val actionName = request.action
    val operationId = request.operationId
    // The payload is stored on the request as Base64 text. valueOf throws for an action name that
    // is not a constant of the enum, and exclusions require a targetKey.
    val outcome = when (request.kind.ordinal) {
      0 -> {
        val action = ConsentAction.valueOf(actionName)
        val payload = Base64.getDecoder().decode(payloadText)
        repository.submit(
          { repository.sendConsentChange(payload, session) },
          { ConsentReceipt.parse(it, operationId, action) },
        )
      }
      1 -> {
        val action = AllowedAction.valueOf(actionName)
        val targetKey = requireNotNull(request.targetKey)
        val payload = Base64.getDecoder().decode(payloadText)
        repository.submit(
          { repository.sendExclusionChange(payload, session) },
          { ExclusionReceipt.parse(it, operationId, action, targetKey) },
        )
      }
      else -> throw NoWhenBranchMatchedException()
    }
    when (outcome) {
      is SubmitAccepted -> {
        if (!isSessionValid()) return
        when (val value = outcome.value) {
          is ConsentReceipt -> applyOperationOutcome(request, value)
          is ExclusionReceipt -> applyExcludeOutcome(request, value)
        }
      }
      is SubmitRejected -> if (isSessionValid()) handleReplayOperation(request, outcome.error)
      is SubmitPending -> {
        runCatching { ioDispatcher.transact { ioDispatcher.saveRecord(submitted) } }
        if (!isSessionValid()) return
        uiStateFlow.update { it.copy(pending = submitted) }
        val status = outcome.status
        showError(
          if (status != ServiceStatus.SIGNED_OUT && status != ServiceStatus.SESSION_CHANGED) {
            "正在确认结果，请稍后点「刷新」"
          } else {
            "登录状态变了，这次操作还在确认结果。重新登录后请点「刷新」"
          }
        )
      }
      // The request was not sent, so its journal record is deleted. Pending is cleared and the
      // message shown only when the account is unchanged.
      SubmitBlocked -> {
        sendOperationRequest(request)
        if (isSessionValid()) {
          uiStateFlow.update { it.copy(pending = null) }
          clearPendingState()
          showError("这次没有发送：登录状态已变化或需要重新登录，请确认账号后再操作")
        }
      }
    }
  }

}
