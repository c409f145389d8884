/*
 * Keeps per-identity calendar history and instance ids, with most data in one JSON document per
 * identity key holding "schemaVersion" 1, an instance map and a "historyRecords" map keyed
 * "instanceId:sourceId". Source ids starting with "CALENDAR|" are instead written through
 * historyStore, and reads for them fall back to the JSON document. Every public read or write runs
 * under one mutex, so each fetch, modify and write-back of a document cannot interleave with
 * another. A record is only replaced by one with the same "recordId" and an equal or higher
 * "revision".
 */
package unnamed

import android.content.Context
import kotlin.Unit
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import java.io.File
import java.util.UUID

class CalendarHistoryStore(context: Context) {
    /**
     * Holds the JSON document per identity key, read with fetchText and rewritten whole with
     * writeSecureEntry.
     */
    val identityStore = CalendarHistoryStore2(context, "identities")
    /**
     * Holds the "CALENDAR|" records, one entry per identity key, instance id and source id.
     */
    val historyStore = CalendarHistoryStore2(
        { File(context.noBackupFilesDir, "watch-entries-v1-calendar-history-identities") },
        StoreSpec.of("calendar-history-identities"),
    )
    /**
     * A kotlinx Mutex is not reentrant, so a method already holding it must not call another
     * locking method here.
     */
    val mutex = Mutex()

    suspend fun getInstanceId(
        identityKey: String,
        instanceType: InstanceType,
        instanceId: String,
    ): String? = mutex.withLock {
        // A type and native id map to the key "TYPE:id", the same form
        // getOrCreateInstanceIdForType writes. Null comes back when there is no document, no
        // "instances" map or no such key.
        require(instanceId.isNotBlank() && instanceId.length <= 512)
        val existing = identityStore.fetchText(identityKey) ?: return null
        val root = JSONObject(existing)
        require(root.getInt("schemaVersion") == 1)
        val instances = root.optJSONObject("instances") ?: return null
        val key = "${instanceType.name}:$instanceId"
        if (!instances.has(key)) {
            return null
        }
        val uuid = instances.getString(key)
        // UUID.fromString accepts uppercase hex, but toString gives lowercase, so a stored id in
        // uppercase fails this round-trip check.
        require(UUID.fromString(uuid).toString() == uuid)
        return uuid
    }

    suspend fun getHistoryRecords(
        identityKey: String,
        instanceId: String,
        sourceIds: Collection<String>,
    ): Map<String, JSONObject> = mutex.withLock {
        // Throws if the instance id is not a UUID
        UUID.fromString(instanceId)
        // "CALENDAR|" ids are rejected because this method reads only the JSON document, never
        // historyStore.
        sourceIds.forEach { sourceId ->
            require(sourceId.isNotBlank() && sourceId.length <= 512 && !sourceId.startsWith("CALENDAR|"))
        }
        val existing = identityStore.fetchText(identityKey) ?: return emptyMap()
        val root = JSONObject(existing)
        require(root.getInt("schemaVersion") == 1)
        val records = root.optJSONObject("historyRecords") ?: return emptyMap()
        // Only ids that have a record appear in the result, so a missing id is simply absent
        // rather than mapped to null.
        return sourceIds.mapNotNull { sourceId ->
            val key = "$instanceId:$sourceId"
            records.optJSONObject(key)?.let { sourceId to it }
        }.toMap()
    }

    suspend fun getHistoryMap(
        identityKey: String,
        instanceId: String,
        sourceIdPrefix: String,
    ): Map<String, JSONObject> = mutex.withLock {
        // Throws if the instance id is not a UUID
        UUID.fromString(instanceId)
        // Unlike the single-id methods, this checks no 512-character limit on the prefix.
        require(sourceIdPrefix.isNotBlank() && !sourceIdPrefix.startsWith("CALENDAR|"))
        val existing = identityStore.fetchText(identityKey) ?: return emptyMap()
        val root = JSONObject(existing)
        require(root.getInt("schemaVersion") == 1)
        val records = root.optJSONObject("historyRecords") ?: return emptyMap()
        val prefix = "$instanceId:$sourceIdPrefix"
        // Each matching key loses its instance prefix, so for instance U and prefix "task:", the
        // key "U:task:1" comes back as "task:1".
        return records.keys().asSequence()
            .filter { it.startsWith(prefix) }
            .associate { key ->
                key.removePrefix("$instanceId:") to records.getJSONObject(key)
            }
    }

