package unnamed

import kotlin.coroutines.Continuation

/**
 * The step that does nothing, which pollPaymentStatus runs through `guarded` only for its checks
 * (`EmptyStep(1, 1, null)`: arity, kind, completion).
 */
class EmptyStep(arity: Int, kind: Int, completion: Continuation<*>?) : suspend () -> kotlin.Unit {
    override suspend fun invoke() {
    }
}
