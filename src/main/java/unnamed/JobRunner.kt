/*
 * Runs one of two jobs against a FlowTransformChain. The three-argument constructor selects mode
 * 0, a single taskAndClear call with the stored content. The two-argument constructor selects mode
 * 1, which collects the chain's flowTransform. execute returns Unit in both modes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class JobRunner private constructor(
    private val mode: Int,
    private val host: FlowTransformChain,
    private val request: RequestHandle,
) {
    /**
     * Only the three-argument constructor sets this; mode 1 leaves it null and never reads it.
     */
    private var awaitingInitialContent: Any? = null

    constructor(host: FlowTransformChain, request: RequestHandle, content: Any?) : this(0, host, request) {
        awaitingInitialContent = content
    }

    constructor(host: FlowTransformChain, request: RequestHandle) : this(1, host, request)

    suspend fun execute(scope: CoroutineScope): Any? {
        when (mode) {
            0 -> host.taskAndClear(
                request,
                awaitingInitialContent
            )
            else -> {
                val initialRequestJob = MutableHolder()
                val currentCollector = ScopedFlowCollector(
                    initialRequestJob,
                    scope,
                    host,
                    request
                )
                // collect suspends until the flow finishes, so execute returns only after
                // collection ends.
                host.flowTransform.collect(currentCollector)
            }
        }
        return Unit
    }
}
