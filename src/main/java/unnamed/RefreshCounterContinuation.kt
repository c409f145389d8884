/*
 * Completes the completer with the slot that the source state gives for this index and the
 * config's current count.
 */
package unnamed

suspend fun FutureCompleter<Any?>.RefreshCounterContinuation(
    source: SourceHolder,
    index: Int,
    config: EventConfig
) {
    val count = config.counter.getCount()
    complete(source.state.value.obtainSlot(index, count))
}
