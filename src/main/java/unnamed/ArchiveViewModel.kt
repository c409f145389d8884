/*
 * Drives a paged list of sources plus a single-source detail and undo flow, publishing everything
 * through one StateFlow of SourceData. Each user action bumps a generation counter, cancels the
 * previous job and launches a coroutine. That coroutine refreshes the session, checks the health
 * repository snapshot (version plus pending account id), reads the scope state, calls the API,
 * then re-verifies before writing state. A snapshot change, seen either by the init collector or
 * by syncSnapshot before a load, wipes paging progress and returns to an initial state. Failures
 * all funnel into handleLoadError, which picks a signed-out, forbidden, per-source or list-level
 * error state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Stores the loaded source page state and coordinates local source actions.
 */
class ArchiveViewModel(
    credentialClient: CredentialClient,
    registrationService: RegistrationService,
    private val healthRepository: HealthDataRepository,
    private val taskRunner: ApiService,
) : BaseViewModel() {
    /**
     * Token for the latest request: each coroutine captures the value bumpGeneration returns, and
     * isCurrent rejects results once it has moved on. fetchArchive and handleLoadError also raise
     * it directly, which invalidates a request without cancelling its job.
     */
    private var generation = 0L
    /**
     * The constructor's CredentialClient is stored as sourceReader, so the cast back to
     * CredentialClient in fetchArchive matches what is put in here.
     */
    private val serviceHolder = ParsedField(
        diagnostics = 24,
        sourceReader = credentialClient,
        archiveService = registrationService,
    )

    /**
     * Every method replaces this value with a copy or a fresh SourceData instead of changing it in
     * place.
     */
    private val uiState = MutableStateFlow(SourceData())
    val uiStateFlow: StateFlow<SourceData> = uiState.asStateFlow()

    /**
     * The snapshot this view model last accepted, compared with the repository's current value to
     * detect a version or account change; it starts from the repository at construction.
     */
    private var lastSnapshot = currentSnapshot()
    /**
     * Account from the most recent scope read; its revision is compared with the next read to
     * detect that the archive changed.
     */
    private var activeArchive: Account? = null
    /**
     * Record from the last successful detail load; undoChanges rebuilds the source summary from it
     * after confirming.
     */
    private var pendingSource: DeviceRecord? = null
    private var pendingAction: ArchivePlan? = null
    private var loadCount = 0
    /**
     * Source ids already delivered in this paging session, used to drop duplicates across pages;
     * loadCount counts the ids kept.
     */
    private val seenItems = linkedSetOf<String>()
    private var activeJob: Job? = null

    init {
        // UNDISPATCHED runs the collector on the calling thread until its first suspension, so the
        // repository's current value is compared before init returns; it equals lastSnapshot, so
        // that first emission resets nothing.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            // collectLatest would cancel an unfinished block on a newer value, but the block never
            // suspends, so each value is handled in full.
            healthRepository.holder.collectLatest { archiveState ->
                val snapshot = ApiRequest(archiveState.version, archiveState.pending?.accountId)
                if (snapshot == lastSnapshot) return@collectLatest
                // Bumping first cancels the running job before the fields it reads are cleared.
                bumpGeneration()
                seenItems.clear()
                loadCount = 0
                lastSnapshot = snapshot
                activeArchive = null
                pendingSource = null
                pendingAction = null
                uiState.value = initialStateFor(snapshot)
            }
        }
    }

    /**
     * append false loads a fresh first page that replaces the list; append true continues from the
     * stored cursor.
     */
    fun loadMore(append: Boolean) {
        syncSnapshot()
        // isRetry stays set while an undo is confirmed, and list loads are refused until it
        // clears.
        if (uiState.value.isRetry) return
        if (append) {
            // Appends need a ready state and no running job, so repeated scroll triggers don't
            // stack; a refresh instead cancels the running job through bumpGeneration.
            if (!uiState.value.isReady) return
            if (activeJob?.isActive == true) return
        }
        val scopedSourceId = if (append) {
            // The cursor lives in sourceId; null means there is no further page, so the append
            // stops here.
            uiState.value.sourceId ?: return
        } else {
            null
        }
        val requestedPageSize = if (append) {
            // Caps the list at 500 items: with 490 loaded the request asks for 10; at 500 or more
            // the size is zero or negative and the check below returns.
            minOf(20, 500 - uiState.value.items.size)
        } else {
            20
        }
        if (requestedPageSize <= 0) {
            return
        }
        val requestGeneration = bumpGeneration()
        pendingSource = null
        // Appending keeps the current status so the list stays visible, while a refresh shows
        // LOADING; isRefreshing marks that items are already on screen.
        uiState.value = uiState.value.copy(
            status = if (append) uiState.value.status else LoadState.LOADING,
            isLoadMore = append,
            isRefreshing = uiState.value.items.isNotEmpty(),
            label = null,
            lastError = null,
            detail = null,
        )
        // Stored so the next bumpGeneration can cancel it.
        activeJob = viewModelScope.launch {
            loadPage(
                generation = requestGeneration,
                cursor = scopedSourceId,
                requestedPageSize = requestedPageSize,
                append = append,
            )
        }
    }

    /**
     * The source being opened is tracked in the lastError slot, which holds its summary through
     * loading, success and failure.
     */
    fun openSource(sourceId: String) {
        syncSnapshot()
        if (uiState.value.isRetry) return
        // Reopening the source already shown keeps its previous detail and notice and marks them
        // historical; opening a different id starts blank.
        val current = uiState.value.lastError?.takeIf { it.sourceId == sourceId }
        val requestGeneration = bumpGeneration()
        pendingSource = null
        uiState.value = uiState.value.copy(
            lastError = SourceSummary(
                sourceId = sourceId,
                status = LoadState.LOADING,
                detail = current?.detail,
                historical = current?.detail != null,
                notice = current?.notice,
            ),
            detail = null,
        )
        activeJob = viewModelScope.launch {
            loadSourceDetail(requestGeneration, sourceId)
        }
    }

    /**
     * Sets isRetry, which blocks loadMore, openSource and dismissPendingAction until undoChanges
     * finishes or handleLoadError clears it.
     */
    fun startUndo(token: String, actionToken: ArchivePlan) {
        val requestGeneration = bumpGeneration()
        val currentDetail = uiState.value.lastError
        uiState.value = uiState.value.copy(
            lastError = currentDetail?.copy(label = "正在确认撤销状态，请稍候。"),
            isRetry = true,
        )
        activeJob = viewModelScope.launch {
            undoChanges(
                generation = requestGeneration,
                actionToken = actionToken,
                token = token,
            )
        }
    }

    /**
     * Drops any source detail and undo in progress and cancels the job, but keeps the list items
     * and list status.
     */
    fun cancelPending() {
        bumpGeneration()
        pendingSource = null
        pendingAction = null
        uiState.value = uiState.value.copy(
            isLoadMore = false,
            lastError = null,
            detail = null,
            isRetry = false,
        )
    }

    /**
     * Ignored while an undo confirmation runs; otherwise only the action detail is cleared.
     */
    fun dismissPendingAction() {
        if (uiState.value.isRetry) return
        pendingAction = null
        uiState.value = uiState.value.copy(detail = null)
    }

    /**
     * Unlike syncSnapshot, resets even when the snapshot has not changed.
     */
    fun resetState() {
        bumpGeneration()
        seenItems.clear()
        loadCount = 0
        val snapshot = currentSnapshot()
        lastSnapshot = snapshot
        activeArchive = null
        pendingSource = null
        pendingAction = null
        uiState.value = initialStateFor(snapshot)
    }

    /**
     * Catches a repository change the collector has not delivered yet, so a new request never
     * starts from stale paging state.
     */
    private fun syncSnapshot() {
        val snapshot = currentSnapshot()
        if (snapshot == lastSnapshot) return
        bumpGeneration()
        seenItems.clear()
        loadCount = 0
        lastSnapshot = snapshot
        activeArchive = null
        pendingSource = null
        pendingAction = null
        uiState.value = initialStateFor(snapshot)
    }

    /**
     * Increments, cancels the previous job and drops the pending action, then returns the new
     * value for the caller to capture.
     */
    private fun bumpGeneration(): Long {
        generation += 1
        activeJob?.cancel()
        activeJob = null
        pendingAction = null
        return generation
    }

    /**
     * False for a null snapshot; otherwise the generation, the accepted snapshot and the
     * repository's live snapshot must all agree.
     */
    private fun isCurrent(snapshot: ApiRequest?, generation: Long): Boolean =
        generation == this.generation && snapshot != null && snapshot == lastSnapshot && snapshot == currentSnapshot()

    private fun currentSnapshot(): ApiRequest {
        val healthState = healthRepository.holder.value
        return ApiRequest(
            version = healthState.version,
            accountId = healthState.pending?.accountId,
        )
    }

    /**
     * The session is refreshed before the snapshot is read, so the snapshot reflects whatever the
     * refresh changed in the repository.
     */
    private suspend fun fetchSnapshot(generation: Long): ApiRequest {
        taskRunner.refreshSession()
        coroutineContext.ensureActive()
        val snapshot = currentSnapshot()
        // While the accepted snapshot still has version 0, the live one is adopted so that
        // isCurrent can match it.
        if (lastSnapshot.version == 0L) {
            lastSnapshot = snapshot
        }
        // handleLoadError turns this exception into the signed-out state.
        if (snapshot.accountId == null) throw MissingTokenException()
        verifyArchive(snapshot, generation, null)
        return snapshot
    }

    /**
     * Returns null when the scope state belongs to another account; callers then return without
     * touching state. The first read after a reset accepts any revision.
     */
    private suspend fun fetchArchive(snapshot: ApiRequest, generation: Long): Account? {
        val response = (serviceHolder.sourceReader as CredentialClient).loadScopeState()
        verifyArchive(snapshot, generation, null)
        if (response.accountId != snapshot.accountId) {
            Logger2.reportInvalidState()
            return null
        }
        // A revision different from the last read means the archive changed under the session:
        // paging is wiped, an error state is published, and the throw makes callers return
        // quietly.
        if (activeArchive?.let { it.revision != response.revision } == true) {
            // Raised directly rather than through bumpGeneration; this job ends through the throw
            // below, and any other result is rejected by isCurrent.
            this.generation += 1
            activeArchive = response
            pendingSource = null
            pendingAction = null
            seenItems.clear()
            loadCount = 0
            uiState.value = SourceData(
                status = LoadState.ERROR,
                label = "健康档案范围已变化，旧来源及操作已停止。请重新读取当前来源。",
            )
            throw ArchiveChangedException()
        }
        activeArchive = response
        return response
    }

    /** Stops a request whose snapshot, generation or archive revision is no longer the current one. */
    private suspend fun verifyArchive(snapshot: ApiRequest, generation: Long, archive: Account?) {
        // With a null archive only the snapshot and generation are checked; otherwise the revision
        // must also equal activeArchive's.
        coroutineContext.ensureActive()
        if (isCurrent(snapshot, generation)) {
            if (archive == null) return
            if (activeArchive?.revision == archive.revision) return
        }
        Logger2.reportInvalidState()
    }

    /**
     * Branches are tried in order: authentication, restricted access, per-source failures
     * (fromRetry), then list failures.
     */
    private suspend fun handleLoadError(
        t: Exception,
        snapshot: ApiRequest?,
        fromRetry: Boolean,
    ) {
        pendingAction = null
        // Sign-out replaces the whole state, list included, and advances generation so late
        // results are rejected.
        if (t is MissingTokenException || (t as? ApiException)?.status == 401) {
            uiState.value = SourceData(
                status = LoadState.SIGNED_OUT,
                label = "登录状态已失效，请重新登录。",
            )
            pendingSource = null
            activeArchive = null
            generation += 1
            // Reloads the repository only when the failed request's snapshot is still live and had
            // an account; failures of the two caught types are ignored.
            if (snapshot == currentSnapshot() && snapshot?.accountId != null) {
                try {
                    healthRepository.load(snapshot.version)
                } catch (e: ApiRetryException) {
                    // A failed reload leaves the signed-out state in place.
                } catch (e: ApiStateException) {
                    // A failed reload leaves the signed-out state in place.
                }
            }
            return
        }

        val errorStatus = LoadState.ERROR

        // Status 403 or code 13005 gives FORBIDDEN, while code 13014 gives ERROR with its own
        // message; both clear paging and keep only the opened source's id.
        if (t is ApiException && (t.status == 403 || t.code in setOf(13005, 13014))) {
            val code = t.code
            pendingSource = null
            activeArchive = null
            seenItems.clear()
            loadCount = 0
            val status = if (code != 13014) LoadState.FORBIDDEN else errorStatus
            val detail = if (code == 13014) {
                "健康档案恢复尚未就绪，来源暂不可读取。"
            } else {
                "当前健康档案访问受限，来源暂不可读取。"
            }
            val existingError = uiState.value.lastError
            uiState.value = SourceData(
                status = status,
                label = detail,
                lastError = existingError?.let {
                    SourceSummary(
                        sourceId = it.sourceId,
                        status = status,
                        label = detail,
                    )
                },
            )
            return
        }

        // fromRetry is true for detail and undo requests: only the source summary changes, and the
        // list is left as it is.
        if (fromRetry) {
            pendingSource = null
            // A not-found failure drops the previous detail instead of keeping it as historical.
            val notFound = t is ApiException && (t.status == 404 || t.code == 13003)
            val value = uiState.value
            val previousError = uiState.value.lastError
            val errorSummary = previousError?.let {
                val detail = it.detail
                SourceSummary(
                    sourceId = it.sourceId,
                    status = if (notFound) LoadState.NOT_FOUND else errorStatus,
                    detail = if (notFound) null else detail,
                    historical = !notFound && detail != null,
                    label = if (notFound) "此来源当前不可访问，请返回刷新来源列表。" else errorMessage(t),
                )
            }
            uiState.value = value.copy(
                lastError = errorSummary,
                detail = null,
                isRetry = false,
            )
            return
        }

        // List failure keeps the loaded items and shows the message; isRefreshing stays true when
        // items exist.
        uiState.value = uiState.value.copy(
            status = errorStatus,
            isLoadMore = false,
            isRefreshing = uiState.value.items.isNotEmpty(),
            label = errorMessage(t),
            detail = null,
            isRetry = false,
        )
    }

    private suspend fun loadPage(
        generation: Long,
        cursor: String?,
        requestedPageSize: Int,
        append: Boolean,
    ) {
        var attempt = 0
        while (true) {
            var requestSnapshot: ApiRequest? = null
            try {
                val snapshot = fetchSnapshot(generation)
                requestSnapshot = snapshot
                // A null account means an account mismatch, and the state is left untouched.
                val requestAccount = fetchArchive(snapshot, generation) ?: return
                val page = taskRunner.fetchDevices(
                    ListDevicesInput(
                        cursor = cursor,
                        pageSize = requestedPageSize,
                    ),
                )
                verifyArchive(snapshot, generation, requestAccount)

                // A refresh empties the dedupe set so the first page replaces the list rather than
                // being filtered against it.
                if (!append) {
                    seenItems.clear()
                    loadCount = 0
                }
                // Skip sources that an earlier page already delivered.
                val freshItems = page.items.filter { seenItems.add(it.sourceId) }
                // With seenItems holding a and b and a page of b and c, only c is kept and
                // loadCount grows by 1.
                loadCount += freshItems.size
                val current = uiState.value
                uiState.value = current.copy(
                    status = LoadState.AVAILABLE,
                    items = if (append) current.items + freshItems else freshItems,
                    sourceId = page.nextCursor,
                    isLoadMore = false,
                    isRefreshing = false,
                    label = null,
                )
                return
            } catch (t: CancellationException) {
                throw t
            } catch (t: ArchiveChangedException) {
                return
            } catch (t: Exception) {
                // The first signed-out or access failure repeats the whole sequence once, session
                // refresh included; a second failure goes to handleLoadError.
                if (attempt == 0 && isSignedOutError(t)) {
                    attempt++
                    continue
                }
                handleLoadError(t, requestSnapshot, false)
                return
            }
        }
    }

    /**
     * Unlike loadPage and undoChanges, a detail load has no retry.
     */
    private suspend fun loadSourceDetail(generation: Long, sourceId: String) {
        var requestSnapshot: ApiRequest? = null
        try {
            val snapshot = fetchSnapshot(generation)
            requestSnapshot = snapshot
            val requestAccount = fetchArchive(snapshot, generation) ?: return
            val result = taskRunner.fetchDeviceStatusForSourceDetail(sourceId)
            verifyArchive(snapshot, generation, requestAccount)
            // The notice is checked before the record is stored or shown.
            checkNotice(result.notice, sourceId, requestAccount)
            pendingSource = result.record
            uiState.value = uiState.value.copy(
                lastError = summarize(result.record, result.notice),
            )
        } catch (t: CancellationException) {
            throw t
        } catch (t: ArchiveChangedException) {
            return
        } catch (t: Exception) {
            handleLoadError(t, requestSnapshot, true)
        }
    }

    private suspend fun undoChanges(
        generation: Long,
        actionToken: ArchivePlan,
        token: String,
    ) {
        var attempt = 0
        while (true) {
            var requestSnapshot: ApiRequest? = null
            try {
                val snapshot = fetchSnapshot(generation)
                requestSnapshot = snapshot
                val requestAccount = fetchArchive(snapshot, generation) ?: return
                val notice = taskRunner.confirmUndo(actionToken, token)
                verifyArchive(snapshot, generation, requestAccount)
                // Uses the record kept from the last detail load; without one the existing summary
                // stays and only isRetry clears.
                val record = pendingSource
                val current = uiState.value
                uiState.value = current.copy(
                    lastError = record?.let { summarize(it, notice) } ?: current.lastError,
                    isRetry = false,
                )
                return
            } catch (t: CancellationException) {
                throw t
            } catch (t: ArchiveChangedException) {
                return
            } catch (t: Exception) {
                if (attempt == 0 && isSignedOutError(t)) {
                    attempt++
                    continue
                }
                handleLoadError(t, requestSnapshot, true)
                return
            }
        }
    }

    companion object {
        /**
         * A positive version with no pending account means signed out; anything else starts idle.
         */
        private fun initialStateFor(snapshot: ApiRequest): SourceData =
            SourceData(
                status = if (snapshot.version > 0L && snapshot.accountId == null) {
                    LoadState.SIGNED_OUT
                } else {
                    LoadState.IDLE
                },
            )

        /**
         * The record's time range goes into detail, and the notice state picks the message shown
         * as label.
         */
        private fun summarize(
            state: DeviceRecord,
            notice: ArchiveNotice?,
        ): SourceSummary {
            val sourceId = state.sourceId
            val timeRange = TimeRangeFormatter.toDisplayRange(state)
            val detail = when (notice?.state) {
                DeviceStatus.restoreToken -> "本机已暂停此来源归档，撤销结果仍待确认。"
                DeviceStatus.logoutToken -> "本机已停止继续归档，服务器状态仍需核对。"
                DeviceStatus.AVAILABLE -> "撤销已确认，结果已保存在本机。"
                null -> null
            }
            return SourceSummary(
                sourceId = sourceId,
                status = LoadState.AVAILABLE,
                detail = timeRange,
                notice = notice,
                label = detail,
            )
        }

        private fun checkNotice(
            notice: ArchiveNotice?,
            sourceId: String,
            resolver: Account,
        ) {
            if (notice == null) return
            // The notice must name the requested source and the current archive revision.
            if (notice.key != sourceId || notice.revision != resolver.revision) {
                StateChecks.reportMismatch()
            }
        }

        /**
         * Broader than handleLoadError's sign-out branch: 403 and codes 13005 and 13014 also earn
         * the one retry in loadPage and undoChanges.
         */
        private fun isSignedOutError(t: Exception): Boolean {
            if (t is MissingTokenException) return true
            if (t is ApiException) {
                return t.status in setOf(401, 403) || t.code in setOf(13005, 13014)
            }
            return false
        }

        private fun errorMessage(t: Exception): String = when (t) {
            is IoError -> when (t.reason.ordinal) {
                0 -> "连接已中断，请重新读取状态。"
                1 -> "请求超时，请重新读取状态。"
                2, 3 -> "连接未完成，请检查网络后重新读取状态。"
                4 -> "暂时无法建立安全连接，请稍后重新读取状态。"
                5 -> "暂时连接不到来源服务，请检查网络后重试。"
                else -> throw NoWhenBranchMatchedException()
            }

            is InvalidServerResponseException -> "来源返回内容暂无法确认，请稍后重新读取。"
            is ApiException -> when (t.code) {
                13002 -> "来源或档案状态已变化，请重新读取核对。"
                13006 -> "来源服务暂不可用，请稍后再确认。"
                else -> "来源请求暂未完成，请重新读取确认状态。"
            }

            else -> "来源请求暂未完成，请重新读取确认状态。"
        }
    }
}
