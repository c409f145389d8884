/*
 * Keeps at most one pending sync request per archive in a local store and drives it to the server
 * under a mutex. saveActivityRecord validates a record and passes a request builder to
 * runOperation, which loads or seeds a JSON snapshot, stores a new request as "pending" before
 * sending it, and on later calls resolves or polls that stored request instead of building
 * another. getSourceInstanceId reads or seeds the same snapshot. After each read and each server
 * call, the code checks that the state store still holds the same record id.
 */
package unnamed

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.time.ZoneId
import java.util.UUID

internal class PhoneActivityArchive(
    context: Context,
    private val stateStore: ArchiveStateStore,
    private val syncClient: CoroutineUpdater
) {
    /**
     * Snapshots are keyed by the archive id from the current state, so each archive keeps its own
     * pending request.
     */
    private val database = CalendarHistoryStore2(context, "phone-activity-archive")
    /**
     * Serializes both public paths so that no two snapshot read-modify-write sequences interleave.
     */
    private val mutex = Mutex()

    suspend fun saveActivityRecord(
        record: ActivityRecord,
        source: String,
        zone: ZoneId,
        recordId: Long
    ): JsonObject {
        require(source in setOf("ANDROID_STEP_COUNTER", "HC_COMPOSITE", "HC_PHONE", "GOOGLE_LOCAL_RECORDING"))
        require(record.steps >= 0L && record.isComplete)
        require(zone.id == record.zoneId)

        // The builder runs only when nothing is pending; otherwise this call polls the stored
        // request and does not send this record.
        return runOperation(recordId, "SAVE") { snapshot ->
            record.toSaveRequest(snapshot, zone, source)
        }
    }

    suspend fun getSourceInstanceId(recordId: Long): String = mutex.withLock {
        val state = stateStore.get()
        check(state.id == recordId && recordId > 0L)
        val archive = requireNotNull(state.archive)
        // When nothing is stored, this seeds a random instance id with revision 0, and the write
        // below keeps that id stable for later calls.
        val snapshot = database.fetchText(archive.id)?.let { JsonParser.parseString(it).asJsonObject } ?: JsonObject().apply {
            addProperty("sourceInstanceId", UUID.randomUUID().toString())
            addProperty("revision", 0L)
        }
        check(stateStore.state.value.id == recordId)
        database.writeSecureEntry(archive.id, snapshot.toString())
        return@withLock snapshot.get("sourceInstanceId").asString
    }

    suspend fun runOperation(
        recordId: Long,
        kind: String,
        block: (JsonObject) -> JsonObject
    ): JsonObject = mutex.withLock {
        val state = stateStore.get()
        check(state.id == recordId && recordId > 0L)
        val archive = requireNotNull(state.archive)
        val snapshot = database.fetchText(archive.id)?.let { JsonParser.parseString(it).asJsonObject } ?: JsonObject().apply {
            addProperty("sourceInstanceId", UUID.randomUUID().toString())
            addProperty("revision", 0L)
        }
        val pending = snapshot.getAsJsonObject("pending")
        check(stateStore.state.value.id == state.id)
        // A resolve with nothing pending returns NO_PENDING without a server call.
        if (pending == null && kind == "RESOLVE") {
            return@withLock JsonObject().apply {
                addProperty("status", "NO_PENDING")
            }
        }

        // A stored pending request keeps its own kind; a new request takes the requested one.
        val pendingKind = if (pending != null) snapshot.get("pendingKind")?.asString ?: "SAVE" else kind
        val next = pending ?: block(snapshot)
        if (pending == null) {
            snapshot.add("pending", next)
            snapshot.addProperty("pendingKind", pendingKind)
            // The snapshot's revision follows the request's revision when the request carries one.
            next.get("revision")?.let { snapshot.addProperty("revision", it.asLong) }
            // The request is written before it is sent, so if the call fails or is interrupted,
            // the next call finds it pending and polls it.
            database.writeSecureEntry(archive.id, snapshot.toString())
        }
        check(stateStore.state.value.id == state.id)

        val response = try {
            if (pending != null && kind == "RESOLVE") {
                val operationId: String = next.get("operationId").asString
                syncClient.execute(true) { syncClient.resolveOperation(operationId) }
            } else if (pending == null) {
                when {
                    pendingKind == "DELETE" -> syncClient.execute(true) { syncClient.deleteRecord(next) }
                    // The kind has the form "PLAN_STEPS:p1:d", so split yields ["PLAN_STEPS",
                    // "p1", "d"], giving plan id p1 and date d.
                    pendingKind.startsWith("PLAN_STEPS:") -> {
                        val parts = pendingKind.split(':')
                        val planId = parts[1]
                        val date = parts[2]
                        syncClient.execute(true) { syncClient.savePlanSteps(planId, date, next) }
                    }
                    else -> syncClient.execute(true) { syncClient.saveRecord(next) }
                }
            } else {
                // A stored request that is not being resolved is polled with execute(false).
                val operationId: String = next.get("operationId").asString
                syncClient.execute(false) { syncClient.fetchOperation(operationId) }
            }
        } catch (e: ApiException) {
            // The reason is null when the error body is not a JSON object or has no reason field.
            val reason = runCatching {
                JsonParser.parseString(e.body).asJsonObject.get("reason")?.asString
            }.getOrNull()
            // A rejected new request is dropped so it is not retried.
            if (pending == null && e.code == 13001 && reason in listOf(
                    "REPORT_PURPOSE_REQUIRED", "PARTIAL_REQUIRED", "INVALID_COUNT", "INVALID_REVISION",
                    "REVISION_CONFLICT", "FUTURE_DATE", "INVALID_PROVENANCE", "PLAN_STEP_CONTEXT_CHANGED",
                    "PLAN_STEP_DATE_NOT_ACTIVE"
                )
            ) {
                snapshot.remove("pending")
                snapshot.remove("pendingKind")
                database.writeSecureEntry(archive.id, snapshot.toString())
            }
            // Every ApiException is rethrown, so a request that was already pending stays stored
            // after an error.
            throw e
        }

        check(stateStore.state.value.id == state.id)
        // The server's response must echo the stored request's operation id.
        if (response.get("operationId")?.asString != next.get("operationId").asString) {
            throw OperationMismatchException()
        }
        val operationId: String = next.get("operationId").asString
        val responseOperationId = response.get("operationId")?.asString
        val status = response.get("status")?.asString
        // Only a final SUCCEEDED or FAILED status clears the request; any other status leaves it
        // pending for a later poll.
        if (operationId == responseOperationId && status in listOf("SUCCEEDED", "FAILED")) {
            snapshot.remove("pending")
            snapshot.remove("pendingKind")
            database.writeSecureEntry(archive.id, snapshot.toString())
        }
        // Tells the caller which kind ran and whether this call sent a new request or handled a
        // stored one.
        response.addProperty("clientOperationKind", pendingKind)
        response.addProperty("clientCurrentRequest", pending == null)
        check(stateStore.state.value.id == state.id)
        return@withLock response
    }
}
