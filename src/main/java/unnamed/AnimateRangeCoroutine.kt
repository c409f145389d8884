/*
 * Dispatches a range from 0 to the duration, or from the duration back to 0 when reversed.
 */
package unnamed

suspend fun AnimateRangeCoroutine(
    reverse: Boolean,
    source: DelayProvider,
    duration: Long,
) {
    val dispatcher = source.dispatcher
    if (!reverse) {
        dispatcher.dispatch(0L,
            duration)
    } else {
        dispatcher.dispatch(duration,
            0L)
    }
}
