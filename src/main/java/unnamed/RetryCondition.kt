package unnamed

import kotlinx.coroutines.CancellationException

/**
 * A retry's go-ahead: asked before a failed call is run again (LoadMoreCoroutine hands [runRetrying]
 * one over its LongValueMatcher, kind 1; HealthDataUtil's fetchWithFallback, out, asks one the same way). No
 * file holds it; written from those callers.
 */
class RetryCondition(private val check: () -> Any?) {
    operator fun invoke(): Boolean = check() == true
}

/**
 * Runs [block]; if it fails (cancellation aside) and [condition] still holds, runs it once more and
 * gives that answer or failure. No file holds it: written from LoadMoreCoroutine's call; the single
 * retry is inferred (nothing gives a count).
 */
suspend fun <T> runRetrying(condition: RetryCondition, block: suspend () -> T): T {
    try {
        return block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (!condition()) {
            throw e
        }
    }
    return block()
}
