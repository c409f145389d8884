/*
 * Collects the upstream flow and then runs the completion action, tracking progress in a
 * CompletionFrame whose label marks the resume point. After a normal finish, the action gets a
 * SafeSink wrapping the collector, and that sink's frame is released whether the action returns or
 * throws. After a failure, the action runs through ActionInvoker with a ThrowingSink.
 */
package unnamed

// Runs [dispatcher] once [upstream] has finished: with a null cause on success,
// or with the failure, which is then rethrown.
class SafeFlowCollector(
    @JvmField val upstream: UpstreamFlow,
    @JvmField val dispatcher: CompletionAction,
) : FlowSource {

    override fun collect(collector: FlowSink?, continuation: CoroutineContinuation?): Any? {
        var owner = this
        var sink = collector
        val frame: CompletionFrame
        // The sign bit in label marks a resumption of this same call. It is cleared and the frame
        // is reused; otherwise a new frame is made.
        if (continuation is CompletionFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = CompletionFrame(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        val unit: Any = UnitValue.INSTANCE
        val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
        var failure: Throwable? = null
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                try {
                    val source = this.upstream
                    // This instance and the collector are saved in the frame so that state 1 can
                    // restore them.
                    frame.saved = this
                    frame.collector = sink
                    frame.label = 1
                    if (source.collect(sink, frame) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    // A throw from upstream, or a failure resumed at state 1, is held in failure
                    // instead of being thrown, so the action runs first.
                    failure = e
                }
            }
            1 -> {
                sink = frame.collector
                owner = frame.saved as SafeFlowCollector
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    failure = e
                }
            }
            2 -> {
                val error = frame.saved as Throwable
                // If the failure action itself failed, throwOnFailure throws that error; otherwise
                // the saved upstream failure is thrown.
                ResultChecks.throwOnFailure(result)
                throw error
            }
            3 -> {
                // State 3 resumes after the success action, and the SafeSink frame is released on
                // both outcomes.
                val safeSink = frame.saved as SafeSink
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    safeSink.releaseFrame()
                    throw e
                }
                safeSink.releaseFrame()
                return unit
            }
            else -> {
                Checks.stateError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (failure != null) {
            val throwing = ThrowingSink(failure)
            val action = owner.dispatcher
            frame.saved = failure
            frame.collector = null
            frame.label = 2
            if (ActionInvoker.invokeSafely(throwing, action, failure, frame) !== suspended) {
                throw failure
            }
            return suspended
        }
        // SafeSink wraps the collector with the frame's coroutine context.
        val safeSink = SafeSink(sink, frame.context)
        try {
            val action = owner.dispatcher
            frame.saved = safeSink
            frame.collector = null
            frame.label = 3
            if (action.perform(safeSink, null, frame) === suspended) {
                return suspended
            }
        } catch (e: Throwable) {
            safeSink.releaseFrame()
            throw e
        }
        if (unit === suspended) {
            return suspended
        }
        // The frame is released only after the action has finished without suspending.
        safeSink.releaseFrame()
        return unit
    }
}
