/*
 * Runs one collection step for the given holder, passing the scope, source, combine and action to
 * CollectingOps.collect.
 */
package unnamed

class CollectingContinuation internal constructor(private val scope: TaskScope, private val action: UnaryOperation, private val combine: TernaryOperation, private val source: ValueSource) {

    suspend operator fun invoke(holder: TimerHolder) {
        CollectingOps.collect(holder, scope, source, combine, action)
    }
}
