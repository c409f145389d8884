package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// The legacy record management's small types, written from Repository.kt's uses (and
// LegacyRecordState.java's), with only the members they read.

/** What the screen shows: the management tasks, or one record (LegacyRecordState's mode; TASKS is its default). */
enum class RecordMode {
    TASKS,
    RECORD
}

/**
 * The record's display settings, handed with the record (setRecord's default is RecordConfig(2), as
 * LegacyRecordState's default constructor makes it); no file reads its value.
 */
data class RecordConfig(val value: Int)

/**
 * What can be done to a record: the first commit's ActionType2 (SettlementHelper's
 * getActionBlockMessage, OperationRecord2, EntryRepository name all three; no file holds it), in
 * the order StatusRenderer's titles take by position.
 */
enum class ActionType2 {
    STOP_USE,
    RESUME,
    ERASE
}

/** An action's answer: not yet known, accepted, or refused. */
enum class ActionState {
    CHECKING,
    ACCEPTED,
    FAILED
}

/**
 * One record (the activity [activityId]) in one metric, with the actions offered on it now
 * (Repository's legacyState; LegacyRecordState.java names its type RecordSource).
 */
data class RecordSource(val activityId: String, val metric: String?, val actions: List<ActionType2>)

/**
 * An action on a record: as prepared (CHECKING, no detail) and as the server answers it; an
 * accepted ERASE carries its erasure receipt as [detail].
 */
data class ActionOutcome(
    val activityId: String,
    val kind: ActionType2,
    val state: ActionState,
    val detail: WatchErasureReceipt?
)

/** The account's legacy records at one point: [timestamp] is their revision then. */
data class AccountSnapshot(val timestamp: Long)

/** The scope a task's visit runs in (its coroutine context). */
class VisitScope(override val coroutineContext: CoroutineContext) : CoroutineScope

/**
 * A management task in the list: [id] and how far it is applied (LegacyRecordState.isPendingRecord
 * reads both).
 */
class RecordItem(@JvmField val id: Long, @JvmField val state: ApplyState)

/** The account whose records are managed: [commandChannel] is the session store (its state's epoch and user id). */
class ProfileStore(val commandChannel: ArchiveStateStore)
