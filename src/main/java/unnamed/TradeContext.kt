package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The session version and generation a job of [OrderCheckoutViewModel] was launched under
 * (launchJob's RequestRunner puts it in the job's context; `guarded` checks it against the view
 * model's current ones).
 */
class TradeContext(val sessionVersion: Long, val generation: Long) : AbstractCoroutineContextElement(TradeContext) {
    companion object Key : CoroutineContext.Key<TradeContext>
}
