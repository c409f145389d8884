/*
 * Runs one keyed request for a cache and passes on its outcome only while the run is still
 * current. runSuspending awaits the cache's ticker, fills the holder's a from the value supplier
 * if it is empty, and checks freshness both before and after the request, so a run whose key was
 * re-stamped in the meantime stays silent. Failures reach onFailure with a retry flag, while
 * cancellation passes straight through. RequestLaunchAction holds no logic of its own and forwards
 * its captured arguments to RequestDispatcher.dispatch.
 */
package unnamed

import kotlinx.coroutines.CancellationException

internal class CacheRefreshAction<T : Any>(
    private val cache: ComposeSource,
    private val entryHolder: dp7,
    private val request: suspend () -> T,
    private val onSuccess: (T) -> Unit,
    private val onFailure: (Exception, Boolean) -> Unit,
    private val retryOnServerError: Boolean,
    private val key: String,
    private val timestamp: Long
) {

    // True while the entry for the key still carries this timestamp and the supplier value
    // captured in the holder has not changed.
    private fun isCacheFresh(
        cache: ComposeSource,
        key: String,
        timestamp: Long,
        holder: dp7
    ): Boolean {
        val cached = (cache.timestamps as LinkedHashMap<String, Long>)[key] ?: return false
        if (cached != timestamp) return false
        // When the holder has a value, the supplier must still return that same number, so a
        // supplier change also marks the run stale; with a null holder only the timestamp counts.
        if (holder.a != null) {
            val current = ((cache.valueSupplier as ValueSupplier3).get() as Number).toLong()
            val initial = holder.a as Long?
            if (initial == null || current != initial) return false
        }
        return true
    }

    suspend fun runSuspending() {
        val flow = this.cache.pendingKeys as mx8<Set<String>>
        var map = this.cache.entries as LinkedHashMap<String, Any?>
        var times = this.cache.timestamps as LinkedHashMap<String, Long>
        try {
            val ticker = this.cache.ticker as Ticker
            ticker.await()
            if (this.entryHolder.a == null) {
                this.entryHolder.a =
                    (this.cache.valueSupplier as ValueSupplier3).get()
            }
            // Checked first so that a run superseded while waiting on the ticker never issues its
            // request.
            if (!isCacheFresh(this.cache, this.key, this.timestamp, this.entryHolder)) {
                return
            }
            val result = this.request.invoke()
            // Checked again because the key may be re-stamped while the request runs; in that case
            // the result is dropped.
            if (isCacheFresh(this.cache, this.key, this.timestamp, this.entryHolder)) {
                this.onSuccess.invoke(result)
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being reported through
            // onFailure.
            throw e
        } catch (e: Exception) {
            if (isCacheFresh(this.cache, this.key, this.timestamp, this.entryHolder)) {
                // Example: with retryOnServerError set, an ApiException whose b is 503 or 408
                // gives retry true, and one whose b is 404 gives false.
                val retry = this.retryOnServerError &&
                        (e is NetworkRequestException || e is InvalidServerResponseException ||
                                (e is ApiException && (e.b == 408 || e.b in 500..599)))
                this.onFailure.invoke(e, retry)
            }
        } finally {
            // Only the run that still owns the key's timestamp clears it
            val cached = times.get(this.key)
            if (cached != null && cached == this.timestamp) {
                flow.value = flow.value - this.key
                map.remove(this.key)
            }
        }
    }
}

internal class RequestLaunchAction(
    private val dispatcher: RequestDispatcher,
    private val client: RequestClient,
    private val input: RequestInput,
    private val handler: RequestHandler,
    private val key: String,
    private val timestamp: Long,
    private val retryOnServerError: Boolean,
    private val onFailure: (Exception, Boolean) -> Unit
) {
    suspend fun runSuspending(): Any? =
        this.dispatcher.dispatch(
            this.client,
            this.input,
            this.handler,
            this.key,
            this.timestamp,
            this.retryOnServerError,
            this.onFailure
        )
}
