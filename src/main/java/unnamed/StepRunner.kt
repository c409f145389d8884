/*
 * Collects every event from the hub into an ItemChangeSink made from the list state and variant.
 */
package unnamed

class StepRunner(
    private val variant: Int,
    private val scope: EventHub,
    private val task: ItemListState
) {

    suspend operator fun invoke(scopeValue: Any?) {
        scope.events.collect(
            ItemChangeSink(task, variant)
        )
    }
}
