/*
 * Calls invokeFunction on the owner's delegate, cast to FunctionRegistry, with the mode, items,
 * time range and listener. It then records the entry in the owner's sessionsById under the
 * sessionId of the returned StoreResult. The map is written only once the result exists, on both
 * the immediate and the resumed path.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StoreResultContinuation(
    val owner: ScreenContent2,
    val mode: Mode,
    val items: List<*>,
    val startTime: Long,
    val endTime: Long,
    val listener: ContextRequest,
    val entry: TimedToken,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {

    var label: Int = 0

    override fun invoke(p1: Any?): Any? {
        val completion = p1 as Continuation<Any?>
        val listener = this.listener
        val entry = this.entry
        return StoreResultContinuation(
            owner,
            mode,
            items,
            startTime,
            endTime,
            listener,
            entry,
            completion,
        ).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? { val result = resumed.getOrThrow()
        val owner = this.owner
        val outcome: Any?
        when (label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                val delegate = owner.delegate
                val registry = delegate as FunctionRegistry
                // Set before the call so that a resumption goes to label 1 and takes the delivered
                // outcome.
                label = 1
                outcome = registry.invokeFunction(mode, items, startTime, endTime, listener, this)
                val suspended = COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultSupport.throwOnFailure(result)
                outcome = result
            }
            else -> {
                Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A result that is not a StoreResult throws here and nothing is stored; the object
        // returned is the same one that supplied the key.
        val stored = outcome as StoreResult
        owner.sessionsById.put(stored.sessionId, entry)
        return outcome
    }
}
