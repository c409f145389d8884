/*
 * Saves a session snapshot as a report entry in the history store and records the outcome in two
 * state flows: a status map keyed by entry id, and a counter of finished saves. persist is a
 * hand-written suspend state machine. Label 0 converts the snapshot, marks the entry SAVING and
 * calls storage.update; label 1 classifies the update result; label 2 resumes after the reporter
 * callback. Both flows are changed in compareAndSet retry loops. The method returns true when the
 * snapshot yields no entry, and otherwise whether the final status is KEPT.
 */
package unnamed

import java.util.Collections
import java.util.HashSet

// Tracks the save status of each report entry and counts finished saves.
class ReportStatusStore(
    @JvmField val store: HistoryStore,
    scope: CoroutineScope2,
    reporter: Continuation2?,
) {

    @JvmField val scope: CoroutineScopeBase = scope
    @JvmField val reporter: KeptCallback? = reporter

    /**
     * Maps each entry id to its latest status, starting from the shared empty map.
     */
    @JvmField val statusFlow: MutableState = StateFlowFactory.create(NoEntriesMap.INSTANCE)
    /**
     * statuses and statusFlow refer to the same flow, as do pendingCount and countFlow below.
     */
    @JvmField val statuses: MutableState = statusFlow
    /**
     * Counts persist calls that reached a final status, whatever that status was. It starts at 0
     * and is only incremented.
     */
    @JvmField val countFlow: MutableState = StateFlowFactory.create(0)
    @JvmField val pendingCount: MutableState = countFlow
    @JvmField val pendingIds: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())

    /**
     * Returns true, false or the suspended marker. wl is the caller's continuation, or this
     * method's own frame when it is resumed.
     */
    fun persist(snapshot: SessionRecord, timestamp: Long?, wl: ContinuationFrame): Any? {
        var current = snapshot
        val continuation: PersistContinuation
        // A PersistContinuation with the sign bit set in label is a resumption: the bit is cleared
        // and the frame is reused. For example, Int.MIN_VALUE + 1 becomes 1. Any other
        // continuation gets a new frame.
        if (wl is PersistContinuation && (wl.label and Int.MIN_VALUE) != 0) {
            wl.label = wl.label - Int.MIN_VALUE
            continuation = wl
        } else {
            continuation = PersistContinuation(this, wl)
        }
        var result = continuation.result
        val label = continuation.label
        val kept = ReportOp2.KEPT
        val statusFlow = this.statusFlow
        val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
        val entry: ReportEntry
        val status: Any?
        if (label == 2) {
            status = continuation.outcome
            entry = continuation.entry
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: Throwable) {
                // A failed callback does not change the outcome.
            }
        } else {
            var ownerId: Any? = null
            var savedAt: Long? = null
            var failed = false
            // Label 1: restores the values saved before storage.update. A failed update sets
            // failed instead of throwing.
            if (label == 1) {
                ownerId = continuation.ownerId
                entry = continuation.entry
                savedAt = continuation.timestamp
                current = continuation.snapshot
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Exception) {
                    failed = true
                }
            } else if (label == 0) {
                ResultChecks.throwOnFailure(result)
                // A snapshot that EntryMapper cannot convert ends the call with true, leaving both
                // flows untouched.
                var converted = EntryMapper.toEntry(snapshot) ?: return true
                // Only PROCESS_KILLED snapshots are rebuilt. Every other end reason keeps the
                // converted entry as it is.
                if (snapshot.endReason == EndReason.PROCESS_KILLED) {
                    val id = converted.id
                    val startedAt = converted.startedAt
                    val endedAt = converted.endedAt
                    val title = converted.title
                    val category = converted.category
                    val active = converted.active
                    val recordedAt = converted.recordedAt
                    val version = converted.version
                    val phase = converted.phase
                    val tags = converted.tags
                    val firstIndex = converted.firstIndex
                    val lastIndex = converted.lastIndex
                    val durationMillis = converted.durationMillis
                    val sizeBytes = converted.sizeBytes
                    val items = converted.items
                    val attachments = converted.attachments
                    val stepCount = converted.stepCount
                    val errorCount = converted.errorCount
                    val retryCount = converted.retryCount
                    val source = converted.source
                    val synced = converted.synced
                    // Same entry, marked as ended by a killed process.
                    converted = ReportEntry(
                        id, startedAt, endedAt, title, category, active, recordedAt, version, phase, tags,
                        firstIndex, lastIndex, durationMillis, sizeBytes, items, attachments, stepCount,
                        errorCount, retryCount, source, synced, true,
                    )
                }
                entry = converted
                val entryId = entry.id
                val ownerKey = snapshot.account.id
                // Retries until compareAndSet succeeds, so the SAVING mark lands on the newest map
                // even when other saves change it at the same time.
                while (true) {
                    val value = statusFlow.value
                    if (statusFlow.compareAndSet(value, MapOps.plus(value as Map<*, *>, ValuePair(entryId, ReportOp2.SAVING)))) {
                        break
                    }
                }
                try {
                    val historyStore = this.store
                    // Everything needed after a resumption is stored in the frame before label
                    // becomes 1, because update may suspend.
                    continuation.snapshot = snapshot
                    savedAt = timestamp
                    continuation.timestamp = timestamp
                    continuation.entry = entry
                    continuation.ownerId = ownerKey
                    continuation.label = 1
                    result = historyStore.storage.update(ownerKey, StoreAction(17, historyStore, entry), continuation)
                } catch (e: Exception) {
                    savedAt = timestamp
                    ownerId = ownerKey
                    failed = true
                }
                if (!failed) {
                    if (result === suspended) {
                        return suspended
                    }
                    ownerId = ownerKey
                }
            } else {
                Checks.stateError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // ReadSuccess maps to KEPT and ReadUnreadable maps to UNREADABLE. Any other result
            // throws NoMatchingBranchException, which the catch turns into FAILED.
            val resolved: ReportOp2 = if (failed) {
                ReportOp2.FAILED
            } else {
                try {
                    val readResult = result as ReadResult?
                    if (readResult is ReadSuccess) {
                        kept
                    } else {
                        if (!Equality.areEqual(readResult, ReadUnreadable.INSTANCE)) {
                            throw NoMatchingBranchException(7)
                        }
                        ReportOp2.UNREADABLE
                    }
                } catch (e: Exception) {
                    ReportOp2.FAILED
                }
            }
            status = resolved
            // Only a kept entry is reported. The frame keeps just the entry and the outcome,
            // because label 2 needs nothing else.
            if (status == kept) {
                val callback = this.reporter
                if (callback != null) {
                    try {
                        continuation.snapshot = null
                        continuation.timestamp = null
                        continuation.entry = entry
                        continuation.ownerId = null
                        continuation.outcome = resolved
                        continuation.label = 2
                        // The reporter receives the owner id, the snapshot, the timestamp and this
                        // frame. Any throwable from it is swallowed.
                        if (callback.onKept(ownerId, current, savedAt, continuation) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // A failed callback does not change the outcome.
                    }
                }
            }
        }
        // The final status replaces SAVING for this entry id, using the same retry loop.
        while (true) {
            val value = statusFlow.value
            val map = value as Map<*, *>
            val id = entry.id
            if (statusFlow.compareAndSet(value, MapOps.plus(map, ValuePair(id, status)))) {
                break
            }
        }
        // The counter grows for every final status, so FAILED and UNREADABLE saves count too. For
        // example, 3 becomes 4.
        while (true) {
            val counter = this.countFlow
            val value = counter.value
            val next = (value as Number).toInt() + 1
            if (counter.compareAndSet(value, next)) {
                break
            }
        }
        // true only for KEPT; FAILED and UNREADABLE give false.
        return status == kept
    }
}
