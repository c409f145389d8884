/*
 * Wraps one of three suspend tasks behind a single invoke, chosen by the constructor used. Each
 * public constructor fixes the task number and decides what the shared target and payload fields
 * hold. Task 0 fetches through a feedback client, task 1 moves haptics and selects a revision, and
 * task 2 builds pairs from a list.
 */
package unnamed

import java.util.ArrayList

class SuspendTaskRunner private constructor(
    private val task: Int,
    private val target: Any?,
    private val payload: Any?,
    private val requestHash: Int,
    private val guard: Int,
    private val revision: Int,
) {
    constructor(
        provider: PairProvider,
        items: ArrayList<*>,
        requestHash: Int,
        guard: Int,
        revision: Int,
    ) : this(2, provider, items, requestHash, guard, revision)

    constructor(service: FeedbackService, guard: Int, revision: Int) : this(0, null, service, 0, guard, revision)

    constructor(
        haptics: Haptics,
        guard: Int,
        controller: SelectionController,
        revision: Int,
    ) : this(1, haptics, controller, 0, guard, revision)

    // Task 0 receives a String; the other tasks ignore their argument.
    suspend operator fun invoke(argument: Any?): Any? {
        return when (task) {
            0 -> (payload as FeedbackService).client.fetch(argument as String, guard, revision)
            1 -> {
                val haptics = target as Haptics
                // Shifts the haptics position by guard, so position 3 with guard 2 moves to 5.
                haptics.moveTo(haptics.position() + guard)
                (payload as DefaultSelectionController).select(revision, true)
                Unit
            }
            else -> (target as PairProvider).pairs().build(payload as ArrayList<*>, requestHash, guard, revision)
        }
    }
}
