/*
 * Drives a screen that loads an account's portrait, its data sources and their items, and submits
 * reports, publishing the screen as `ScreenState` values through `stateFlow`. Background work goes
 * through `launchLoad`. It cancels the previous job, bumps `generation` and starts a
 * `GuardedLoadTask` bound to the new generation. Suspending steps then recheck generation,
 * `active` and the current account key, so results from a replaced visit are dropped. Most entry
 * points are also gated on the `busy` and `loading` flags of the current state. `clearAll` and
 * `resetState` drop the key sets, cursors and claimed versions between visits.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

class SourcesViewModel(
    val updater: CoroutineUpdater,
    val store: ArchiveStateStore,
    val dispatcher: Dispatcher,
    sessionFlow: DelegatingStateFlow,
) : ViewModel() {
    var currentSource: AccountScope? = null
    /**
     * Incremented only by `cancelLoad`; a load captures it at launch, and any later cancel makes
     * that load's checks fail.
     */
    var generation = 0L
    /**
     * While false, `launchLoad` and `restart` do nothing; `switchTab` sets it and `resetState`
     * clears it.
     */
    var active = false
    var loadJob: Job? = null
    var evidenceCursor: EvidenceCursor? = null
    var pendingKey: String? = null
    /**
     * The first versions accepted by `claimRequestKey`; later claims must match them until
     * `clearAll` or `showLoading` clears this field.
     */
    var claimedVersions: PortraitVersions? = null
    val stateFlow = MutableStateFlow(ScreenState())
    val state = DelegatingStateFlow(stateFlow)
    var currentKey: PortraitAccount
    var accumulator: PageAccumulator
    val knownKeys = LinkedHashSet<String>()
    val selectedKeys = LinkedHashSet<String>()
    /**
     * Keys already submitted; `validateSourceBatch` rejects a page whose key is in here or once
     * the set reaches 100 entries.
     */
    val submittedKeys = LinkedHashSet<String>()
    /**
     * Saved by `beginSearch` and restored by `updateSelectionTab`.
     */
    var stepBeforeAction = ReportStep.SELECT
    var requestedStep: ReportStep

    init {
        val snapshot = store.sessions.current.value
        // Built from the session snapshot at construction; `resolveCurrentKey` reads the store
        // again at call time.
        currentKey = PortraitAccount(snapshot.accountId, snapshot.profile?.id)
        accumulator = PageAccumulator(LoadCursor(3))
        // `UNDISPATCHED` runs the task at once in the caller's thread, up to its first suspension
        // point, before the next line executes.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED, block = ScopeTask(this, null, 22))
        viewModelScope.launch(block = FlowTask(sessionFlow, this, null, 16))
        requestedStep = ReportStep.OVERVIEW
    }

    fun selectSourceById(s: String) {
        // Ignored while busy or when no loaded source has this id.
        if (!stateFlow.value.busy) {
            val source = stateFlow.value.sources.firstOrNull { it.id == s } ?: return
            cancelLoad()
            selectedKeys.clear()
            submittedKeys.clear()
            // The message is set only for sources whose registration is not `REGISTERED`.
            // `itemsPageToken` is reset so the reload below starts at the first page rather than a
            // token from the previous source.
            stateFlow.value = stateFlow.value.copy(
                selectedSource = source,
                sourceItems = buildItems(stateFlow.value.portrait),
                selection = null,
                loading = false,
                message = if (source.registration != RegistrationStatus.REGISTERED) {
                    "\u8fd9\u4e2a\u6765\u6e90\u5df2\u505c\u7528\uff0c\u53ea\u80fd\u67e5\u770b\u4ee5\u524d\u7684\u8bb0\u5f55\u3002"
                } else {
                    null
                },
                itemsPageToken = null,
                itemsSummary = null,
            )
            loadSourceItems(false)
        }
    }

    fun validateSourceBatch(page: HistoryPage, scope: AccountScope, source: DataSource, excludedKey: String) {
        val items = page.items
        val key = page.key
        // Passes only when all hold: at most 20 items, every item belongs to the scope's owner and
        // this source, the key is null or is neither `excludedKey` nor already submitted, and
        // fewer than 100 keys are submitted. For example, a 21-item page or a repeated key reaches
        // `Checks.invalid()`. This method does not record the key itself.
        if (items.size <= 20 &&
            items.all { it.ownerId == scope.ownerId && it.sourceId == source.id } &&
            (key == null || key != excludedKey && key !in submittedKeys) &&
            submittedKeys.size < 100
        ) {
            return
        }
        Checks.invalid()
    }

    @Throws(PortraitChangedException::class)
    fun claimRequestKey(r: PortraitVersions) {
        val claimed = claimedVersions
        // Succeeds when nothing is claimed yet or the same versions are claimed again, and the
        // loaded portrait is absent or carries `r`. With A already claimed, a claim of B throws
        // even if the portrait now shows B.
        if (claimed == null || claimed == r) {
            val portrait = stateFlow.value.portrait
            if (portrait == null || portrait.header.versions == r) {
                claimedVersions = r
                return
            }
        }
        throw PortraitChangedException()
    }

    fun resetState() {
        active = false
        clearAll()
        currentSource = null
        val cursor = stateFlow.value.cursor
        // Keeps only the cursor, the hosting step and the form kind; everything else returns to
        // `ScreenState` defaults.
        val step = normalizeStep(stateFlow.value.step)
        val formKind = stateFlow.value.formKind
        stateFlow.value = ScreenState(step = step, cursor = cursor, formKind = formKind)
    }

    fun cancelLoad() {
        // The generation is bumped before cancelling, so a job that has not yet observed
        // cancellation still fails its generation check.
        generation += 1L
        loadJob?.cancel()
        loadJob = null
    }

    /** Refreshes the scope, aborting when the visit was replaced before or during the refresh. */
    suspend fun revalidateVisit(
        key: PortraitAccount,
        expectedGeneration: Long,
        scope: AccountScope,
    ) {
        coroutineContext.ensureActive()
        // The check runs both before and after `refreshScope` because the refresh suspends, and
        // the visit can be replaced or the account or profile switched meanwhile.
        if (expectedGeneration != generation || !active || resolveCurrentKey() != key) {
            Checks.abort("Portrait visit changed")
        } else {
            updater.refreshScope(scope)
            if (expectedGeneration != generation || !active || resolveCurrentKey() != key) {
                Checks.abort("Portrait visit changed")
            }
        }
    }

    fun showLoading(b: LoadCursor) {
        accumulator.reset()
        evidenceCursor = null
        pendingKey = null
        claimedVersions = null
        // Replaces the whole state, so sources, portrait and messages from the previous visit
        // disappear.
        stateFlow.value = ScreenState(
            status = LoadStatus.LOADING,
            cursor = b,
            busy = false,
        )
    }

    fun refreshState() {
        resetState()
        val cursor = stateFlow.value.cursor
        // After `resetState`, this also drops the step and form kind, keeping only the cursor.
        stateFlow.value = ScreenState(cursor = cursor)
    }

    fun resolveCurrentKey(): PortraitAccount {
        val snapshot = store.currentSnapshot()
        return PortraitAccount(snapshot.accountId, snapshot.profile?.id)
    }

    fun updateSelectionTab() {
        if (!stateFlow.value.busy) {
            stateFlow.value = stateFlow.value.copy(
                step = stepBeforeAction,
                selection = null,
                selectionDetail = null,
            )
        }
    }

    /**
     * Submits first, then always reloads history and the portrait, whether the submission
     * succeeded, failed or stayed unresolved.
     */
    suspend fun loadSources(
        scope: AccountScope,
        submission: Submission,
        key: PortraitAccount,
        generation: Long,
        gate: RefreshGate,
    ) {
        var result: Submission?
        var error: Exception?

        try {
            result = updater.reports.submit(scope, submission, gate)
            error = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            result = null
            error = e
        }
        gate.await()

        val history = updater.reports.loadHistory(scope, gate)

        revalidateVisit(key, generation, scope)

        val value = stateFlow.value
        // Message priority: an `APPLIED` result, then the error's user message, then the pending
        // text used when neither holds.
        val toastMessage = if (result?.status == ApplyStatus.APPLIED) {
            "\u5df2\u5b8c\u6210\uff0c\u8fd9\u4e00\u9875\u7684\u65e7\u5185\u5bb9\u5df2\u6e05\u9664\u3002"
        } else if (error != null) {
            error.userMessageFor()
        } else {
            "\u8fd8\u5728\u786e\u8ba4\u7ed3\u679c\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002"
        }
        // `busy` is cleared and history shown before the portrait reload, so the outcome stays
        // visible even if the steps below throw.
        stateFlow.value = value.copy(
            status = LoadStatus.IDLE,
            history = history,
            busy = false,
            message = toastMessage,
        )

        val versions = updater.portraits.loadVersions(scope)
        gate.await()
        val portrait = updater.portraits.loadPortrait(scope, stateFlow.value.cursor, null)
        gate.await()
        // Versions and portrait are read separately; a mismatch means the portrait changed between
        // the two reads.
        if (portrait.header.versions != versions) {
            throw PortraitChangedException()
        }
        coroutineContext.ensureActive()
        if (generation != this.generation || !active || resolveCurrentKey() != key) {
            Checks.abort("Portrait visit changed")
        }
        // A fresh accumulator ensures the merged portrait starts without pages from earlier loads.
        accumulator = PageAccumulator(stateFlow.value.cursor)
        val current = stateFlow.value
        val merged = accumulator.merge(portrait, null)
        stateFlow.value = current.copy(status = LoadStatus.AVAILABLE, portrait = merged)
    }

    fun clearAll() {
        cancelLoad()
        accumulator.reset()
        knownKeys.clear()
        selectedKeys.clear()
        submittedKeys.clear()
        evidenceCursor = null
        pendingKey = null
        claimedVersions = null
    }

    fun buildItems(portrait: PortraitResult?): ArrayList<SourceItem> {
        val entries = portrait?.entries ?: emptyList()
        // Keeps only `HEART_RATE` and `SLEEP` entries, in their original order; a null portrait
        // yields an empty list.
        val matching = entries.filter { it.category.code in listOf("HEART_RATE", "SLEEP") }
        val items = ArrayList<SourceItem>(matching.size)
        for (entry in matching) {
            items.add(entryFormatter.buildRawEntry(entry, stateFlow.value.cursor.span))
        }
        return items
    }

    fun loadMore() {
        val value = stateFlow.value
        // Paging stops once 500 records are held, or while another action or load is running.
        if (!value.busy && !value.loading && value.hasMoreRecords && value.records.size < 500) {
            stateFlow.value = value.copy(loading = true)
            launchLoad(true, PagedLoadTask(this, value, null, 0))
        }
    }

    fun loadNextPage() {
        val value = stateFlow.value
        val portrait = value.portrait ?: return
        val nextPageToken = portrait.nextPageToken
        if (nextPageToken != null && !value.busy && !value.loading) {
            val activeJob = loadJob
            // Starts only when no tracked job is still running, so repeated calls cannot stack
            // page loads.
            if (activeJob == null || !activeJob.isActive) {
                stateFlow.value = value.copy(loading = true, message = null)
                launchLoad(true, NextPageTask(this, value, nextPageToken, null, 0))
            }
        }
    }

    fun setTab(step: ReportStep) {
        // `CONFIRM` and `ARCHIVE_DETAIL` cannot be chosen directly, and nothing changes while
        // busy.
        if (!stateFlow.value.busy && step !in listOf(ReportStep.CONFIRM, ReportStep.ARCHIVE_DETAIL)) {
            cancelLoad()
            stateFlow.value = stateFlow.value.copy(
                step = step,
                selection = null,
                selectionDetail = null,
                loading = false,
                message = null,
                draft = null,
            )
            // Without a portrait, a full reload replaces the per-step loading.
            if (stateFlow.value.portrait == null) {
                reloadCurrent()
                return
            }
            when (step) {
                ReportStep.SELECT -> if (stateFlow.value.sources.isEmpty()) {
                    loadMoreItems(false)
                }
                else -> {}
            }
        }
    }

    fun setFilter(d: FormKind) {
        if (stateFlow.value.busy) {
            return
        }
        stateFlow.value = stateFlow.value.copy(formKind = d)
        // `setTab` applies the busy check again and may start a reload.
        setTab(ReportStep.ARCHIVE)
    }

    fun switchTab(t: ReportStep) {
        // Unlike `setTab`, this is not blocked while busy. It also marks the view model active,
        // which is what lets `restart` and `launchLoad` run.
        if (t in listOf(ReportStep.CONFIRM, ReportStep.ARCHIVE_DETAIL)) {
            return
        }
        requestedStep = t
        active = true
        stateFlow.value = stateFlow.value.copy(
            step = t,
            selection = null,
            selectionDetail = null,
            message = null,
            draft = null,
        )
        reloadCurrent()
    }

    fun loadSourceItems(nextPage: Boolean) {
        val value = stateFlow.value
        val selectedSource = value.selectedSource
        val nextPageToken = value.itemsPageToken
        if (selectedSource != null && !value.busy && !value.loading && (!nextPage || nextPageToken != null)) {
            // When paging and at least 500 `METRIC` items are already loaded, the task receives a
            // flag marking the limit as reached.
            val limitReached = if (nextPage) {
                value.sourceItems.count { it.kind == OperationKind.METRIC } >= 500
            } else {
                false
            }
            val pageToken = if (nextPage) nextPageToken else null
            stateFlow.value = value.copy(loading = true)
            launchLoad(true, SourceItemsTask(this, selectedSource, pageToken, nextPage, limitReached, value, null))
        }
    }

    fun loadMoreItems(nextPage: Boolean) {
        val value = stateFlow.value
        val nextPageToken = value.sourcesPageToken
        if (!value.busy && !value.loading && (!nextPage || nextPageToken != null)) {
            // At 500 sources, clearing `sourcesPageToken` makes every later next-page call fail
            // the token check above.
            if (nextPage && value.sources.size >= 500) {
                stateFlow.value = value.copy(
                    message = "\u672c\u6b21\u5df2\u8bfb\u53d6 500 \u9879\u6765\u6e90\uff0c\u540e\u7eed\u6765\u6e90\u5c1a\u672a\u8bfb\u53d6\uff1b\u53ef\u91cd\u65b0\u8bfb\u53d6\u540e\u7ee7\u7eed\u6838\u5bf9\u3002",
                    sourcesPageToken = null,
                )
                return
            }
            val pageToken = if (nextPage) nextPageToken else null
            stateFlow.value = value.copy(loading = true, message = null)
            launchLoad(true, SourcesTask(this, pageToken, nextPage, value, null))
        }
    }

    fun reloadCurrent() {
        restart(null, true)
    }

    fun restart(message: String?, userInitiated: Boolean) {
        // Only an active, non-busy view model restarts. The old state is passed to `RestartTask`
        // after the visible state has been reset.
        if (active) {
            if (!stateFlow.value.busy) {
                val old = stateFlow.value
                clearAll()
                currentSource = null
                accumulator = PageAccumulator(old.cursor)
                val nextStep = normalizeStep(old.step)
                val formKind = old.formKind
                val cursor = old.cursor
                stateFlow.value = ScreenState(
                    step = nextStep,
                    status = LoadStatus.LOADING,
                    cursor = cursor,
                    message = message,
                    formKind = formKind,
                )
                launchLoad(userInitiated, RestartTask(this, old, null))
            }
        }
    }

    fun beginSearch(s: String) {
        if (stateFlow.value.busy) {
            return
        }
        stepBeforeAction = stateFlow.value.step
        // Setting `busy` blocks most other entry points until a later state update clears it.
        stateFlow.value = stateFlow.value.copy(loading = false, busy = true, message = null)
        launchLoad(true, PagedLoadTask(this, s, null, 2))
    }

    fun launchLoad(userInitiated: Boolean, block: suspend () -> Unit) {
        if (!active) {
            return
        }
        // The generation is captured after `cancelLoad` increments it, so the new task matches it
        // and the replaced one does not.
        cancelLoad()
        val gen = generation
        loadJob = viewModelScope.launch(block = GuardedLoadTask(this, gen, block, userInitiated, null))
    }

    companion object {
        /** Maps a sub-step back to the step that hosts it. */
        @JvmStatic
        fun normalizeStep(step: ReportStep): ReportStep {
            // Matches on enum ordinals, so reordering `ReportStep` constants changes which steps
            // are remapped; all other steps are returned unchanged.
            return when (step.ordinal) {
                3 -> ReportStep.ARCHIVE
                6 -> ReportStep.SELECT
                else -> step
            }
        }
    }
}
