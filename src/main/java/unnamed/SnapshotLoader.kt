package unnamed

import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.invoke
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Parses [source] at most once per [generation] and builds the result for each registered key
 * from that shared parse, one load at a time.
 */
public class SnapshotLoader(private val source: SnapshotSource) {
    public var generation = 0L
    public var pendingKeys: Set<SnapshotKey>? = null
    public var started = false
    public var entriesByKey: Map<SnapshotKey, List<Any>>? = null
    public var loadedAt: Instant? = null
    private val clock: () -> Instant = { Instant.now() }

    // Serialises loads so concurrent callers share one parse.
    private val mutex = Mutex()

    public suspend fun load(key: SnapshotKey): LoadResult = mutex.withLock {
        check(key in requireNotNull(pendingKeys))
        // Captured so the checks after each suspension fail if generation changes in the meantime.
        val generation = generation
        val entries = entriesByKey ?: run {
            // The first load of a generation parses the source; a second attempt is an error.
            check(!started)
            // Set before parsing, so if parse throws, entriesByKey stays null and every later load
            // of this generation fails the check above.
            started = true
            val loadedBySearch = source.parse()
            check(this.generation == generation && pendingKeys != null)
            val timestamp = clock()
            Dispatchers.Default {
                val byKey = HashMap<SnapshotKey, MutableList<Any>>()
                // Within each root, values keep the order the parse returned them.
                for ((root, doubleValue) in loadedBySearch.wrappers) byKey.getOrPut(root) { mutableListOf() }.add(doubleValue)
                byKey
            }.also {
                check(this.generation == generation)
                entriesByKey = it
                loadedAt = timestamp
            }
        }
        // A key with no wrappers has no map entry and gets an empty slice.
        val slice = requireNotNull(entries)[key].orEmpty()
        val timestamp = requireNotNull(loadedAt)
        Dispatchers.Default {
            LoadResult(key, slice, timestamp)
        }.also {
            check(this.generation == generation)
        }
    }

    public companion object {
        // The key of every [NameEntry].
        public val knownNames: Set<SnapshotKey> = NameEntry.entries.map { it.key }.toSet()
    }
}
