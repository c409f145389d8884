/*
 * Runs one collection of a tracking listener inside a coroutine scope and picks the collector by
 * kind. invokeSuspend does the work: at label 0 it builds an action around the scope given to
 * create and starts the collection, and it reaches label 1 only when that collection suspended and
 * later resumed. create must run before invokeSuspend, because create is what stores the scope,
 * and invoke runs the two in that order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Function2

class FlowCollectCoroutine(
    private val listener: TrackingListener,
    private val store: OAuthFailureStore,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope3, Continuation<Unit>, Any?> {
    /**
     * Holds 0 before the collection starts and 1 after it; any other value is rejected as a resume
     * without invoke.
     */
    private var label = 0

    // Scope handed to create(); cleared once the collection has started.
    private var scope: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = FlowCollectCoroutine(listener, store, completion as Continuation<Any?>, kind)
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(p1: CoroutineScope3, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as FlowCollectCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        when (label) {
            0 -> {
                `$result`.getOrThrow()
                val scope = this.scope as CoroutineScope3
                if (kind == 0) {
                    val action = SharingResponse(scope, store, null)
                    this.scope = null
                    // Set before the call so that a resume after suspension enters the label 1
                    // branch instead of starting a second collection.
                    label = 1
                    if (ListenerFlows.collect(listener, action, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    val action = SharingCollector(scope, store, null, 0)
                    this.scope = null
                    label = 1
                    // Any nonzero kind needs the listener to be a SharedTrackingListener, or this
                    // cast throws ClassCastException.
                    if ((listener as SharedTrackingListener).collect(action, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            1 -> `$result`.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
