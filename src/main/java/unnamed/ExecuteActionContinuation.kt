/*
 * Emits one event from an AbstractPressNode through its emitter, as a coroutine whose variant
 * picks the wrapping. Variants 0 and 1 wrap the event in a ContentHolder, variant 2 emits it as
 * is, and any other variant wraps it in a LabelContent. invoke builds a fresh copy through create
 * and starts it at label 0, and label 1 is the resume point after a suspended emit. When the owner
 * has no emitter, nothing is sent and Unit is returned.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Function2

class ExecuteActionContinuation(
    val owner: AbstractPressNode,
    val event: DurationValue,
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
            0 -> (create(receiver, completion) as ExecuteActionContinuation).invokeSuspend(Result.success(Unit))
            1 -> (create(receiver, completion) as ExecuteActionContinuation).invokeSuspend(Result.success(Unit))
            2 -> (create(receiver, completion) as ExecuteActionContinuation).invokeSuspend(Result.success(Unit))
            else -> (create(receiver, completion) as ExecuteActionContinuation).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Copies owner and event into a new instance bound to the completion; any variant above 2 is
     * normalised to 3, which invokeSuspend handles in its else branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val event = this.event
        val owner = this.owner
        return when (variant) {
            0 -> {
                ExecuteActionContinuation(
                    owner,
                    event,
                    completion as Continuation<Any?>,
                    0,
                )
            }
            1 -> {
                ExecuteActionContinuation(
                    owner,
                    event,
                    completion as Continuation<Any?>,
                    1,
                )
            }
            2 -> {
                ExecuteActionContinuation(
                    owner,
                    event,
                    completion as Continuation<Any?>,
                    2,
                )
            }
            else -> {
                ExecuteActionContinuation(
                    owner,
                    event,
                    completion as Continuation<Any?>,
                    3,
                )
            }
        }
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? { val result = resumed.getOrThrow()
        val event = this.event
        val owner = this.owner
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            // Variants 0 and 1 share this path: with an emitter present, either one emits
            // ContentHolder(event) and finishes with Unit.
            0, 1 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        // The emitter is read once at the start; when it is null the emit is
                        // skipped, label stays 0 and Unit is returned.
                        val emitter = owner.emitter
                        if (emitter != null) {
                            val content = ContentHolder(event)
                            // label is set before emit so that, if emit suspends, the later resume
                            // enters the label 1 branch instead of emitting a second time.
                            label = 1
                            if (emitter.emit(content, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> {
                        ResultSupport.throwOnFailure(result)
                    }
                    else -> {
                        // Any label other than 0 or 1 means the instance was resumed outside this
                        // sequence; it is reported and null is returned.
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val emitter = owner.emitter
                        if (emitter != null) {
                            label = 1
                            // Here the DurationValue itself is emitted, with no wrapper.
                            if (emitter.emit(event, this) === suspended) {
                                return suspended
                            }
                        }
                    }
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
            else -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val emitter = owner.emitter
                        if (emitter != null) {
                            // Covers variant 3 and any other value; the event is wrapped in a
                            // LabelContent.
                            val labelContent = LabelContent(event)
                            label = 1
                            if (emitter.emit(labelContent, this) === suspended) {
                                return suspended
                            }
                        }
                    }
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
