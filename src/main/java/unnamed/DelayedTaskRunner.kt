/*
 * Wraps its settings in a PageLoadContinuation and hands it to the store's awaitDetail with the
 * timeout; the runner keeps no state of its own.
 */
package unnamed

class DelayedTaskRunner(
    private val variant: Int,
    private val timeoutMs: Long,
    private val record: RecordViewState,
    private val store: DetailState2,
    private val name: String,
    private val tag: String,
    private val force: Boolean,
    private val enabled: Boolean,
) {

    suspend fun run() {
        val callback = PageLoadContinuation(variant, timeoutMs, null, record, store, name, tag, force, enabled)
        store.awaitDetail(timeoutMs, callback)
    }
}
