/*
 * Runs one client call chosen by kind: 0 refreshes, 1 executes the first task, and any other value
 * executes the second task.
 */
package unnamed

internal class PairTaskLambda(
	private val provider: PairProvider,
	private val kind: Int,
) : suspend (CoroutineScope3) -> Any? {
	override suspend fun invoke(scope: CoroutineScope3): Any? =
		when (kind) {
			0 -> provider.client().refresh()
			1 -> (provider.client().firstTask() as PairTaskImpl).execute()
			else -> (provider.client().secondTask() as PairTaskImpl).execute()
		}
}
