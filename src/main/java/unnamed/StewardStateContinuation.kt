/*
 * Runs one sheet command as a resumable coroutine state machine, with the command chosen by
 * caseIndex: expand to Expanded, show, show only if hidden, partial expand, or hide. label tracks
 * progress. At 0 it issues the call and returns COROUTINE_SUSPENDED if the call suspends, at 1 it
 * resumes after the call, and any other label is logged as an illegal resume and yields null.
 * create builds a fresh instance for each invoke, so a run never inherits the label of an earlier
 * one.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StewardStateContinuation(
    val service: ViewModelState,
    completion: Continuation2<*>?,
    val caseIndex: Int,
) : SuspendLambda(2, completion), BinaryOperation<CoroutineScope3, Continuation2<in Unit>, Any?> {
    var label = 0

    override fun create(
        vl: Continuation2<*>,
        o: Any?,
    ): Continuation2<Unit> = StewardStateContinuation(service, vl, if (caseIndex in 0..9) caseIndex else 10)

    override fun invoke(
        o: CoroutineScope3,
        o1: Continuation2<in Unit>,
    ): Any? = (create(o1, o) as StewardStateContinuation).invokeSuspend(Unit)

    override fun invokeSuspend(o: Any?): Any? {
        return when (caseIndex) {
            2, 4 -> {
                when (label) {
                    0 -> {
                        cec.f(o)
                        // label is set before the call so that a resume enters state 1 instead of
                        // repeating the animation.
                        label = 1
                        // Animates to Expanded only when the new value is accepted.
                        if (service.confirmValueChange(ph8.Expanded) &&
                            service.animateTo(ph8.Expanded, service.velocity, this) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        cec.f(o)
                    }

                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached either when the call finished without suspending or after resuming in
                // state 1. A refused value change also ends here, without animating.
                Unit
            }

            3 -> {
                when (label) {
                    0 -> {
                        cec.f(o)
                        label = 1
                        if (service.show(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        cec.f(o)
                    }

                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }

            7 -> {
                when (label) {
                    0 -> {
                        cec.f(o)
                        // When the sheet is not Hidden, label stays 0 and the branch finishes with
                        // Unit without calling show.
                        if (service.sheetState.currentValue.value == ph8.Hidden) {
                            label = 1
                            if (service.show(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }

                    1 -> {
                        cec.f(o)
                    }

                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }

            // Indices 0, 5 and 9 all partially expand the sheet.
            0, 5, 9 -> {
                when (label) {
                    0 -> {
                        cec.f(o)
                        label = 1
                        if (service.partialExpand(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        cec.f(o)
                    }

                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }

            else -> {
                when (label) {
                    0 -> {
                        cec.f(o)
                        label = 1
                        // Hiding is the fallback for every index not matched above.
                        if (service.hide(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        cec.f(o)
                    }

                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
        }
    }
}