    suspend fun getHistoryRecord(
        identityKey: String,
        instanceId: String,
        sourceId: String,
    ): JSONObject? = mutex.withLock {
        // Throws if the instance id is not a UUID
        UUID.fromString(instanceId)
        require(sourceId.isNotBlank() && sourceId.length <= 512)
        // A "CALENDAR|" record may still sit in the JSON document, so when historyStore has none,
        // the lookup falls through to the document below.
        if (sourceId.startsWith("CALENDAR|")) {
            historyStore.fetchValue(identityKey, instanceId, sourceId)?.let(::JSONObject)?.let { return it }
        }
        identityStore.fetchText(identityKey)?.let { existing ->
            val root = JSONObject(existing)
            require(root.getInt("schemaVersion") == 1)
            return root.optJSONObject("historyRecords")?.optJSONObject("$instanceId:$sourceId")
        }
        return null
    }

    suspend fun getOrCreateInstanceId(
        identityKey: String,
        mapName: String,
        entryId: String,
        preferredInstanceId: String,
    ): String = mutex.withLock {
        require(preferredInstanceId.isNotBlank() && preferredInstanceId.length <= 512)
        val existing = identityStore.fetchText(identityKey)
        // A missing document starts as a new one with schemaVersion 1, which is only written if an
        // id is generated.
        val root = existing?.let(::JSONObject) ?: JSONObject().put("schemaVersion", 1)
        require(root.getInt("schemaVersion") == 1)
        val instances = root.optJSONObject(mapName) ?: JSONObject().also { root.put(mapName, it) }
        // An existing id is returned without a write, so repeated calls for one entry give the
        // same UUID.
        if (instances.has(entryId)) {
            val uuid = instances.getString(entryId)
            require(UUID.fromString(uuid).toString() == uuid)
            return uuid
        }
        // The new id is always a random UUID, and the whole document is written back with it.
        val generated = UUID.randomUUID().toString()
        instances.put(entryId, generated)
        identityStore.writeSecureEntry(identityKey, root.toString())
        return generated
    }

    suspend fun saveHistoryRecords(
        identityKey: String,
        instanceId: String,
        records: Map<String, JSONObject>,
    ): Unit = mutex.withLock {
        // Throws if the instance id is not a UUID
        UUID.fromString(instanceId)
        records.keys.forEach { sourceId ->
            require(sourceId.isNotBlank() && sourceId.length <= 512 && !sourceId.startsWith("CALENDAR|"))
        }
        // An empty map returns before any read or write, after the key checks above.
        if (records.isEmpty()) {
            return
        }
        val existing = identityStore.fetchText(identityKey)
        val root = existing?.let(::JSONObject) ?: JSONObject().put("schemaVersion", 1)
        require(root.getInt("schemaVersion") == 1)
        val historyRecords = root.optJSONObject("historyRecords") ?: JSONObject().also { root.put("historyRecords", it) }
        records.forEach { (sourceId, record) ->
            val key = "$instanceId:$sourceId"
            val previous = historyRecords.optJSONObject(key)
            // The revision may stay equal but not drop, so a previous revision 3 accepts 3 or 4
            // and rejects 2. A changed recordId is rejected too.
            require(previous == null || (previous.getString("recordId") == record.getString("recordId") && record.getLong("revision") >= previous.getLong("revision")))
            historyRecords.put(key, record)
        }
        // All records are checked and placed in memory first, so if any require fails, nothing is
        // written.
        identityStore.writeSecureEntry(identityKey, root.toString())
    }

