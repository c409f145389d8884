/*
 * Runs one suspending call on a store inside a coroutine scope, passing the deadline and a
 * RecordPageLoader built from every captured value. create copies each field into a new instance
 * and does not keep the scope it is given, so the body never depends on that scope. invokeSuspend
 * starts the call at label 0. If the call suspended, invokeSuspend finishes at label 1 by
 * rethrowing any failure, and in either case it completes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Function2

class SyncTaskCoroutine(
    private val store: t8a,
    private val deadline: Long,
    private val request: RecordTab,
    private val tag: String,
    private val attempts: Int,
    private val forced: Boolean,
    private val silent: Boolean,
    private val options: WatchDataUiState,
    private val label2: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope3, Continuation<Unit>, Any?> {
    private var label = 0

    /**
     * The value argument is ignored; each call builds a separate instance with the same captured
     * values and its label at 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SyncTaskCoroutine(
            store,
            deadline,
            request,
            tag,
            attempts,
            forced,
            silent,
            options,
            label2,
            completion as Continuation<Any?>,
        )

    override fun invoke(p1: CoroutineScope3, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as SyncTaskCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        when (label) {
            0 -> {
                `$result`.getOrThrow()
                val filter =
                    RecordPageLoader(
                        store,
                        deadline,
                        request,
                        tag,
                        attempts,
                        forced,
                        silent,
                        options,
                        label2,
                        null,
                    )
                // Set before the call so that a resume after suspension only checks the result
                // instead of calling the store again.
                label = 1
                if (store.M(deadline, filter, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }

            1 -> {
                `$result`.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
