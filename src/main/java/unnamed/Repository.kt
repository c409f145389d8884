/*
 * Loads a list of activity records and, when an activity id is set, that activity's record, and
 * submits actions on it, publishing everything through one state flow. Each load or action runs as
 * a single job started by launchTask. invalidate bumps version and cancels the previous job, and
 * every step calls a guard that throws CancellationException once the version, the enabled flag or
 * the account differs from the job's start. A change of account while enabled triggers a reload.
 * busy marks an action or a beginReload in progress and blocks refresh and new actions until
 * loadAll or submitAction clears it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class Repository(
    val settings: LegacyRecordStore,
    val env: ProfileStore,
    val listener: SuspendGate
) : BaseViewModel() {

    companion object {
        /**
         * Accepts only the hyphenated 8-4-4-4-12 hex form, so setRecord rejects other spellings
         * before parsing.
         */
        private val UUID_REGEX = Pattern.compile("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}")

        /**
         * Page size passed to listRevisions; only the first page is fetched here.
         */
        private const val FETCH_LIMIT = 20
        /**
         * Only these metric names, or null, are accepted by setRecord.
         */
        private val METRICS = listOf("HEART_RATE", "SLEEP")
    }

    /**
     * Every update copies the current value, so fields not named keep their values.
     */
    val stateFlow = MutableStateFlow(LegacyRecordState())
    val state = stateFlow.asStateFlow()

    /**
     * Incremented by beginReload and after each finished action.
     */
    val countFlow = MutableStateFlow(0L)
    val count = countFlow.asStateFlow()

    /**
     * Account key seen last; the profile collector compares against it to detect an account
     * switch.
     */
    var config = createConfig()
    /**
     * False until setRecord or clearRecord; while false, refresh and launchTask do nothing and
     * guards fail.
     */
    var enabled = false
    var loadJob: Job? = null
    /**
     * A task captures this after invalidate; its guard fails as soon as a later invalidate bumps
     * it.
     */
    var version = 0L
    /**
     * Cursor returned with the last record page; non-null means hasMore.
     */
    var pendingId: Long? = null

    init {
        // UNDISPATCHED starts collecting inside the constructor, so the current profile is seen at
        // once; it equals config and enabled is false, so it causes no reload.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            env.commandChannel.state.collect {
                val nextConfig = createConfig()
                val oldConfig = config
                config = nextConfig
                // config is updated even while disabled, so a later comparison uses the newest
                // account.
                if (!enabled || oldConfig == nextConfig) return@collect
                // An action for the old account is cancelled by the reload, so it no longer holds busy.
                stateFlow.value = stateFlow.value.copy(busy = false)
                refresh()
            }
        }
    }

    fun setRecord(id: String, ref: String?, cfg: RecordConfig = RecordConfig(2), paused: Boolean = false) {
        // For example "123E4567-E89B-12D3-A456-426614174000" passes the pattern and UUID.toString
        // gives it in lowercase; a failing id returns with no state change.
        val recordId = id
            .takeIf { UUID_REGEX.matcher(it).matches() }
            ?.let { runCatching { UUID.fromString(it).toString() }.getOrNull() }
            ?: return
        if (ref != null && ref !in METRICS) return

        // Invalidating before replacing the state makes the old job's next guard fail, so it
        // cannot write into the new selection.
        invalidate()
        pendingId = null
        enabled = true
        stateFlow.value = LegacyRecordState(
            mode = RecordMode.RECORD,
            paused = paused,
            activityId = recordId,
            metric = ref,
            config = cfg
        )
        refresh()
    }

    fun clearRecord() {
        invalidate()
        pendingId = null
        enabled = true
        val oldState = stateFlow.value
        // Keeps only the config and drops the activity, so the reload runs in TASKS mode.
        stateFlow.value = LegacyRecordState(config = oldState.config)
        refresh()
    }

    fun reset() {
        // Disables and cancels without reloading; the selection stays but loaded data is dropped.
        enabled = false
        invalidate()
        pendingId = null
        val oldState = stateFlow.value
        stateFlow.value = LegacyRecordState(
            mode = if (oldState.activityId == null) RecordMode.TASKS else RecordMode.RECORD,
            paused = oldState.paused,
            activityId = oldState.activityId,
            metric = oldState.metric,
            config = oldState.config
        )
    }

    fun beginReload() {
        // Sets busy and calls loadAll directly, since refresh would return early on busy.
        countFlow.value = countFlow.value + 1L
        val oldState = stateFlow.value
        stateFlow.value = oldState.copy(
            mode = if (oldState.activityId == null) RecordMode.TASKS else RecordMode.RECORD,
            loadState = LoadState8.LOADING,
            legacyState = null,
            pendingAction = null,
            busy = true
        )
        loadAll(oldState)
    }

    fun showRecord() {
        val oldState = stateFlow.value
        // Ignored while an action or reload holds busy.
        if (!oldState.busy) {
            stateFlow.value = oldState.copy(mode = RecordMode.RECORD, pendingAction = null)
        }
    }

    fun refresh() {
        if (!enabled) return
        val oldState = stateFlow.value
        // Skipping while busy keeps launchTask's invalidate from cancelling a running action.
        if (oldState.busy) return
        pendingId = null
        stateFlow.value = LegacyRecordState(
            mode = if (oldState.activityId == null) RecordMode.TASKS else RecordMode.RECORD,
            loadState = LoadState8.LOADING,
            paused = oldState.paused,
            activityId = oldState.activityId,
            metric = oldState.metric,
            config = oldState.config
        )
        loadAll(oldState)
    }

    // Loads the records, then the record of oldState's activity if it has one. The load ends with
    // the state available and not busy, which also frees a reload started by beginReload.
    fun loadAll(oldState: LegacyRecordState) {
        launchTask { snapshot, guard ->
            loadRecords(VisitScope(currentCoroutineContext()), guard)
            val activityId = oldState.activityId
            val record = if (activityId != null) {
                loadRecord(snapshot, activityId, oldState.metric, oldState.config, guard)
            } else {
                null
            }
            // Copies the current value so the records written by loadRecords survive.
            stateFlow.value = stateFlow.value.copy(loadState = LoadState8.AVAILABLE, legacyState = record, busy = false)
        }
    }

    fun onAction(action: ActionType2) {
        val oldState = stateFlow.value
        val record = oldState.legacyState ?: return
        // The action must be one the loaded record offers; busy prevents overlapping submissions.
        if (oldState.busy || action !in record.actions) return
        // Clears the previous result message.
        stateFlow.value = oldState.copy(busy = true, reason = null)
        launchTask { snapshot, guard ->
            val request = settings.records.prepareOperation(record, action)
            submitAction(VisitScope(currentCoroutineContext()), snapshot, request, guard, guard)
        }
    }

    fun createConfig(): LegacyAccount =
        env.commandChannel.state.value.let { profile ->
            LegacyAccount(profile.epoch, profile.account?.id)
        }

    fun invalidate() {
        // Incremented before cancelling, so a job that misses the cancellation still fails its
        // next guard.
        version++
        loadJob?.cancel()
        loadJob = null
    }

    fun launchTask(block: suspend (AccountSnapshot, suspend () -> Unit) -> Unit) {
        if (!enabled) return
        invalidate()
        // Captured after invalidate's increment, so only this job matches it.
        val revision = version
        loadJob = viewModelScope.launch {
            // The account at job start; the guard compares each later value against it.
            val account = createConfig()
            val visit = VisitScope(currentCoroutineContext())
            runTask({ checkVersion(account, revision, visit) }, block)
        }
    }

    // Fails when the task was superseded or the account changed, before and after the visit is saved.
    suspend fun checkVersion(account: LegacyAccount, revision: Long, visit: VisitScope) {
        // Throws if this job was cancelled.
        currentCoroutineContext().ensureActive()
        if (!enabled || revision != version || createConfig() != account) {
            throw CancellationException("Legacy visit changed")
        }
        // Checked on both sides because the account or version can change while saveLocation
        // suspends.
        settings.visits.saveLocation(visit)
        if (!enabled || revision != version || createConfig() != account) {
            throw CancellationException("Legacy visit changed")
        }
    }

    // Loads a fresh snapshot, records its time in the state and hands it to the block.
    suspend fun runTask(
        guard: suspend () -> Unit,
        block: suspend (AccountSnapshot, suspend () -> Unit) -> Unit
    ) {
        // Cleared so the state shows no snapshot time while a new snapshot loads.
        stateFlow.value = stateFlow.value.copy(snapshotTime = null)
        val snapshot = settings.snapshotLoader.load()
        guard()
        val snapshotGuard: suspend () -> Unit = { guard() }
        snapshotGuard()
        stateFlow.value = stateFlow.value.copy(snapshotTime = snapshot.timestamp)
        block(snapshot, snapshotGuard)
    }

    suspend fun loadRecords(visit: VisitScope, guard: suspend () -> Unit) {
        val activityId = stateFlow.value.activityId
        val results = settings.records.listRevisions(visit, null, FETCH_LIMIT, activityId, guard)
        guard()
        // results.version is the cursor for a next page.
        pendingId = results.version
        stateFlow.value = stateFlow.value.copy(
            activityRecords = results.records,
            hasMore = pendingId != null,
            loadingMore = false
        )
    }

    suspend fun loadRecord(
        snapshot: AccountSnapshot,
        activityId: String,
        metric: String?,
        metricConfig: RecordConfig,
        guard: suspend () -> Unit
    ): RecordSource {
        val entries = settings.records.loadEntries(snapshot, activityId, guard)
        guard()
        val result = settings.resolveRecord(snapshot, activityId, metric, metricConfig, entries)
        guard()
        return result
    }

    suspend fun submitAction(
        visit: VisitScope,
        snapshot: AccountSnapshot,
        request: ActionOutcome,
        guard: suspend () -> Unit,
        stepGuard: suspend () -> Unit
    ) {
        var response: ActionOutcome? = null
        var error: Exception? = null
        try {
            response = settings.records.submitOperation(snapshot, request, stepGuard)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error = e
        }
        guard()
        // Reloads the list so it reflects the submitted action.
        loadRecords(visit, guard)
        guard()
        countFlow.value = countFlow.value + 1L
        val currentState = stateFlow.value
        val text = if (response != null) {
            // An accepted ERASE with verified detail gets the fully-cleaned message, otherwise the
            // partly-confirmed one; other accepted actions get the completion message.
            when (response.state) {
                ActionState.CHECKING -> "结果尚未确认。"
                ActionState.ACCEPTED -> {
                    if (response.kind == ActionType2.ERASE) {
                        val detail = response.detail
                        if (detail != null && detail.isVerified()) {
                            "记录和备份均已清理完成。"
                        } else {
                            "已受理删除并停止使用，清理结果尚未全部确认。"
                        }
                    } else {
                        "这次操作已完成。最新使用状态请查看对应记录。"
                    }
                }
                ActionState.FAILED -> "没能完成，稍后再试。请先刷新记录。"
            }
        } else {
            // Without a response, the caught error is described through LegacyRecordMessages.
            if (error != null) LegacyRecordMessages.describeError(error) else "结果尚未确认，请查看管理任务。"
        }
        // currentState was read after loadRecords, so the new list is kept along with the message.
        stateFlow.value = currentState.copy(loadState = LoadState8.AVAILABLE, busy = false, reason = text)

        val updated = stateFlow.value
        // No selected activity means no record to refresh.
        val recordId = updated.activityId ?: return
        val result = loadRecord(snapshot, recordId, updated.metric, updated.config, stepGuard)
        stateFlow.value = stateFlow.value.copy(
            metric = result.metric ?: updated.metric,
            legacyState = result
        )
    }
}