    suspend fun saveHistoryRecord(
        identityKey: String,
        instanceId: String,
        sourceId: String,
        record: JSONObject,
    ): Unit = mutex.withLock {
        // Throws if the instance id is not a UUID
        UUID.fromString(instanceId)
        require(sourceId.isNotBlank() && sourceId.length <= 512)
        // A non-"CALENDAR|" id updates only the JSON document, under the same revision rule as
        // saveHistoryRecords.
        if (!sourceId.startsWith("CALENDAR|")) {
            val existing = identityStore.fetchText(identityKey)
            val root = existing?.let(::JSONObject) ?: JSONObject().put("schemaVersion", 1)
            require(root.getInt("schemaVersion") == 1)
            val historyRecords = root.optJSONObject("historyRecords") ?: JSONObject().also { root.put("historyRecords", it) }
            val key = "$instanceId:$sourceId"
            val previous = historyRecords.optJSONObject(key)
            require(previous == null || (previous.getString("recordId") == record.getString("recordId") && record.getLong("revision") >= previous.getLong("revision")))
            historyRecords.put(key, record)
            identityStore.writeSecureEntry(identityKey, root.toString())
            return
        }
        // The previous value comes from historyStore first, then from the JSON document, so the
        // revision rule also covers records first saved in the document.
        val previous = historyStore.fetchValue(identityKey, instanceId, sourceId)?.let(::JSONObject)
            ?: identityStore.fetchText(identityKey)?.let(::JSONObject)?.let {
                require(it.getInt("schemaVersion") == 1)
                it.optJSONObject("historyRecords")?.optJSONObject("$instanceId:$sourceId")
            }
        require(previous == null || (previous.getString("recordId") == record.getString("recordId") && record.getLong("revision") >= previous.getLong("revision")))
        // The new record goes only to historyStore, and any copy in the JSON document is left in
        // place.
        historyStore.storeEntry(identityKey, instanceId, sourceId, record.toString())
    }

    suspend fun removeHistoryRecords(
        identityKey: String,
        instanceId: String,
        sourceIds: Collection<String>,
    ): Unit = mutex.withLock {
        // Throws if the instance id is not a UUID
        UUID.fromString(instanceId)
        sourceIds.forEach { sourceId ->
            require(!sourceId.startsWith("CALENDAR|"))
        }
        if (sourceIds.isEmpty()) {
            return
        }
        // Nothing is done when there is no document or no history map.
        val existing = identityStore.fetchText(identityKey) ?: return
        val root = JSONObject(existing)
        require(root.getInt("schemaVersion") == 1)
        val historyRecords = root.optJSONObject("historyRecords") ?: return
        var removed = false
        sourceIds.forEach { sourceId ->
            if (historyRecords.remove("$instanceId:$sourceId") != null) {
                removed = true
            }
        }
        // The document is only rewritten when at least one record was removed.
        if (removed) {
            identityStore.writeSecureEntry(identityKey, root.toString())
        }
    }

    /**
     * The wrappers do not take the mutex themselves, because getOrCreateInstanceId locks it and a
     * second lock would suspend forever.
     */
    suspend fun getOrCreateWatchInstanceId(
        identityKey: String,
        nativeInstanceId: String,
    ): String {
        // Entries are kept under the key "LANROVIO_WATCH:" followed by the native id, in the
        // "instances" map.
        return getOrCreateInstanceId(
            identityKey = identityKey,
            mapName = "instances",
            entryId = "LANROVIO_WATCH:$nativeInstanceId",
            preferredInstanceId = nativeInstanceId,
        )
    }

    suspend fun getOrCreateInstanceIdForType(
        identityKey: String,
        instanceType: InstanceType,
        nativeInstanceId: String,
    ): String {
        // The "TYPE:id" entry key matches the one getInstanceId looks up, so an id created here is
        // found there.
        return getOrCreateInstanceId(
            identityKey = identityKey,
            mapName = "instances",
            entryId = "${instanceType.name}:$nativeInstanceId",
            preferredInstanceId = nativeInstanceId,
        )
    }
}
