/*
 * Runs the health tab screen. It keeps one HealthTabUiState in a MutableStateFlow, loads the tab
 * from the repository, and opens sub-screens whose pages load on demand. Coroutines started
 * through launchWork carry a LoadToken, and ensureCurrent must still accept that token before a
 * result is applied, so late answers are dropped. Day tracking through lastCheckedDate,
 * pendingDate, suspended and refreshedAtMillis clears the page when a load crosses into another
 * local day. Writes go through saveWithMessage, which keeps one request key per logical action
 * until it succeeds and then reloads the tab; onResume and onStop decide whether loading may run
 * at all.
 */
package unnamed

import com.obvato.android.healthtab.ActionDetailPage
import com.obvato.android.healthtab.ActionState
import com.obvato.android.healthtab.BaselineFlow
import com.obvato.android.healthtab.CheckInResult
import com.obvato.android.healthtab.ComparisonDetail
import com.obvato.android.healthtab.ComparisonPage
import com.obvato.android.healthtab.HealthSyncCoordinator
import com.obvato.android.healthtab.HealthTab
import com.obvato.android.healthtab.HealthTabHeader
import com.obvato.android.healthtab.HealthTabJson
import com.obvato.android.healthtab.HealthTabRepository
import com.obvato.android.healthtab.HealthTabUiState
import com.obvato.android.healthtab.HistoryPage
import com.obvato.android.healthtab.InstantProvider
import com.obvato.android.healthtab.LoadToken
import com.obvato.android.healthtab.MessagesState
import com.obvato.android.healthtab.MidReviewPage
import com.obvato.android.healthtab.MidReviewStatus
import com.obvato.android.healthtab.NowMillisProvider
import com.obvato.android.healthtab.ProposalPage
import com.obvato.android.healthtab.ProposalSession
import com.obvato.android.healthtab.ProposalState
import com.obvato.android.healthtab.QuestionnaireSession
import com.obvato.android.healthtab.ReachDraft
import com.obvato.android.healthtab.ReachPage
import com.obvato.android.healthtab.Release
import com.obvato.android.healthtab.RetestPage
import com.obvato.android.healthtab.ReviewChoice
import com.obvato.android.healthtab.ReviewRules
import com.obvato.android.healthtab.ServiceException
import com.obvato.android.healthtab.SessionExpiredException
import com.obvato.android.healthtab.StaleResultException
import com.obvato.android.healthtab.UnavailableException
import com.obvato.android.healthtab.ZoneIdProvider
import com.obvato.android.healthtab.answerValue
import com.obvato.android.healthtab.extensionOptions
import com.obvato.android.healthtab.isRecordable
import com.obvato.android.healthtab.summaryKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.Instant
import java.time.ZoneId
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * zoneIdProvider only triggers reloads while started, healthRepository feeds the
 * HealthSyncCoordinator, and instantProvider, nowMillisProvider and clock are handed to the
 * Release built below; clock.generation() is also part of every LoadToken.
 */
