/*
 * Keeps one recent heart and sleep reading per key in CalendarHistoryStore2, serialized as JSON
 * and tied to a device address. Every public method takes the same mutex before calling
 * loadRecent, so each read, merge, clear or store runs as one step with no other call in between.
 * mergeRecent and updateMetric read the entry first and write it back through storeRecent only
 * when the result differs. fetchRecent turns any failure except cancellation into null.
 */
package unnamed

import android.content.Context
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

class HomeWatchRepository(
    context: Context
) {
    private val cache = CalendarHistoryStore2(context, "home-watch-recent")
    private val mutex = Mutex()

    suspend fun fetchRecent(
        key: String,
        address: String?
    ): HomeWatchRecent? {
        // runCatching also catches JSON and Instant parse errors thrown by loadRecent.
        val fetched = runCatching {
            mutex.withLock {
                loadRecent(key, address)
            }
        }
        return fetched.getOrElse { failure ->
            if (failure is CancellationException) {
                throw failure
            }
            null
        }
    }

    suspend fun mergeRecent(
        key: String,
        address: String?,
        incoming: HomeWatchRecent,
        gate: ActivityGate
    ) {
        mutex.withLock {
            // The gate is checked again after the suspending load, because it may have closed
            // while the load was waiting.
            if (!gate.get()) {
                return
            }
            val existing = loadRecent(key, address)
            if (!gate.get()) {
                return
            }
            // Keep the heart reading with the later timestamp
            val mergedHeart = if (incoming.heartBpm != null && incoming.heartAt != null) {
                when {
                    existing == null -> incoming
                    existing.heartAt?.isAfter(incoming.heartAt) == true -> existing
                    else -> incoming
                }
            } else {
                // An incoming value without both heart fields keeps the stored heart reading,
                // which is null when nothing is stored.
                existing
            }
            val mergedSleep = incoming.pickLatestSleep(existing)
            val merged = HomeWatchRecent(
                mergedHeart?.heartBpm,
                mergedHeart?.heartAt,
                mergedSleep?.sleepMinutes,
                mergedSleep?.sleepStart,
                mergedSleep?.sleepEnd,
                true
            )
            // Skipping the write when nothing changed avoids a needless store call.
            if (merged == existing) {
                return
            }
            storeRecent(key, address, merged)
        }
    }

    suspend fun updateMetric(
        key: String,
        address: String?,
        metric: WatchMetric
    ) {
        mutex.withLock {
            // When no entry exists, or it belongs to another address, there is nothing to clear.
            val existing = loadRecent(key, address) ?: return
            val updated = existing.withCleared(
                metric == WatchMetric.HEART,
                metric == WatchMetric.SLEEP
            )
            if (updated == existing) {
                return
            }
            storeRecent(key, address, updated)
        }
    }

    suspend fun clearRecent(
        key: String,
        address: String?
    ) {
        mutex.withLock {
            loadRecent(key, address) ?: return
            storeRecent(key, address, null)
        }
    }

    private suspend fun loadRecent(
        key: String,
        address: String?
    ): HomeWatchRecent? {
        val raw = cache.fetchText(key)
        if (raw == null) {
            return null
        }
        val json = JSONObject(raw)
        // The match ignores case, and a missing stored address matches only a null address.
        if (!(if (json.isNull("address")) null else json.getString("address")).equals(address, ignoreCase = true)) {
            return null
        }
        val heartBpm = if (json.has("heartBpm")) json.getInt("heartBpm") else null
        val heartAt = if (json.has("heartAt")) Instant.parse(json.getString("heartAt")) else null
        val sleepMinutes = if (json.has("sleepMinutes")) json.getInt("sleepMinutes") else null
        val sleepStart = if (json.has("sleepStart")) Instant.parse(json.getString("sleepStart")) else null
        val sleepEnd = if (json.has("sleepEnd")) Instant.parse(json.getString("sleepEnd")) else null
        val recent = HomeWatchRecent(
            heartBpm,
            heartAt,
            sleepMinutes,
            sleepStart,
            sleepEnd,
            true
        )
        // An entry with neither a heart rate nor sleep minutes counts as absent, including the
        // empty object that storeRecent writes for null.
        return recent.takeIf { it.heartBpm != null || it.sleepMinutes != null }
    }

    private suspend fun storeRecent(
        key: String,
        address: String?,
        recent: HomeWatchRecent?
    ) {
        val json = JSONObject()
        // For a null recent, this writes an empty JSON object, which loadRecent later reads as
        // null.
        if (recent != null) {
            json.put("address", address)
            recent.heartBpm?.let { heart ->
                json.put("heartBpm", heart)
            }
            recent.heartAt?.let { heartAt ->
                json.put("heartAt", heartAt.toString())
            }
            recent.sleepMinutes?.let { minutes ->
                json.put("sleepMinutes", minutes)
            }
            recent.sleepStart?.let { start ->
                json.put("sleepStart", start.toString())
            }
            recent.sleepEnd?.let { end ->
                json.put("sleepEnd", end.toString())
            }
        }
        cache.writeSecureEntry(key, json.toString())
    }
}
