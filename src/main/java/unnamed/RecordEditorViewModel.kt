/*
 * Holds the state of a record editor as one immutable DeviceState in a MutableStateFlow and
 * exposes it read-only. Each change copies the current state and writes it with a compareAndSet
 * retry loop. Public setters act only while canEdit() holds. Longer work goes through launchTask,
 * which marks the state busy and starts one coroutine, so a second task is dropped while the first
 * is busy. The suspend loaders fetch from the repository, feed the returned Revision to
 * applyPermission before storing their results, and setMode starts a new screen by bumping
 * version, cancelling the running job and replacing the whole state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RecordEditorViewModel(
    private val repository: MemoryExperienceClient,
    navigator: EditorResetHandler
) : BaseViewModel() {

    /**
     * Called whenever the stored revision changes, and when memory access drops from ALLOWED to
     * not granted in syncSnapshot.
     */
    private val resetCallback: () -> Unit = navigator
    /**
     * The last action queued through setPendingAction; cleared by setMode, by an account or
     * access-level change in applyPermission, and by loss of memory access in syncSnapshot.
     */
    private var pendingAction: (suspend () -> Unit)? = null
    /**
     * Generation counter raised by each setMode, so a task launched earlier carries a smaller
     * startVersion than the current value.
     */
    private var version: Long = 0
    /**
     * Destination chosen by the last setMode; tryEnterDetail falls back to it.
     */
    private var mode: HomeDestination = HomeDestination.LIST
    /**
     * Server time from the last syncSnapshot, cut to microseconds; setMode clears it.
     */
    private var lastUpdated: Instant? = null
    private val stateFlow: MutableStateFlow<DeviceState> = MutableStateFlow(
        DeviceState()
    )
    /**
     * Read-only view of stateFlow.
     */
    val stateHolder: StateFlow<DeviceState> = stateFlow.asStateFlow()
    /**
     * Job from the latest launchTask, kept so setMode can cancel it.
     */
    private var launchedJob: Job? = null

    fun setPendingAction(action: suspend () -> Unit) {
        pendingAction = action
        // The action is stored first, so it stays in pendingAction even when launchTask drops the
        // launch because the state is busy.
        launchTask(SuspendDispatchLambda(action, this, null, 20), true)
    }

    fun setLoading(checked: Boolean) {
        if (this.canEdit()) {
            val flow = stateFlow
            // Reads, copies and compareAndSets until no other write slipped in between, so a
            // concurrent update to another field is not overwritten.
            do {
                val value = flow.value
            } while (
                !flow.compareAndSet(
                    value, value.copy(
                        confirmed = checked
                    )
                )
            )
        }
    }

    /**
     * Returns false only when editing is allowed and the state already shows the mode destination;
     * every other path returns true.
     */
    fun tryEnterDetail(): Boolean {
        val state = this.stateHolder
        if (!canEdit()) {
            return true
        }
        val value = state.value
        // The destination is read once here; the replacement below is chosen from this snapshot,
        // not from the value inside the retry loop.
        if (value.destination == this.mode) {
            return false
        }
        val flow = this.stateFlow
        do {
            val current = flow.value
        } while (
            !flow.compareAndSet(
                current,
                current.copy(
                    destination = if (listOf(HomeDestination.CHANGE, HomeDestination.LINK, HomeDestination.CANDIDATE).contains(value.destination)) HomeDestination.DETAIL else this.mode,
                    content = "",
                    confirmed = false,
                    message = null,
                    hint = null
                )
            )
        )
        if (state.value.destination != HomeDestination.LIST) {
            return true
        }
        refreshList()
        return true
    }


    /**
     * Returns the trimmed text, or null after putting a validation message in the state.
     */
    fun getInputContent(): String? {
        val text = this.stateHolder.value.content.trim()
        // Counts code points, not chars, so an emoji made of a surrogate pair counts as 1 toward
        // the limit of 4000. Whitespace-only input trims to "" and is rejected.
        if (text.isEmpty() || text.codePointCount(0, text.length) > 4000) {
            val flow = this.stateFlow
            do {
                val value2 = flow.value
            } while (
                !flow.compareAndSet(
                    value2,
                    value2.copy(
                        message = "请填写内容，最多 4000 字"
                    )
                )
            )
            return null
        }
        return text
    }

    fun setSelection(target: RecordTarget) {
        if (this.canEdit()) {
            val flow = this.stateFlow
            do {
                val value = flow.value
            } while (
                !flow.compareAndSet(
                    value, value.copy(
                        target = target
                    )
                )
            )
        }
    }

    /**
     * Does nothing unless record, revision and action are all present.
     */
    fun submitRecord() {
        if (this.canEdit()) {
            val value = this.stateHolder.value
            val record = value.record
            val target = value.target
            if (record == null) {
                return
            }
            val revision = value.revision
            if (revision == null) {
                return
            }
            val action = value.action
            if (action == null) {
                return
            }
            // ADD needs neither target nor timestamp; every other action needs both. Otherwise the
            // call returns without queuing anything.
            if (action == RecordAction.ADD || (target != null && value.timestamp != null)) {
                val memoryRevision = MemoryRevision(
                    IdGenerator.newId(),
                    revision,
                    record.entry.id,
                    action,
                    target?.id,
                    target?.version,
                    value.timestamp
                )
                setPendingAction(FetchUserBlock(this, record, memoryRevision, null, 28))
                return
            }
            return
        }
    }

    fun canEdit(): Boolean {
        val state = this.stateHolder
        // While a task is busy or the state is locked, every canEdit-gated setter does nothing.
        return !state.value.busy && !state.value.locked
    }

    fun syncRecord(template: TemplateInfo) {
        if (!canEdit()) {
            return
        }
        val flow = this.stateFlow
        do {
            val value = flow.value
        } while (
            !flow.compareAndSet(
                value,
                value.copy(
                    template = template,
                    items = emptyList(),
                    candidates = emptyList(),
                    cursor = null,
                    loaded = false
                )
            )
        )
        // The lists are emptied and loaded is set to false before the reload starts, so the old
        // template's items are never shown under the new template.
        launchTask(ResumeContinuation7(this, null, 0), false)
    }

    suspend fun loadRecordDetail(cursor: String?): Any? {
        val state = this.stateHolder
        // Without a known revision nothing is fetched.
        val revision = state.value.revision ?: return Unit
        val template = state.value.template
        val result = this.repository.repository.fetchSource(
            revision,
            template,
            null,
            cursor,
            3
        )
        // Stops here if the coroutine was cancelled during the fetch, so a result for an abandoned
        // screen is never written.
        coroutineContext.ensureActive()
        applyPermission(result.revision, false)
        val flow = this@RecordEditorViewModel.stateFlow
        do {
            val value2 = flow.value
        } while (!flow.compareAndSet(
                value2,
                value2.copy(items = result.items, nextCursor = result.nextCursor, cursor = cursor, loaded = true)
            )
        )
        return Unit
    }

    suspend fun refreshCandidateInfo(): Any? {
        val status = this.repository.getRecordStatus()
        coroutineContext.ensureActive()
        applyPermission(status.revision, false)
        val flow = this.stateFlow
        do {
            val value = flow.value
            val decision = value.decision
            // keep the confirmation only while the same decision is shown
            val stillConfirmed = value.confirmed && decision != null && decision.decisionId == status.decisionId && decision.version == status.version
        } while (
            !flow.compareAndSet(
                value,
                value.copy(
                    loaded = true,
                    decision = status,
                    confirmed = stillConfirmed
                )
            )
        )
        return Unit
    }

    fun getLastUpdated(): Instant? {
        // Example: 10:00:00.123456789 becomes 10:00:00.123456.
        return lastUpdated?.truncatedTo(ChronoUnit.MICROS)
    }

    /**
     * Truncating to microseconds keeps the stored timestamp at the same precision as
     * getLastUpdated().
     */
    fun setTimestamp(instant: Instant) {
        if (!this.canEdit()) {
            return
        }
        val flow = this.stateFlow
        do {
            val value = flow.value
        } while (
            !flow.compareAndSet(
                value,
                value.copy(
                    timestamp = instant.truncatedTo(ChronoUnit.MICROS)
                )
            )
        )
    }

    fun updateText(recordId: String?, editing: Boolean) {
        // setMode wipes the state first, so the recordId written next survives in the fresh state.
        this.setMode(if (editing) HomeDestination.CHANGE else HomeDestination.DETAIL)
        val flow = this.stateFlow
        do {
            val value = flow.value
        } while (
            !flow.compareAndSet(
                value,
                value.copy(recordId = recordId)
            )
        )
        this.launchTask(OpenRecordTask(3, null, this, recordId, editing), false)
    }

    suspend fun syncSnapshot(): Any? {
        val client = this.repository
        val revision = client.repository.fetchAll()
        coroutineContext.ensureActive()
        val settings = client.repository.fetchFeatures()
        val status = client.repository.fetchSyncStatus()
        coroutineContext.ensureActive()
        // Stored before the policy check below so that getLastUpdated() gives the server time;
        // Instant.now() is used only when it is null.
        this.lastUpdated = status.updatedAt.truncatedTo(ChronoUnit.MICROS)
        val memoryFeature = settings.features.firstOrNull { it.type == FeatureType.MEMORY_LEARNING }
        val now = getLastUpdated() ?: Instant.now()
        val granted = MemoryPolicy.isGranted(status, FeatureType.MEMORY_LEARNING, settings, now)
        val access = this.stateHolder.value.memoryAccess
        // Passes skipReset only when access was REQUIRED and is now granted, so that change does
        // not trigger the account or access-level reset.
        applyPermission(revision, access == MemoryAccess.REQUIRED && granted)
        val flow = this.stateFlow
        // Losing a grant that was ALLOWED clears the pending action and the edit fields, and
        // leaves a message in the state.
        if (access == MemoryAccess.ALLOWED && !granted) {
            this.pendingAction = null
            resetCallback()
            do {
                val value = flow.value
            } while (
                !flow.compareAndSet(
                    value,
                    value.copy(
                        items = emptyList(),
                        record = null,
                        content = "",
                        target = null,
                        relatedItems = emptyList(),
                        confirmed = false,
                        locked = false,
                        message = "记忆授权已变更，请重新核对"
                    )
                )
            )
        }
        do {
            val value2 = flow.value
        } while (
            !flow.compareAndSet(
                value2,
                value2.copy(
                    memoryAccess = if (granted) {
                        MemoryAccess.ALLOWED
                    } else if (memoryFeature != null && memoryFeature.isEnabled()) {
                        MemoryAccess.REQUIRED
                    } else {
                        MemoryAccess.UNAVAILABLE
                    }
                )
            )
        )
        return Unit
    }

    suspend fun fetchSource(recordId: String?): Any? {
        val flow = this.stateFlow
        do {
            val value0 = flow.value
        } while (
            !flow.compareAndSet(
                value0,
                value0.copy(recordId = recordId)
            )
        )
        // The recordId is written before the fetch, so it stays set even if the fetch fails.
        try {
            val record = this.repository.fetchSourceRecord(recordId)
            coroutineContext.ensureActive()
            applyPermission(record.revision, false)
            do {
                val value = flow.value
            } while (
                !flow.compareAndSet(
                    value,
                    value.copy(
                        record = record,
                        loaded = true
                    )
                )
            )
            return Unit
        } catch (e: CancellationException) {
            throw e
        } catch (exception: Exception) {
            do {
                val value2 = flow.value
            } while (
                !flow.compareAndSet(
                    value2,
                    value2.copy(
                        record = null,
                        message = "操作已完成，详情暂未刷新，请重新读取"
                    )
                )
            )
            return Unit
        }
    }

    fun refreshList() {
        launchTask(SuspendDispatchLambda(this, null, 19), false)
    }

    suspend fun loadAllRecords(): Any? {
        try {
            // The revision is checked before the first page is loaded, so permission resets happen
            // before new items are stored.
            applyPermission(
                this.repository.repository.fetchAll(),
                false
            )
            // A null cursor requests the first page.
            loadRecordDetail(null)
        } catch (e: CancellationException) {
            throw e
        } catch (exception: Exception) {
            val flow = this.stateFlow
            do {
                val value = flow.value
            } while (
                !flow.compareAndSet(
                    value,
                    value.copy(message = "操作已完成，列表暂未刷新")
                )
            )
        }
        return Unit
    }

    /**
     * Must run before any task for the new screen. Cancelling the job and raising version leave
     * earlier tasks with an outdated startVersion.
     */
    fun setMode(destination: HomeDestination) {
        this.version += 1L
        this.launchedJob?.cancel(null)
        this.pendingAction = null
        this.mode = destination
        this.lastUpdated = null
        val state = DeviceState(destination = destination)
        // A fresh DeviceState replaces all fields, so busy and locked take their default values
        // along with everything else.
        this.stateFlow.value = state
    }

    fun setAction(action: RecordAction?) {
        if (this.canEdit()) {
            val flow = this.stateFlow
            do {
                val value = flow.value
            } while (
                !flow.compareAndSet(
                    value,
                    value.copy(
                        action = action,
                        target = null
                    )
                )
            )
        }
    }

    fun setError(text: String) {
        if (this.canEdit()) {
            val flow = this.stateFlow
            do {
                val value = flow.value
            } while (
                !flow.compareAndSet(
                    value,
                    value.copy(
                        content = text,
                        message = null
                    )
                )
            )
        }
    }

    fun submitAttachment(attachment: AttachmentInfo) {
        if (this.canEdit()) {
            val value = this.stateHolder.value
            val decision = value.decision
            // Both the shown decision and a linkId are required; otherwise nothing is queued.
            if (decision == null) {
                return
            }
            val linkId = value.linkId
            if (linkId == null) {
                return
            }
            val change = ChangeRecord(
                IdGenerator.newId(),
                decision.revision,
                decision.decisionId,
                decision.version,
                attachment
            )
            setPendingAction(
                ReportSyncTask(
                    11, null, this, change, attachment, linkId
                )
            )
            return
        }
    }

    /**
     * The first call, with no stored revision, only stores it. The comparisons use the revision as
     * it was before this call.
     */
    fun applyPermission(revision: Revision, skipReset: Boolean) {
        val value = this.stateHolder.value
        val current = value.revision
        val flow = this.stateFlow
        // Any change of revision calls the reset callback and drops the target and confirmation.
        if (current != null && current != revision) {
            resetCallback()
            do {
                val value2 = flow.value
            } while (
                !flow.compareAndSet(
                    value2,
                    value2.copy(
                        target = null,
                        confirmed = false
                    )
                )
            )
        }
        // An account or access-level change also clears the pending action, the loaded data and
        // the edit fields.
        if (!skipReset && current != null && (current.accountId != revision.accountId || current.accessLevel != revision.accessLevel)) {
            this.pendingAction = null
            do {
                val value3 = flow.value
            } while (
                !flow.compareAndSet(
                    value3,
                    value3.copy(
                        items = emptyList(),
                        record = null,
                        content = "",
                        action = null,
                        target = null,
                        relatedItems = emptyList(),
                        confirmed = false,
                        locked = false,
                        message = "资料权限已变化，请重新核对后继续"
                    )
                )
            )
        }
        do {
            val value4 = flow.value
        } while (
            !flow.compareAndSet(
                value4,
                value4.copy(revision = revision)
            )
        )
    }

    fun launchTask(task: suspend () -> Unit, isPendingAction: Boolean) {
        // A call made while busy is silently ignored.
        if (this.stateHolder.value.busy) {
            return
        }
        // version at launch time; setMode() increments it
        val startVersion = this.version
        val flow = this.stateFlow
        do {
            // Setting busy blocks a second launch and every canEdit-gated setter until the state
            // is replaced.
            val value = flow.value
        } while (
            !flow.compareAndSet(
                value, value.copy(
                    busy = true,
                    message = null
                )
            )
        )
        this.launchedJob = viewModelScope.launch(
            block = ToggleJobCoroutine(task, this, startVersion, isPendingAction, null)
        )
    }
}
