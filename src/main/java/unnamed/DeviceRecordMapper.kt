/*
 * Converts between JSON objects kept by the history store and typed operation, activity and DH
 * records. Reads look up a list of keys within a namespace and partition, then map each returned
 * object's fields into a typed value. Writes build JSON objects from typed values and save them
 * under the same namespace and partition. DH entries live under keys prefixed with "DH|", which
 * reads add before lookup and strip from the results. Activity lookups build their keys from
 * shifted device times.
 */
package unnamed

import kotlin.Pair
import org.json.JSONObject
import java.util.UUID

class DeviceRecordMapper(
    val repository: CalendarHistoryStore,
) {
    suspend fun fetchOperationRecords(
        namespace: String,
        partition: String,
        keys: ArrayList<String>,
    ): Map<String, OperationRecord> {
        // Every returned key is mapped. A missing required field makes getString, getLong or
        // getInt throw JSONException, while endDevice, steps, distance, energy and legacy may be
        // JSON null.
        val rawMap: Map<String, JSONObject> = repository.getHistoryRecords(namespace, partition, keys)

        val result = rawMap.mapValues { (_, obj) ->
            OperationRecord(
                operationId = obj.getString("operationId"),
                revision = obj.getLong("revision"),
                device = obj.getLong("device"),
                endDevice = obj.getLongOrNull("endDevice"),
                run = obj.getLong("run"),
                unpacked = obj.getLong("unpacked"),
                zone = obj.getString("zone"),
                offset = obj.getInt("offset"),
                adapter = obj.getString("adapter"),
                digest = obj.getString("digest"),
                steps = obj.getLongOrNull("steps"),
                distance = obj.getLongOrNull("distance"),
                energy = obj.getLongOrNull("energy"),
                legacy = if (obj.isNull("legacy")) null else obj.getString("legacy"),
            )
        }

        return result
    }

    /**
     * Returns entries only for device times whose key came back with a non-null object, so absent
     * times are left out of the map. Math.addExact in the key builder throws ArithmeticException
     * on Long overflow. For example, a device time of 0 gives the key
     * ACTIVITY|device-clock:946684800.
     */
    suspend fun fetchActivityEntries(
        namespace: String,
        partition: String,
        deviceTimes: List<Long>,
    ): Map<Long, OperationData> {

        // 946684800 is the number of seconds from the Unix epoch to 2000-01-01
        val keys = deviceTimes.associateWith { "ACTIVITY|device-clock:" + Math.addExact(it, 946684800L) }

        val rawMap: Map<String, JSONObject?> = repository.getHistoryRecords(namespace, partition, keys.values)

        val result = ArrayList<Pair<Long, OperationData>>()

        // associateWith returns an insertion-ordered map, so results follow the caller's order of
        // device times and duplicate times collapse to one entry; toMap below keeps that order.
        for ((key, value) in keys) {
            val obj = rawMap[value]

            val operationData = obj?.let {
                OperationData(
                    operationId = it.getString("operationId"),
                    steps = if (it.isNull("steps")) null else it.getLong("steps"),
                    distance = if (it.isNull("distance")) null else it.getLong("distance"),
                    energy = if (it.isNull("energy")) null else it.getLong("energy"),
                )
            }

            operationData?.let { result.add(key to it) }
        }

        return result.toMap()
    }

    suspend fun fetchDhRecords(
        namespace: String,
        partition: String,
        recordKeys: List<String>,
    ): Map<String, DhRecord> {
        // Each key is read as "DH|" plus the key, and the prefix is removed again from returned
        // keys, so results are keyed like the input. For example, "abc" is read as "DH|abc" and
        // returned as "abc".
        val keys = recordKeys.map { "DH|" + it }

        val rawMap: Map<String, JSONObject> = repository.getHistoryRecords(namespace, partition, keys)

        val result = rawMap.entries.associate { (key, value) ->
            key.removePrefix("DH|") to DhRecord(
                operationId = value.getString("operationId"),
                digest = value.getString("digest"),
                revision = value.getLong("revision"),
                recordId = value.getString("recordId")
            )
        }

        return result
    }

    suspend fun storeRecords(
        namespace: String,
        partition: String,
        dhRecords: LinkedHashMap<String, DhRecord>
    ) {
        // Each DH record is written under "DH|" plus its key, with an explicit JSON null for
        // request.
        val mapped = dhRecords.entries.associate { (key, value) ->
            "DH|" + key to JSONObject().put("recordId", value.recordId)
                .put("revision", value.revision)
                .put("operationId", value.operationId)
                .put("digest", value.digest)
                .put("request", JSONObject.NULL)

        }

        repository.saveHistoryRecords(namespace, partition, mapped)
    }

    suspend fun saveRecords(
        namespace: String,
        partition: String,
        recordsToSend: LinkedHashMap<String, OperationRecord>,
    ) {
        // recordId is a name-based UUID of the key's UTF-8 bytes, so the same key always yields
        // the same recordId. Nullable fields are written as JSON null rather than omitted, which
        // matches the isNull checks used when reading.
        val mapped = recordsToSend.mapValues { (key, value) ->
            JSONObject()
                .put("recordId", UUID.nameUUIDFromBytes(key.toByteArray(Charsets.UTF_8)).toString())
                .put("revision", value.revision)
                .put("operationId", value.operationId)
                .put("device", value.device)
                .put("endDevice", value.endDevice ?: JSONObject.NULL)
                .put("run", value.run)
                .put("unpacked", value.unpacked)
                .put("zone", value.zone)
                .put("offset", value.offset)
                .put("adapter", value.adapter)
                .put("digest", value.digest)
                .put("steps", value.steps ?: JSONObject.NULL)
                .put("distance", value.distance ?: JSONObject.NULL)
                .put("energy", value.energy ?: JSONObject.NULL)
                .put("legacy", value.legacy ?: JSONObject.NULL)
        }

        repository.saveHistoryRecords(namespace, partition, mapped)
    }

    companion object {
        /**
         * Returns null when the key is absent or maps to JSON null; otherwise calls getLong, which
         * throws JSONException if the value cannot be read as a long.
         */
        fun JSONObject.getLongOrNull(key: String): Long? {
            return if (isNull(key)) null else getLong(key)
        }
    }

}
