/*
 * Runs one of three suspending jobs for a ScanCallback handler within a TrackingListener scope,
 * chosen by variant. Variant 0 hands scope and handler to SuspendTasks.run, and variant 1 passes a
 * ResumableTask built from the handler to BlockExecutor.executeBlock. Variant 2 gives
 * CallbackDispatcher.dispatchCallbacks a result handler, two error handlers and a render callback,
 * all built from the same handler. Each path ends with Unit and discards the job's own result, and
 * the receiver passed to invoke is not used.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Function2

class SyncContinuation4(
    val scope: TrackingListener,
    val handler: ScanCallback,
    completion: Continuation<Any?>?,
    val variant: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label: Int = 0

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val receiver = p1 as CoroutineScope3
        val completion = p2 as Continuation<Any?>
        return when (variant) {
            0 -> (create(receiver, completion) as SyncContinuation4).invokeSuspend(Result.success(Unit))
            1 -> (create(receiver, completion) as SyncContinuation4).invokeSuspend(Result.success(Unit))
            else -> (create(receiver, completion) as SyncContinuation4).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Builds a fresh instance bound to the completion; variants above 1 are normalised to 2, which
     * invokeSuspend handles in its else branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val handler = this.handler
        return when (variant) {
            0 -> {
                SyncContinuation4(
                    scope,
                    handler,
                    completion as Continuation<Any?>,
                    0,
                )
            }
            1 -> {
                SyncContinuation4(
                    scope,
                    handler,
                    completion as Continuation<Any?>,
                    1,
                )
            }
            else -> {
                SyncContinuation4(
                    scope,
                    handler,
                    completion as Continuation<Any?>,
                    2,
                )
            }
        }
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? { val result = resumed.getOrThrow()
        val scope = this.scope
        val handler = this.handler
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        // label moves to 1 before the job starts, so that a resumption after
                        // suspension only checks the result and returns Unit instead of starting
                        // the job again.
                        label = 1
                        if (SuspendTasks.run(
                                scope,
                                handler,
                                this,
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultSupport.throwOnFailure(result)
                    }
                    else -> {
                        // Any other label means a resume arrived outside the expected sequence; it
                        // is reported and null is returned rather than Unit.
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        label = 1
                        // When executeBlock finishes without suspending, control falls through to
                        // return Unit at once.
                        if (BlockExecutor.executeBlock(
                                scope,
                                ResumableTask(
                                    handler,
                                    null,
                                    1,
                                ),
                                this,
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }
                    1 -> {
                        // A failure from executeBlock surfaces on resume through getOrThrow at the
                        // top of invokeSuspend.
                        ResultSupport.throwOnFailure(result)
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        label = 1
                        // The two ErrorHandler instances share the handler and differ only in
                        // their second argument, 0 and 1.
                        val resultHandler = ResultHandler2(handler, 0)
                        val firstErrorHandler = ErrorHandler(handler, 0)
                        val secondErrorHandler = ErrorHandler(handler, 1)
                        val renderCallback = RenderCallback(1, handler)
                        if (CallbackDispatcher.dispatchCallbacks(
                                this.scope,
                                resultHandler,
                                firstErrorHandler,
                                secondErrorHandler,
                                renderCallback,
                                this,
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }
                    // Reached on resume after dispatchCallbacks suspended; any failure it
                    // delivered has already been thrown by getOrThrow.
                    1 -> {
                        ResultSupport.throwOnFailure(result)
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
