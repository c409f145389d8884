package unnamed

import kotlinx.coroutines.CoroutineScope

/** Runs one of the dispatcher's pending steps; [resultType] 0 consumes, any other value ensures. */
class CollectorContinuation(
    private val dispatcher: PendingDispatcher,
    private val resultType: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every value other than 0, including negatives, runs ensurePending.
        when (resultType) {
            0 -> dispatcher.consumePending()
            else -> dispatcher.ensurePending()
        }
    }
}
