package unnamed

import com.google.gson.JsonObject
import java.time.ZoneId
import kotlinx.coroutines.yield

/**
 * The legacy record management's data (Repository's settings), written from Repository.kt's calls:
 * the account's snapshot (its records' revision), the management tasks by pages, a record's entries
 * (one per metric, with the actions offered on it) and the actions, over [LegacyRecordApi] through
 * the app's transport. An action is sent with the snapshot's revision as its expected revision, the
 * record in the path and the body keys of the excluded OperationRecord2/EntryRepository (operationId,
 * expectedRevision, action; ERASE adds the recordId and the device's zoneId, as OperationRecord2's
 * buildErasePayload takes them); an accepted ERASE answers with its
 * erasure receipt (WatchErasureReceipt's fields).
 */
class LegacyRecordStore(
    private val api: LegacyRecordApi,
    private val transport: MultiModeHelper,
    private val renewal: ReportCoroutine
) {
    val records = Records()
    val visits = Visits()
    val snapshotLoader = Snapshots()

    /** The record in [metric] (any metric when null); none offered there gives the record with no actions. */
    fun resolveRecord(
        snapshot: AccountSnapshot,
        activityId: String,
        metric: String?,
        metricConfig: RecordConfig,
        entries: List<RecordSource>
    ): RecordSource =
        entries.firstOrNull { metric == null || it.metric == metric } ?: RecordSource(activityId, metric, emptyList())

    inner class Snapshots {
        suspend fun load(): AccountSnapshot {
            val data = transport.runFirstAttempt(renewal) { api.getSnapshot(it) }
            return AccountSnapshot(data.get("timestamp").asLong)
        }
    }

    class Visits {
        /** Saving the visit suspends, so Repository checks its task again afterwards. */
        suspend fun saveLocation(visit: VisitScope) {
            yield()
        }
    }

    inner class Records {
        /** A page of the tasks (of [activityId], or all), newest first; its version is the cursor of the next page. */
        suspend fun listRevisions(
            visit: VisitScope,
            cursor: Long?,
            limit: Int,
            activityId: String?,
            guard: suspend () -> Unit
        ): LegacyRecordManagementPageData {
            val data = transport.runFirstAttempt(renewal) { api.listTasks(it, activityId, cursor, limit) }
            guard()
            val items = ArrayList<RecordItem>()
            for (element in data.getAsJsonArray("items")) {
                val item = element.asJsonObject
                items.add(RecordItem(item.get("id").asLong, ApplyState.valueOf(item.get("state").asString)))
            }
            val next = data.get("nextCursor")?.takeIf { !it.isJsonNull }?.asLong
            return LegacyRecordManagementPageData(items, next)
        }

        suspend fun loadEntries(snapshot: AccountSnapshot, activityId: String, guard: suspend () -> Unit): List<RecordSource> {
            val data = transport.runFirstAttempt(renewal) { api.getEntries(it, activityId) }
            guard()
            return data.getAsJsonArray("entries").map { element ->
                val entry = element.asJsonObject
                val metric = entry.get("metric")?.takeIf { !it.isJsonNull }?.asString
                RecordSource(activityId, metric, entry.getAsJsonArray("actions").map { ActionType2.valueOf(it.asString) })
            }
        }

        /** The action as it is sent: its outcome not known yet. */
        fun prepareOperation(record: RecordSource, action: ActionType2): ActionOutcome =
            ActionOutcome(record.activityId, action, ActionState.CHECKING, null)

        /** Sends the action, unless its task was superseded; gives the server's answer. */
        suspend fun submitOperation(snapshot: AccountSnapshot, request: ActionOutcome, guard: suspend () -> Unit): ActionOutcome {
            guard()
            val body = JsonObject()
            body.addProperty("operationId", TextUtils4.randomUuid())
            body.addProperty("expectedRevision", snapshot.timestamp)
            body.addProperty("action", request.kind.name)
            if (request.kind == ActionType2.ERASE) {
                body.addProperty("recordId", request.activityId)
                body.addProperty("zoneId", ZoneId.systemDefault().id)
            }
            val data = transport.runSecondAttempt(renewal) { api.submitOperation(it, request.activityId, body) }
            val receipt = data.get("receipt")?.takeIf { !it.isJsonNull }?.asJsonObject?.let {
                WatchErasureReceipt(
                    it.get("receiptId").asString, null, null, null, it.get("verificationStatus").asString,
                    it.get("deletionStatus").asString, it.get("completionStatus").asString, ArrayList<Any>()
                )
            }
            return ActionOutcome(
                request.activityId,
                ActionType2.valueOf(data.get("action").asString),
                ActionState.valueOf(data.get("state").asString),
                receipt
            )
        }
    }
}