class HealthTabViewModel(
    private val repository: HealthTabRepository,
    private val secondaryRepository: HealthTabRepository,
    private val analytics: Dispatcher,
    private val clock: ProposalSession,
    zoneIdProvider: ZoneIdProvider,
    healthRepository: HealthTabRepository,
    instantProvider: InstantProvider,
    nowMillisProvider: NowMillisProvider,
) : ViewModel() {
    /** 当前请求代次。回包来自旧代次时丢弃。 */
    var requestId: Long = 0
    /**
     * Set by onResume and cleared by onStop; load() does nothing while it is false, and zone
     * updates only reload while it is true.
     */
    private var isStarted = false
    /**
     * onResume counts a call as a fresh resume when this is true or the model was not started,
     * then resets it to false.
     */
    var wasStopped = false
    var lastOpenedAt: Long = 0
    /**
     * Holds the single tab load; load() will not start another while this job is active, so
     * callers cancel it first when they need a new load.
     */
    private var loadJob: Job? = null
    /**
     * Fetches messages alongside each load; the result goes into lastMessages, not into the UI
     * state.
     */
    private var pollJob: Job? = null
    private var messagesJob: Job? = null
    /**
     * Time of the last applied tab; null makes isRecentlyLoaded false, so the next resume loads
     * again.
     */
    private var refreshedAtMillis: Long? = null
    /**
     * Day whose tab fetchTab last accepted; hasDateChanged compares it with today().
     */
    private var lastCheckedDate: HealthDisplayDay? = null
    /**
     * Day of the fetch in flight, set before the request and cleared when its tab is accepted.
     */
    private var pendingDate: HealthDisplayDay? = null
    /**
     * Set when the day changes and cleared by load and recordsChanged; while set, isRecentlyLoaded
     * is false and fetchTab accepts a tab only if resumeGeneration did not move.
     */
    private var suspended = false
    var reviewJob: Job? = null
    /**
     * fetchTab snapshots this before its request and compares the value afterwards when suspended
     * is set.
     */
    var resumeGeneration: Long = 0
    var lastMessages: MessagesState? = null
    /**
     * Summary key of the last prefetch started, so applyRecord does not start the same prefetch
     * again; fail() clears it.
     */
    private var lastPrefetchedId: String? = null
    private var prefetchJob: Job? = null
    /**
     * When awaitingNavigation is set and a tab arrives whose plan id differs from lastReviewId,
     * applyRecord moves pendingNavigationId into dismissedIds and clears both navigation fields.
     */
    var pendingSave = false
    var awaitingNavigation = false
    var pendingNavigationId: String? = null
    var lastReviewId: String? = null

    /**
     * Reads the system default zone on each call, so today() follows device zone changes.
     */
    private val currentZoneId: () -> String = { ZoneId.systemDefault().id }
    private val newRequestKey: () -> String = { UUID.randomUUID().toString() }
    private val nowMillis: () -> Long = { System.currentTimeMillis() }
    private val now: () -> Instant = { Instant.now() }

    /**
     * The only mutable screen state; every change goes through update so each step copies the
     * latest value.
     */
    private val stateFlow = MutableStateFlow(HealthTabUiState())
    val state: StateFlow<HealthTabUiState> = stateFlow.asStateFlow()
    /**
     * The records callback copies records into the UI state, and the second callback makes records
     * changes reload the tab; applyRecord manages this handler's plan, generation and records.
     */
    private val navigationHandler = Release(
        instantProvider,
        nowMillisProvider,
        viewModelScope,
        clock,
        { records -> stateFlow.update { it.copy(records = records) } },
        ::recordsChanged,
    )
    /**
     * Shared eagerly, so header has a value from construction on, starting at
     * HealthTabHeader.INITIAL.
     */
    val header: StateFlow<HealthTabHeader> = stateFlow
        .map { HealthTabHeader.from(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, HealthTabHeader.INITIAL)
    /**
     * Maps a logical action key to its request id; the entry stays after a failure, so a retry
     * sends the same id, and is removed on success, so the next identical action gets a new UUID.
     */
    private val requestKeys = LinkedHashMap<String, String>()
    /**
     * Sync progress calls recordsChanged, so the tab reloads after sync changes data.
     */
    private val healthSync = HealthSyncCoordinator(healthRepository) { recordsChanged() }

    init {
        // Starting undispatched subscribes to zone updates before init returns, so an update sent
        // right after construction is not missed.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            zoneIdProvider.updates.collect {
                // Zone changes while stopped are ignored; the hasDateChanged call in onResume
                // picks them up later.
                if (isStarted) recordsChanged()
            }
        }
    }

    /**
     * openAiConsent sets this to RECORDS when called from RECORDS and to OVERVIEW otherwise.
     */
    var selectedTab: StepType2 = StepType2.OVERVIEW
    /**
     * Filled by applyRecord from pendingNavigationId.
     */
    val dismissedIds = LinkedHashSet<String>()

    /** 按当前时区算出的本地日期。 */
    private fun today(): HealthDisplayDay {
        val instant = now()
        // The day carries the zone id as well as the date, so the same date in another zone counts
        // as a different day; for example, 23:30 UTC falls on the next local date in a UTC+8 zone.
        val zone = ZoneId.of(currentZoneId())
        val date = instant.atZone(zone).toLocalDate()
        return HealthDisplayDay(zone.id, date)
    }

    /** 已加载或正在加载的日期不再是今天时，清空页面并暂停加载。 */
    private fun hasDateChanged(): Boolean {
        val today = today()
        // Both the accepted day and the in-flight day are checked; with neither set, nothing is
        // reset and false is returned.
        val lastKnown = listOfNotNull(lastCheckedDate, pendingDate)
        for (day in lastKnown) {
            if (day != today) {
                // The running load is cancelled so it cannot apply a tab for the old day, and
                // suspended makes isRecentlyLoaded false until a new load runs.
                loadJob?.cancel()
                refreshedAtMillis = null
                lastCheckedDate = null
                pendingDate = null
                suspended = true
                stateFlow.update {
                    it.copy(
                        status = ProposalState.IDLE,
                        baseline = null,
                        refreshing = false,
                        generatedSummary = null,
                    )
                }
                // Returns on the first mismatch; the error field is left as it is.
                return true
            }
        }
        return false
    }

    /** 今天的数据在一分钟内加载过时不必重新加载。 */
    val isRecentlyLoaded: Boolean get() {
        // Data counts as recent only when it is ready, has a tab, is not suspended and belongs to
        // today's day.
        if (suspended) return false
        if (stateFlow.value.status != ProposalState.READY || stateFlow.value.baseline == null) return false
        val last = refreshedAtMillis ?: return false
        val elapsed = nowMillis() - last
        // For example, 30_000 ms since refresh gives true, exactly 60_000 gives false, and a
        // negative gap after the clock moved back also gives false.
        return elapsed in 0L until 60_000L && lastCheckedDate == today()
    }

    /**
     * Unlike load, this reloads without checking isStarted or running submits, and it ignores
     * errors so the visible content stays.
     */
    private fun recordsChanged() {
        loadJob?.cancel()
        suspended = false
        stateFlow.update { it.copy(refreshing = false) }
        loadJob = launchWork({ }) { token ->
            val tab = fetchTab(token) ?: return@launchWork
            ensureCurrent(token)
            applyRecord(tab)
        }
    }

    fun onResume(refreshBaseline: Boolean) {
        // False only when onResume runs again while already started and not stopped; the first
        // start and any resume after a stop count as resumed.
        val resumed = !(isStarted && !wasStopped)
        wasStopped = false
        isStarted = true
        navigationHandler.setActive(true)
        // The result is ignored: if the page was cleared, isRecentlyLoaded turns false and the
        // load below runs.
        hasDateChanged()
        if (refreshBaseline) {
            // Cancelling first lets load() start, because it skips while loadJob is still active.
            loadJob?.cancel()
        }
        if (refreshBaseline || !isRecentlyLoaded) {
            load(forceRefresh = false)
        }
        if (resumed || refreshBaseline) {
            // The retest page reloads only when it is open and already holds retest data.
            if (stateFlow.value.currentTab == StepType2.RETEST && stateFlow.value.retest?.retest != null) {
                loadRetest()
            }
        }
        if (resumed) {
            // 回到前台时，接着走同步流程当前所在的步骤。
            when (healthSync.store.current().step.ordinal) {
                22 -> healthSync.recheckPermission()
                24 -> healthSync.resumeAuthorization()
                26 -> healthSync.resumeSync()
                27 -> healthSync.resumeImport()
                28 -> healthSync.resumeExport()
            }
        }
    }

    fun onStop() {
        // The isStarted guard makes repeated calls harmless; only the tab load and the message
        // poll are cancelled.
        if (isStarted) {
            isStarted = false
            loadJob?.cancel()
            pollJob?.cancel()
            // Tells the sync store the screen left the foreground.
            healthSync.store.update { it.copy(foreground = false) }
            navigationHandler.setActive(false)
            stateFlow.update { it.copy(refreshing = false) }
        }
    }

    /**
     * Skips while stopped, while a load is active or while any submit is running. It shows LOADING
     * only when no tab is shown yet, and marks refreshing only for a forced refresh over an
     * existing tab.
     */
    private fun load(forceRefresh: Boolean) {
        if (isStarted) {
            val job = loadJob
            if (job == null || !job.isActive) {
                val current = stateFlow.value
                if (!current.submitting && current.submittingIds.isEmpty()) {
                    suspended = false
                    stateFlow.update {
                        val tab = it.baseline
                        it.copy(
                            status = if (tab == null) ProposalState.LOADING else it.status,
                            refreshing = forceRefresh && tab != null,
                        )
                    }
                    // With a tab on screen, a failed load keeps it and shows the soft message that
                    // applyRecord clears by exact text; without a tab, fail() turns the error into
                    // a status.
                    loadJob = launchWork({ error ->
                        if (stateFlow.value.baseline != null) {
                            stateFlow.update {
                                it.copy(refreshing = false, error = "这次没有刷新成功，显示的是刚才的内容")
                            }
                        } else {
                            fail(classifyError(error), errorMessage(error))
                        }
                    }) { token ->
                        val tab = fetchTab(token) ?: return@launchWork
                        ensureCurrent(token)
                        applyRecord(tab)
                    }
                    pollJob?.cancel()
                    // Runs next to the tab load with its own token; its errors are ignored.
                    pollJob = launchWork({ }) { token ->
                        val messages = repository.loadMessages(null)
                        ensureCurrent(token)
                        lastMessages = messages
                    }
                }
            }
        }
    }

    private fun suspendForDayChange() {
        // Forces a reload for the new day; cancel makes loadJob inactive at once, so the load call
        // below can start even when called from inside that job.
        refreshedAtMillis = null
        suspended = true
        if (isStarted) {
            loadJob?.cancel()
            load(forceRefresh = false)
        }
    }

    /**
     * Clears the tab, summary and prefetch memory so the next tab can prefetch its summary again.
     */
    private fun fail(status: ProposalState, message: String?) {
        pollJob?.cancel()
        prefetchJob?.cancel()
        lastPrefetchedId = null
        refreshedAtMillis = null
        stateFlow.update {
            it.copy(
                status = status,
                baseline = null,
                refreshing = false,
                error = message,
                generatedSummary = null,
                summaryError = null,
            )
        }
    }

    /** 启动一个带代次令牌的任务；过期的结果直接丢弃。 */
    private fun launchWork(onError: (Exception) -> Unit, block: suspend (LoadToken) -> Unit): Job {
        // The generation is read when the job is created, not when it runs; the token also holds
        // the clock generation and this coroutine's own job.
        val generation = requestId
        return viewModelScope.launch {
            val token = LoadToken(generation, clock.generation(), coroutineContext.job)
            try {
                block(token)
            } catch (e: StaleResultException) {
                // 结果已过期，不再处理。
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation is not reported as an error; kotlinx's
                // CancellationException is this same JVM class.
                throw e
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    private fun ensureCurrent(token: LoadToken) {
        // A token is stale once its job is no longer active, or once requestId or the clock
        // generation moved after launch.
        if (!token.job.isActive || token.requestId != requestId || token.sessionGeneration != clock.generation()) {
            throw StaleResultException()
        }
    }

    /**
     * Returns null whenever the tab must not be shown, and callers then stop without error.
     * pendingDate marks the in-flight day, so a day change during the request is noticed.
     */
    private suspend fun fetchTab(token: LoadToken): HealthTab? {
        val day = today()
        val generation = resumeGeneration
        pendingDate = day
        val zoneId = day.zone
        // The request uses the zone of the day computed before the call, not the zone at response
        // time.
        val tab = repository.fetch(HealthTabJson::tab) { repository.requestTab(zoneId) }
        ensureCurrent(token)
        if (day != today()) {
            // When hasDateChanged finds nothing to reset, the tab is still dropped by the final
            // return.
            if (hasDateChanged()) {
                suspendForDayChange()
                return null
            }
        } else if (!suspended || generation == resumeGeneration) {
            pendingDate = null
            lastCheckedDate = day
            return tab
        }
        return null
    }

    /**
     * Uses the caller's token; cancelling loadJob keeps an older load from overwriting this
     * result. Failures other than cancellation are swallowed, so the current content stays.
     */
    suspend fun refreshSilently(token: LoadToken) {
        loadJob?.cancel()
        stateFlow.update { it.copy(refreshing = false) }
        val tab = try {
            fetchTab(token) ?: return
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return
        }
        ensureCurrent(token)
        applyRecord(tab)
    }

    /**
     * Order matters: timestamp and navigation flags first, then the ready state, the summary
     * prefetch, the sync store and finally the records handler, which needs the new plan.
     */
    private fun applyRecord(tab: HealthTab) {
        refreshedAtMillis = nowMillis()
        val planSection = tab.plan
        val plan = planSection.value
        if (awaitingNavigation && plan != null && plan.id != lastReviewId) {
            pendingNavigationId?.let { dismissedIds.add(it) }
            awaitingNavigation = false
            pendingNavigationId = null
        }
        stateFlow.update {
            // Only the soft refresh message is cleared by a good load; any other error stays
            // visible.
            val error = if (it.error == "这次没有刷新成功，显示的是刚才的内容") null else it.error
            it.copy(status = ProposalState.READY, baseline = tab, refreshing = false, error = error)
        }
        // A summary is fetched only when the tab gives a key and its comparison lacks a narrative
        // or highlights.
        val key = summaryKey(tab)
        if (key != null) {
            val comparison = tab.comparison.value
            if (comparison == null || comparison.narrative == null || comparison.highlights == null) {
                val summary = stateFlow.value.generatedSummary
                // For example, once key k1 has been prefetched, later tabs with k1 skip the fetch
                // even if it failed, until fail() clears lastPrefetchedId.
                if (summary?.key != key && lastPrefetchedId != key) {
                    lastPrefetchedId = key
                    prefetchJob?.cancel()
                    prefetchJob = launchWork({ error ->
                        stateFlow.update { it.copy(summaryError = errorMessage(error)) }
                    }) { token ->
                        val loaded = repository.loadSummary(key)
                        ensureCurrent(token)
                        stateFlow.update { it.copy(generatedSummary = loaded, summaryError = null) }
                    }
                }
            }
        }
        healthSync.store.update { it.copy(tab = tab) }
        val current = planSection.value
        val handler = navigationHandler
        val previous = handler.plan
        // 换了计划时，旧计划的记录不能留下。
        if (previous?.id != current?.id) {
            handler.generation += 1L
            handler.state.update { it.copy(records = emptyMap()) }
            handler.onStateChanged(handler.state.value)
        }
        handler.plan = current
        // Records load only while the handler is active, a plan exists and its loader is not
        // already running.
        if (handler.active && current != null && !handler.loader.isRunning()) {
            handler.start { handler.loadRecords(current, false) }
        }
    }

    /**
     * A null itemId uses the screen-wide submitting flag; otherwise the id joins or leaves
     * submittingIds, so different actions can submit together while one action cannot submit
     * twice.
     */
    private fun updateSelection(itemId: String?, submitting: Boolean) {
        stateFlow.update {
            if (itemId == null) {
                it.copy(submitting = submitting)
            } else {
                it.copy(
                    submittingIds = if (submitting) it.submittingIds + itemId else it.submittingIds - itemId,
                )
            }
        }
    }

    /** 提交一次写操作；同一个 key 重试时沿用同一个请求号。 */
    private fun saveWithMessage(
        key: String,
        fallbackError: String,
        itemId: String? = null,
        silent: Boolean = false,
        onError: (Exception) -> Unit = { },
        errorText: (Exception) -> String = { errorMessage(it) },
        block: suspend (LoadToken, String) -> Unit,
    ) {
        val value = stateFlow.value
        // A second tap while the same target is submitting is ignored.
        if (if (itemId == null) value.submitting else itemId in value.submittingIds) return
        val requestKey = requestKeys.getOrPut(key) { newRequestKey() }
        // Silent saves keep the running load, the refresh time and the current error.
        if (!silent) {
            loadJob?.cancel()
            refreshedAtMillis = null
            stateFlow.update { it.copy(refreshing = false) }
        }
        updateSelection(itemId, true)
        if (!silent) {
            stateFlow.update { it.copy(error = null) }
        }
        // On failure the key stays in requestKeys, so a retry reuses the same request id.
        launchWork({ error ->
            updateSelection(itemId, false)
            // FAILED errors show the caller's fallback text; for example, an UnavailableException
            // still gets "这部分暂时无法加载" from errorMessage.
            val message = if (classifyError(error) == ProposalState.FAILED) fallbackError else errorText(error)
            stateFlow.update { it.copy(error = message) }
            onError(error)
        }) { token ->
            block(token, requestKey)
            ensureCurrent(token)
            // The key is dropped only after the result is still current, and a non-silent save
            // then reloads the tab.
            requestKeys.remove(key)
            updateSelection(itemId, false)
            if (!silent) recordsChanged()
        }
    }

    private fun directionError(e: Exception): String = errorMessage(e)

    /**
     * Shares one loading flag and keeps no job. apply receives the state at completion, so apply
     * functions check that their page is still the one shown.
     */
    private fun <T> loadPage(fetch: suspend () -> T, apply: (HealthTabUiState, T) -> HealthTabUiState) {
        stateFlow.update { it.copy(loading = true, error = null) }
        launchWork({ error ->
            stateFlow.update { it.copy(loading = false, error = errorMessage(error)) }
        }) { token ->
            val result = fetch()
            ensureCurrent(token)
            stateFlow.update { apply(it, result).copy(loading = false) }
        }
    }

    fun openComparison(id: String, detail: ComparisonDetail?) {
        stateFlow.update {
            it.withScreen(StepType2.COMPARISON, null).copy(comparison = ComparisonPage(id, detail, false, false))
        }
        // A given detail is shown as is; only a missing one is fetched.
        if (detail == null) {
            val page = stateFlow.value.comparison ?: return
            loadPage({ repository.loadComparison(page.id) }) { state, loaded ->
                state.copy(comparison = state.comparison?.copy(detail = loaded))
            }
        }
    }

    fun openDirection() {
        stateFlow.update { it.withScreen(StepType2.DIRECTION, null) }
    }

    fun openHistory() {
        stateFlow.update { it.withScreen(StepType2.HISTORY, null).copy(history = HistoryPage()) }
        loadHistory()
    }

    /**
     * Requires a plan; the page is bound to that plan's id.
     */
    fun openMidReview() {
        val plan = stateFlow.value.baseline?.plan?.value ?: return
        stateFlow.update {
            it.withScreen(StepType2.MID_REVIEW, null).copy(midReview = MidReviewPage(plan.id, null, false))
        }
        val page = stateFlow.value.midReview ?: return
        loadPage({ repository.loadMidReview(page.planId) }) { state, review ->
            state.copy(midReview = state.midReview?.copy(review = review))
        }
    }

    /**
     * Runs only when the next stage needs a safety screen and nothing is submitting; earlier
     * answers are kept.
     */
    fun startSafetyScreen() {
        val value = stateFlow.value
        val page = value.nextStage?.takeIf { it.needsSafetyScreen }
        if (page != null && !value.submitting) {
            val answers = page.questionnaire?.answers ?: emptyMap()
            val screen = StepType2.NEXT_STAGE_QUESTIONNAIRE
            stateFlow.update {
                it.copy(
                    currentTab = screen,
                    error = null,
                    nextStage = it.nextStage?.copy(
                        questionnaire = QuestionnaireSession("SAFETY_SCREEN", null, answers),
                    ),
                )
            }
            // Falls back to a fixed questionnaire id when the requirement names none, and the form
            // is applied only if the user is still on this screen.
            val questionnaireId = page.safetyRequirement()?.questionnaireId ?: "plan.safety-screen"
            loadPage({ repository.loadQuestionnaire(questionnaireId) }) { state, form ->
                if (state.currentTab != screen) state else resetStateForTab(state, screen) { it.copy(form = form) }
            }
        }
    }

    fun openPendingProposal() {
        val proposal = stateFlow.value.baseline?.proposal?.value ?: return
        openProposal(proposal.id, null)
    }

    /**
     * Each open replaces the proposal page with the new id and source before loading.
     */
    fun openProposal(id: String, source: String?) {
        stateFlow.update {
            it.withScreen(StepType2.PROPOSAL, null).copy(proposal = ProposalPage(id, null, emptyList(), source))
        }
        loadProposal()
    }

    /**
     * Needs a requirement with this key that has a questionnaire; answers carry over only from a
     * session with the same key.
     */
    fun startBaselineQuestionnaire(key: String) {
        val value = stateFlow.value
        val flow = value.baselineFlow ?: return
        val requirement = flow.requirements.firstOrNull { it.key == key } ?: return
        val questionnaireId = requirement.questionnaireId
        if (questionnaireId == null || value.submitting) return
        val answers = value.baselineFlow?.questionnaire?.takeIf { it.id == key }?.answers ?: emptyMap()
        val screen = StepType2.QUESTIONNAIRE
        stateFlow.update {
            it.copy(
                currentTab = screen,
                error = null,
                baselineFlow = it.baselineFlow?.copy(questionnaire = QuestionnaireSession(key, null, answers)),
            )
        }
        loadPage({ repository.loadQuestionnaire(questionnaireId) }) { state, form ->
            if (state.currentTab != screen) state else resetStateForTab(state, screen) { it.copy(form = form) }
        }
    }

    fun openRetest() {
        val plan = stateFlow.value.baseline?.plan?.value ?: return
        stateFlow.update {
            it.withScreen(StepType2.RETEST, null).copy(retest = RetestPage(plan.id, null, null, null, null, null))
        }
        loadRetest()
    }

    /**
     * Needs loaded retest data with a questionnaire id; the session id is fixed and earlier
     * answers are kept.
     */
    fun startRetestQuestionnaire() {
        val value = stateFlow.value
        val page = value.retest ?: return
        val retest = page.retest ?: return
        val questionnaireId = retest.questionnaireId
        if (questionnaireId != null && !value.submitting) {
            val answers = page.questionnaire?.answers ?: emptyMap()
            val screen = StepType2.RETEST_QUESTIONNAIRE
            stateFlow.update {
                it.copy(
                    currentTab = screen,
                    error = null,
                    retest = it.retest?.copy(
                        questionnaire = QuestionnaireSession("RETEST_SELF_RATING", null, answers),
                    ),
                )
            }
            loadPage({ repository.loadQuestionnaire(questionnaireId) }) { state, form ->
                if (state.currentTab != screen) state else resetStateForTab(state, screen) { it.copy(form = form) }
            }
        }
    }

    /**
     * Works only on an open messages screen that is not loading or submitting; asking for older
     * messages without a cursor does nothing.
     */
    fun loadMessages(older: Boolean) {
        val value = stateFlow.value
        val messages = value.messages
        if (messages != null && value.currentTab == StepType2.MESSAGES && !value.loading && !value.submitting) {
            val cursor: String?
            if (older) {
                cursor = messages.olderCursor ?: return
            } else {
                cursor = null
            }
            // Compared by identity, so only the latest messages request may change the page; an
            // older reply leaves it alone.
            val token = Any()
            stateFlow.update {
                it.copy(
                    loading = true,
                    error = null,
                    messages = messages.copy(
                        showNewer = messages.hasNewer && !older,
                        loadingOlder = older,
                        requestToken = token,
                    ),
                )
            }
            messagesJob = launchWork({ error ->
                stateFlow.update {
                    if (it.messages?.requestToken !== token) it
                    else it.copy(loading = false, error = errorMessage(error), messages = it.messages.copy(loadingOlder = false))
                }
            }) { loadToken ->
                val loaded = repository.loadMessages(cursor)
                ensureCurrent(loadToken)
                stateFlow.update {
                    if (it.messages?.requestToken !== token) it else it.copy(loading = false, messages = loaded)
                }
            }
        }
    }

    /**
     * Reruns the starter for the current screen, which fetches the form again while keeping the
     * answers.
     */
    fun continueQuestionnaire() {
        val value = stateFlow.value
        when (value.currentTab) {
            StepType2.RETEST_QUESTIONNAIRE -> startRetestQuestionnaire()
            StepType2.NEXT_STAGE_QUESTIONNAIRE -> startSafetyScreen()
            else -> {
                val id = value.baselineFlow?.questionnaire?.id
                if (id != null) {
                    startBaselineQuestionnaire(id)
                }
            }
        }
    }

    /**
     * Needs a loaded and complete form.
     */
    fun submitQuestionnaire() {
        val value = stateFlow.value
        val screen = value.currentTab
        val questionnaire = value.activeQuestionnaire()
        if (questionnaire != null) {
            val form = questionnaire.form
            if (form != null && questionnaire.isComplete()) {
                // Every form question gets an answer, and the signature puts them into the key,
                // for example q1=a|q2=b, so changed answers make a new request id.
                val answers = form.questions.associate { it.id to answerValue(it.id, questionnaire.answers) }
                val signature = answers.entries.joinToString("|") { "${it.key}=${it.value}" }
                saveWithMessage(
                    "questionnaire:${questionnaire.id}:${form.formId}:${form.version}:$signature",
                    "这次没有保存成功，请再点一次",
                ) { _, requestKey ->
                    repository.submitQuestionnaire(questionnaire.id, form.formId, answers, requestKey)
                    // Returns to the overview only if the user is still on the submitted screen.
                    stateFlow.update { if (it.currentTab == screen) it.withScreen(StepType2.OVERVIEW, null) else it }
                }
            }
        }
    }

    /**
     * Needs a pending review for the currently loaded plan; a given actionId must be one of the
     * reviewable actions.
     */
    fun submitMidReview(choice: ReviewChoice, actionId: String?) {
        val value = stateFlow.value
        val page = value.midReview ?: return
        val review = page.review
        if (review?.status == MidReviewStatus.PENDING) {
            val plan = value.baseline?.plan?.value ?: return
            if (plan.id != page.planId) return
            if (actionId != null) {
                val actions = ReviewRules.reviewableActions(plan.today?.actions ?: emptyList())
                if (actions.isEmpty()) return
                if (actions.none { it.id == actionId }) return
            }
            val revision = plan.revision
            // Sends the higher revision; for example, plan revision 3 and review revision 5 send
            // 5.
            val latest = maxOf(revision, review?.revision ?: revision)
            saveWithMessage(
                "review:${plan.id}:${choice.name}:$actionId:$latest",
                "这次没有提交成功，请再点一次",
            ) { _, requestKey ->
                repository.submitMidReview(plan.id, choice, latest, actionId, requestKey)
            }
        }
    }

    /**
     * Writes into the session of the current screen via resetStateForTab and clears the error;
     * without a session, nothing changes.
     */
    fun answerQuestion(questionId: String, answer: String) {
        stateFlow.update {
            resetStateForTab(it.copy(error = null), it.currentTab) { session ->
                session.copy(answers = session.answers + (questionId to answer))
            }
        }
    }

    /**
     * Starts an empty flow page for the id and then replaces it with the loaded flow.
     */
    fun openBaseline(flowId: String) {
        stateFlow.update {
            it.withScreen(StepType2.BASELINE, null)
                .copy(baselineFlow = BaselineFlow(flowId, null, false, emptyMap(), null))
        }
        val flow = stateFlow.value.baselineFlow ?: return
        loadPage({ repository.loadBaseline(flow.id) }) { state, loaded -> state.copy(baselineFlow = loaded) }
    }

    /**
     * A day change blocks the check-in and forces a reload for the new day instead.
     */
    fun checkIn(actionId: String, result: CheckInResult) {
        if (hasDateChanged()) {
            suspendForDayChange()
            return
        }
        val plan = stateFlow.value.baseline?.plan?.value ?: return
        val day = plan.today ?: return
        val action = day.actions.firstOrNull { it.id == actionId }
        // Only active actions take a recordable result, and repeating the stored result is
        // ignored.
        if (action == null || !result.isRecordable() || action.state != ActionState.ACTIVE || action.result == result) {
            return
        }
        // The per-action itemId lets other actions stay tappable; the key holds the day and the
        // result, so switching the result makes a new request.
        saveWithMessage(
            "checkin:${plan.id}:$actionId:${day.date}:${result.name}",
            "没有记下来，请再点一次",
            itemId = actionId,
        ) { _, requestKey ->
            repository.checkIn(plan.id, actionId, day.date, result, requestKey)
        }
    }

    fun chooseDirection(direction: DirectionChoice) {
        saveWithMessage(
            "direction:${direction.key}",
            "这次没有保存成功，请再选一次",
            errorText = ::directionError,
        ) { _, requestKey ->
            repository.chooseDirection(direction, requestKey)
        }
    }

    /**
     * Edits the draft only on the REACH screen with a draft present and nothing submitting; the
     * saved part is kept.
     */
    fun updateReachDraft(transform: (ReachDraft) -> ReachDraft) {
        stateFlow.update {
            val reach = it.reach
            val draft = reach?.draft
            if (!it.submitting && it.currentTab == StepType2.REACH && draft != null) {
                it.copy(error = null, reach = ReachPage(reach.saved, transform(draft)))
            } else {
                it
            }
        }
    }

    /**
     * days must be one of extensionOptions(plan). The call must come from a comparison that offers
     * extension for this plan or from stage options for this plan; a failure also reloads the tab.
     */
    fun extendPlan(days: Int) {
        val value = stateFlow.value
        val tab = value.baseline
        val screen = value.currentTab
        if (tab != null) {
            val plan = tab.plan.value
            if (plan != null) {
                val planId = plan.id
                if (extensionOptions(plan).contains(days)) {
                    val comparison = value.comparison
                    val fromComparison = screen == StepType2.COMPARISON &&
                        comparison != null && comparison.offersExtension && comparison.id == planId
                    val fromStageOptions = screen == StepType2.STAGE_OPTIONS && value.stageOptions?.planId == planId
                    if (fromComparison || fromStageOptions) {
                        val revision = plan.revision
                        saveWithMessage(
                            "extend:$planId:$days:$revision",
                            "这次没有提交成功，请再点一次",
                            onError = { recordsChanged() },
                        ) { _, requestKey ->
                            repository.extendPlan(planId, days, requestKey)
                        }
                    }
                }
            }
        }
    }

    private fun loadHistory() {
        loadPage({ repository.loadHistory() }) { state, history -> state.copy(history = history) }
    }

    /**
     * With a stage id, the detail is applied only if the page still shows that stage; without one,
     * any old detail is cleared.
     */
    fun loadNextStage() {
        val page = stateFlow.value.nextStage ?: return
        val stageId = page.stageId
        if (stageId != null) {
            loadPage({ repository.loadStage(stageId) }) { state, detail ->
                state.nextStage?.takeIf { it.stageId == stageId }
                    ?.let { state.copy(nextStage = it.copy(stageDetail = detail)) } ?: state
            }
            return
        }
        stateFlow.update { it.copy(nextStage = it.nextStage?.copy(stageDetail = null)) }
    }

    private fun loadProposal() {
        val proposal = stateFlow.value.proposal ?: return
        loadPage({ repository.loadProposal(proposal.id) }) { state, loaded -> state.copy(proposal = loaded) }
    }

    private fun loadRetest() {
        val page = stateFlow.value.retest ?: return
        loadPage({ repository.loadRetest(page.planId) }) { state, info ->
            state.copy(retest = state.retest?.copy(retest = info))
        }
    }

    /**
     * Needs an action that findAction can find in the current state.
     */
    fun openActionDetail(actionId: String) {
        val action = stateFlow.value.findAction(actionId) ?: return
        stateFlow.update {
            it.withScreen(StepType2.ACTION_DETAIL, null).copy(actionDetail = ActionDetailPage(actionId, null))
        }
        loadPage({ repository.loadActionDetail(action.id) }) { state, detail ->
            state.copy(actionDetail = state.actionDetail?.copy(detail = detail))
        }
    }

    fun openAiConsent() {
        val screen = stateFlow.value.currentTab
        selectedTab = if (screen != StepType2.RECORDS) StepType2.OVERVIEW else StepType2.RECORDS
        stateFlow.update { it.withScreen(StepType2.AI_CONSENT, null) }
    }

    fun openCurrentComparison() {
        val tab = stateFlow.value.baseline ?: return
        // A comparison id is preferred over the plan id.
        val id = tab.comparison.value?.id ?: tab.plan.value?.id
        if (id != null) {
            openComparison(id, null)
        }
    }

    companion object {
        /**
         * A closed health space is checked first; other errors take their text from classifyError.
         */
        fun errorMessage(e: Exception): String {
            if (e is HealthPlanException && e.errorCode == ErrorType.HEALTH_SPACE_CLOSED) {
                return "健康数据权限已关闭，重新打开后可以继续。"
            }
            return when (classifyError(e)) {
                ProposalState.UNAVAILABLE -> "这部分暂时无法加载"
                ProposalState.SIGNED_OUT -> "请先登录"
                else -> "这次没有加载成功"
            }
        }

        /**
         * For example, a ServiceException and a SessionExpiredException both map to SIGNED_OUT,
         * and anything else maps to FAILED.
         */
        fun classifyError(error: Exception): ProposalState = when (error) {
            is UnavailableException -> ProposalState.UNAVAILABLE
            is ServiceException, is SessionExpiredException -> ProposalState.SIGNED_OUT
            else -> ProposalState.FAILED
        }

        /**
         * A completed answer wins over the requirement's satisfiedBy text; null when neither
         * exists.
         */
        fun lookupAnswerText(page: BaselineFlow, key: String): String? {
            return page.completed[key] ?: page.requirements.firstOrNull { it.key == key }?.satisfiedBy?.text
        }

        /** 对当前页面所在的问卷应用 [transform]。 */
        fun resetStateForTab(
            base: HealthTabUiState,
            nextTab: StepType2,
            transform: (QuestionnaireSession) -> QuestionnaireSession,
        ): HealthTabUiState = when (nextTab) {
            StepType2.RETEST_QUESTIONNAIRE -> {
                val page = base.retest
                base.copy(retest = page?.copy(questionnaire = page.questionnaire?.let(transform)))
            }
            StepType2.NEXT_STAGE_QUESTIONNAIRE -> {
                val page = base.nextStage
                base.copy(nextStage = page?.copy(questionnaire = page.questionnaire?.let(transform)))
            }
            else -> {
                val flow = base.baselineFlow
                base.copy(baselineFlow = flow?.copy(questionnaire = flow.questionnaire?.let(transform)))
            }
        }
    }
}
