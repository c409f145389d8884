/*
 * Holds a value created from the initial argument and exposes it through value. process touches
 * each step in order, then reports to onFinish in every outcome: normal finish, exception or
 * cancellation.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

public class BatchProcessor(
	private val steps: List<BatchStep>,
	initial: Any?,
	private val config: LoadConfig,
	options: BatchOptions,
	private val onFinish: (BatchResult) -> Unit,
	fontLoader: VariableFontLoader,
) : ValueProvider3 {
	private val state: MutableLiveValue = StateFactory.create(initial)

	private var running = true

	override val value: Any?
		get() = state.value

	suspend fun process() {
		try {
			// Each step is only required to be present
			for (index in 0 until steps.size) {
				steps[index].javaClass
			}
		} finally {
			// Read inside finally, before onFinish, so a cancelled coroutine reports false here.
			val active = coroutineContext.isActive
			running = false
			onFinish(BatchResult(state.value, active))
		}
	}
}
