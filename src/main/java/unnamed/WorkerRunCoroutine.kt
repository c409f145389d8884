/*
 * Runs one of three suspending operations on a screen controller and a tracking listener, chosen
 * by kind. Kind 2 calls worker.attach with the listener. Kind 3 collects the listener through
 * ListenerCollectors with an ArrayCoroutine that wraps the worker. Any other kind calls
 * worker.observe. Every kind has the same two steps: label 0 starts the operation and label 1 only
 * rethrows a failure after a resume. create copies kind, so the instance built by invoke runs the
 * same operation as the one it was made from.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Function2

class WorkerRunCoroutine(
    private val worker: ScreenController,
    private val dispatcher: TrackingListener,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope3, Continuation<Unit>, Any?> {
    /**
     * Shared by all three kinds; it only takes 0 or 1, since kind never changes for an instance.
     */
    private var label = 0

    /**
     * Takes the dispatcher first and fixes kind at 3, the collection path.
     */
    constructor(
        dispatcher: TrackingListener,
        worker: ScreenController,
        completion: Continuation<Any?>?,
    ) : this(worker, dispatcher, completion, 3)

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        WorkerRunCoroutine(worker, dispatcher, completion as Continuation<Any?>, kind)

    override fun invoke(p1: CoroutineScope3, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as WorkerRunCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        // kind is checked before label, so a resumed coroutine re-enters the same branch that
        // suspended.
        when (kind) {
            2 ->
                when (label) {
                    0 -> {
                        `$result`.getOrThrow()
                        label = 1
                        if (worker.attach(dispatcher, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        `$result`.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            3 ->
                when (label) {
                    0 -> {
                        `$result`.getOrThrow()
                        val item = ArrayCoroutine(worker, 1)
                        label = 1
                        if (ListenerCollectors.collect(dispatcher, null, item, this, 7) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        `$result`.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            else ->
                when (label) {
                    0 -> {
                        `$result`.getOrThrow()
                        label = 1
                        if (worker.observe(dispatcher, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        `$result`.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
        }
        return Unit
    }
}
