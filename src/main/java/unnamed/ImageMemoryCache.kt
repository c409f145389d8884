/*
 * Caches a loaded value per view key and shares in-flight loads, with map changes made under one
 * lock. getOrLoad returns a cached hit, joins a pending load, or starts a lazy async load. Each
 * pending load counts its readers, and the last reader to leave an unfinished load cancels it.
 * evictAll bumps a generation counter, so results from loads started earlier are rejected as
 * stale.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

internal class ImageMemoryCache(
    val sizer: ActionSwitch,
    val validator: ViewModelFunctionRef,
) {
    val scope = ScopeHelpers.newScope(CoroutineScope2.plusElement(OnboardingUtils.newEmptyHolder(), IoDispatcher2.dispatcher))
    val pool = PermitPool(4)
    val lock = Any()
    // Access-ordered, so iteration starts at the least recently used entry
    val lruEntries = LinkedHashMap<Any, Any>(16, 0.75f, true)
    val pendingEntries = LinkedHashMap<Any, TaskRecord>()
    var totalSize = 0
    var generation = 0L
    var enabled = true
    var disposed = false

    fun verifyView(view: Any) {
        if (disposed || !enabled || !(validator.invoke(view) as Boolean)) {
            ThrowHelpers.throwCancellation("Image view changed")
        }
    }

    fun evictAll() {
        // Bumps the generation before cancelling, so loads that finish anyway fail the generation
        // check in getOrLoad.
        ++generation
        val jobs = pendingEntries.values.toList()
        pendingEntries.clear()
        lruEntries.clear()
        totalSize = 0
        for (entry in jobs) {
            entry.requireTask().cancel(null)
        }
    }

    suspend fun getOrLoad(view: Any, block: DispatchCoroutine): Any {
        coroutineContext.ensureActive()
        val job: TaskRecord
        synchronized(lock) {
            verifyView(view)
            // Reading the access-ordered map moves this entry to the most recently used end.
            val cached = lruEntries[view]
            if (cached != null) return cached
            val entry = pendingEntries[view]
            if (entry != null) {
                job = entry.also { it.readers++ }
            } else {
                // Too many pending loads: drop the first one nobody is waiting on
                if (pendingEntries.size >= 24) {
                    val candidate = pendingEntries.entries.firstOrNull { it.value.readers == 0 }
                        ?: throw IllegalStateException("Image readers busy")
                    pendingEntries.remove(candidate.key)
                    candidate.value.requireTask().cancel(null)
                }
                val record = TaskRecord(generation)
                record.readers = 1
                job = record.also {
                    it.task = CoroutineLauncher.launchAsync(scope, null, CoroutineStart.LAZY, SnapshotController(this@ImageMemoryCache, block, view, record, null), 1)
                }
                pendingEntries[view] = job
            }
        }
        try {
            val value = (job.requireTask() as DeferredCompletion).awaitResult()
            synchronized(lock) {
                verifyView(view)
                // The load began before the last evictAll, so its result is discarded.
                if (generation != job.generation) {
                    throw CancellationException("Stale image")
                }
            }
            return value
        } finally {
            synchronized(lock) {
                // Cancels only if this was the last reader, the load is unfinished, and the map
                // still holds this record rather than a newer one for the same view.
                if (--job.readers == 0 && !job.completed && pendingEntries[view] == job) {
                    pendingEntries.remove(view)
                    job.requireTask().cancel(null)
                }
            }
        }
    }

    /**
     * Removes entries from least to most recently used until totalSize is at most bytes. For
     * example, with sizes 100, 150 and 50 totalling 300, trimTo(200) removes only the first entry.
     */
    fun trimTo(bytes: Int) {
        val iterator = lruEntries.entries.iterator()
        while (totalSize > bytes && iterator.hasNext()) {
            val entry = iterator.next().value
            totalSize -= sizer.invoke(entry) as Int
            iterator.remove()
        }
    }
}
