/*
 * Keeps the state of a profile-answer editor in one StateFlow and saves answers only when storage
 * consent allows it. UI calls such as selectTab, loadItem, setNote and setContent replace the
 * immutable M03State. trySave checks the draft and hands either submitDraft or commitChange to
 * runExclusive, which runs one coroutine at a time. When storage is not yet allowed, submitDraft
 * first runs the optional service, reloads the snapshot and saves only if storage became allowed.
 * Reloaded snapshots go through applySnapshot or commitChange, and either can clear the draft when
 * the grant or scope epoch changes.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.obvato.android.health.profile.M03Change
import com.obvato.android.health.profile.M03Snapshot
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The service lambda is optional; when it is null and storage is not allowed, trySave shows an
 * error instead of submitting consent.
 */
class ConsentViewModel(
    val repository: Dispatcher4,
    val service: (suspend () -> kotlin.Unit)?,
) : ClosableHolder() {
    val _state = MutableStateFlow(M03State())
    val stateFlow: StateFlow<M03State> = _state.asStateFlow()

    var sceneKey = "GENERAL"
    var pendingKey: String? = null
    /**
     * runExclusive waits this many milliseconds before starting its action; the default 0 means no
     * delay.
     */
    var sequence: Long = 0
    /**
     * Set by runExclusive; while it is true, navigation, tab, note and text changes and new saves
     * are ignored.
     */
    var isSubmitting = false
    var saveJob: Job? = null

    fun applySnapshot(snapshot: M03Snapshot) {
        _state.update { old ->
            val previous = old.snapshot
            // Example: if storage was allowed before and is not allowed now, the draft is cleared;
            // an epoch change from 3 to 4 while storage stays allowed also clears it; an epoch
            // change while storage goes from not allowed to allowed keeps it.
            val wasFull = previous?.storageAllowed == true
            // A withdrawn storage grant or a changed scope invalidates the current draft
            val reset =
                (wasFull && !snapshot.storageAllowed) ||
                        (previous != null && previous.scopeEpoch != snapshot.scopeEpoch &&
                                (wasFull || !snapshot.storageAllowed))
            old.copy(
                snapshot = snapshot,
                status = if (reset) "KNOWN" else old.status,
                text = if (reset) "" else old.text,
                error = if (reset) "资料授权范围已变更，本次草稿已清除，请重新填写" else old.error,
                confirmation = if (reset) false else old.confirmation,
                conflict = if (reset) false else old.conflict,
                saved = false,
                listEntries = if (reset) emptyList() else old.listEntries,
                listDraft = if (reset) "" else old.listDraft
            )
        }
    }

    fun navigateBack() {
        // Each call backs out one layer: first the confirmation, then the open editor, then the
        // selected category.
        if (isSubmitting) return
        _state.update {
            if (it.confirmation) {
                it.copy(confirmation = false)
            } else if (it.editing != null) {
                it.copy(editing = null, error = null, conflict = false)
            } else {
                it.copy(category = null, error = null)
            }
        }
    }

    suspend fun submitDraft(changeKind: String) {
        val loader = requireNotNull(service)
        var error: Exception? = null
        try {
            loader()
        } catch (t: CancellationException) {
            throw t
        } catch (t: Exception) {
            error = t
        }
        coroutineContext.ensureActive()
        val snapshot = loadSnapshot()
        applySnapshot(snapshot)
        // If storage is still not allowed, an existing error such as the reset message wins;
        // otherwise the message depends on whether the service threw.
        if (!snapshot.storageAllowed) {
            _state.update {
                it.copy(
                    error = it.error
                        ?: if (error != null) {
                            "同意没能提交成功，请检查网络后再试"
                        } else {
                            "暂时无法保存，请稍后再试"
                        }
                )
            }
        } else if (stateFlow.value.editing != null) {
            commitChange(changeKind)
        }
    }

    fun selectTab(tab: String) {
        if (isSubmitting) return
        _state.update {
            it.copy(category = tab, editing = null, error = null, confirmation = false, conflict = false)
        }
        // Opening the history tab also starts a locked load of its first page, index 0.
        if (tab == "HISTORY") runExclusive { repository.loadHistory(0) }
    }

    fun loadItem(key: String) {
        val item = stateFlow.value.snapshot?.items?.find { it.key == key }
        // An item counts when it exists and has a non-UNKNOWN status, a nonzero revision or a
        // confirmation time; an UNKNOWN item with revision 0 and no confirmedAt opens as KNOWN.
        val safe = item != null && (item.status != "UNKNOWN" || item.revision != 0L || item.confirmedAt != null)
        val status = if (safe) item!!.status else "KNOWN"
        _state.update {
            it.copy(
                editing = key,
                status = status,
                text = item?.values?.joinToString("\n") ?: "",
                error = null,
                confirmation = false,
                conflict = false,
                listEntries = item?.values ?: emptyList(),
                listDraft = "",
                changeKind = "CHANGE",
                storageConsent = false
            )
        }
    }

    fun trySave() {
        val state = stateFlow.value
        val key = state.editing
        val status = state.status
        val text = state.text
        if (key == null || state.busy || isSubmitting) return
        val snap = state.snapshot
        if (snap == null) return
        // Without storage permission, a save needs both the consent service and the ticked consent
        // box, and it then goes through submitDraft.
        if (!snap.storageAllowed) {
            if (service == null) {
                _state.update { it.copy(error = "请先在档案使用授权中允许保存基础资料") }
                return
            }
            if (!state.storageConsent) {
                _state.update { it.copy(error = "请先勾选同意保存，再保存资料") }
                return
            }
        }
        if (status == "KNOWN" && text.isBlank()) {
            _state.update { it.copy(error = "请填写内容，或选择不清楚／不想说") }
            return
        }
        // validateAnswer turns the status and text into stored values and reports broken rules as
        // IllegalArgumentException, whose message becomes the error.
        val values = try {
            val def = snap.definitions.first { it.key == key }
            ProfileAnswerRules.validateAnswer(def, status, text)
        } catch (e: IllegalArgumentException) {
            _state.update { it.copy(error = e.message) }
            return
        }
        val cur = snap.items.firstOrNull { it.key == key }
        val listLike = listOf("KNOWN", "NONE", "NOT_APPLICABLE")
        // An item is settled when its status is KNOWN, NONE or NOT_APPLICABLE; a missing item is
        // never settled.
        val settled = cur?.status in listLike
        // Nothing to store when the saved record already holds this answer
        if (cur != null && (settled || cur.revision > 0L) && cur.status == status && cur.values == values) {
            _state.update { it.copy(editing = null, error = null, confirmation = false, saved = true) }
            return
        }
        // The chosen change kind applies only to settled items; anything else is sent as CHANGE.
        val changeKind = if (settled) state.changeKind else "CHANGE"

        if (!snap.storageAllowed) {
            runExclusive { submitDraft(changeKind) }
            return
        }
        runExclusive { commitChange(changeKind) }
    }

    suspend fun loadSnapshot(): M03Snapshot {
        val scene = sceneKey
        // sceneKey is read once, before the call; ensureActive drops the result if the coroutine
        // was cancelled in the meantime.
        val snapshot = repository.run { repository.loadSnapshot(scene) }
        coroutineContext.ensureActive()
        return snapshot
    }

    fun setNote(status: String) {
        if (isSubmitting) return
        _state.update { it.copy(status = status, error = null) }
    }

    fun setContent(text: String) {
        if (isSubmitting) return
        _state.update {
            // Text over 24000 characters is rejected and the old text stays; otherwise the entries
            // are the non-blank lines, so a, blank, b gives a and b.
            if (text.length > 24000) it.copy(error = "内容过长，请分条整理后再填写")
            else it.copy(
                text = text,
                error = null,
                listEntries = text.lines().filter { l -> l.isNotBlank() },
                listDraft = ""
            )
        }
    }

    /**
     * Does nothing while a job is running; busy and isSubmitting are reset in finally, so
     * cancellation or an exception also unlocks the UI.
     */
    fun runExclusive(
        action: suspend () -> Any?,
    ) {
        if (isSubmitting) return
        isSubmitting = true
        _state.update { it.copy(busy = true, error = null) }
        val delayMillis = sequence
        saveJob = viewModelScope.launch {
            try {
                delay(delayMillis)
                action()
            } finally {
                isSubmitting = false
                _state.update { it.copy(busy = false) }
            }
        }
    }

    suspend fun commitChange(changeKind: String) {
        // The draft is read from the current state; an open editor and a snapshot that allows
        // storage are required, or require throws.
        val state = stateFlow.value
        val snapshot = requireNotNull(state.snapshot)
        val key = requireNotNull(state.editing)
        require(snapshot.storageAllowed)
        val def = snapshot.definitions.first { it.key == key }
        val values = ProfileAnswerRules.validateAnswer(def, state.status, state.text)
        // The change carries a fresh UUID and the snapshot's revision, scope epoch and base
        // version as the expected base.
        val changeToSave = M03Change(
            TextUtils4.randomUuid(),
            snapshot.revision,
            snapshot.scopeEpoch,
            snapshot.baseVersion,
            state.status,
            values,
            changeKind
        )
        val committed = try {
            val result = repository.run { repository.saveChange(key, changeToSave) }
            coroutineContext.ensureActive()
            _state.update {
                it.copy(
                    snapshot = result,
                    editing = null,
                    error = null,
                    confirmation = false,
                    conflict = false,
                    saved = true
                )
            }
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any failure other than cancellation leaves the outcome unknown and goes on to the
            // check below.
            false
        }

        if (!committed) {
            // The save outcome is unknown, so check whether the stored record reflects it
            val latest = try {
                loadSnapshot()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _state.update { it.copy(error = "资料已变化或保存未确认，请核对当前记录后再保存") }
                return
            }
            val latestItem = latest.items.firstOrNull { it.key == key }
            val observed = latestItem?.status == changeToSave.status &&
                    latestItem!!.values == changeToSave.values

            // The save counts as applied only if the stored item matches the status and values,
            // the epoch is unchanged and the revision moved past the expected one; for example,
            // expected 5 and latest 5 counts as not applied.
            if (!observed || latest.scopeEpoch != changeToSave.expectedScopeEpoch || latest.revision <= changeToSave.expectedRevision) {
                // If storage is still allowed under the same epoch, the draft is kept and the
                // confirmation is raised for review; otherwise the draft is cleared.
                val scopeOnlyChanged =
                    latest.storageAllowed && latest.scopeEpoch == changeToSave.expectedScopeEpoch
                _state.update {
                    it.copy(
                        snapshot = latest,
                        status = if (scopeOnlyChanged) it.status else "KNOWN",
                        text = if (scopeOnlyChanged) it.text else "",
                        error = if (scopeOnlyChanged) "资料已变化或保存未确认，请核对当前记录后再保存" else "保存授权已变更，本次草稿已清除",
                        confirmation = scopeOnlyChanged,
                        conflict = false,
                        listEntries = if (scopeOnlyChanged) it.listEntries else emptyList(),
                        listDraft = if (scopeOnlyChanged) it.listDraft else ""
                    )
                }
                return
            }

            _state.update {
                it.copy(
                    snapshot = latest,
                    editing = null,
                    error = null,
                    confirmation = false,
                    conflict = false,
                    saved = true
                )
            }
        }

        // Runs after a direct or an observed successful save; if it fails, only an error is added
        // and the saved state stays.
        try {
            val refreshed = loadSnapshot()
            _state.update { it.copy(snapshot = refreshed) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            _state.update { it.copy(error = "资料已保存，场景缺项暂未刷新，可稍后重试") }
        }
    }

    /**
     * Example: line c with lines a and b gives a, b and c joined by newlines; a blank line with
     * lines a gives just a.
     */
    companion object {
        // Appends the line to the existing lines unless it is blank
        @JvmStatic
        fun joinWithLine(line: String, lines: List<String>): String =
            (lines + listOf(line).filter { !it.isBlank() }).joinToString("\n")
    }
}
