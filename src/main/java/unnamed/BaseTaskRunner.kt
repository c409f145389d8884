/*
 * Runs a suspending block in a coroutine scope with inTaskRunning raised around it, keeps a queue
 * built from a ten-task limit, and can run each pointer change of an event.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlin.Function2

abstract class BaseTaskRunner(
    val store: ScrollableController,
    val scope: Function2<*, *, *>,
    var listener: Density?
) {

    private val MAX_TASKS_ALLOWED: Int = 10
    val queue = ExtensionRequest(MAX_TASKS_ALLOWED)
    var inTaskRunning: Boolean = false

    suspend fun runTracked(by: Function2<*, *, *>) {
        inTaskRunning = true
        coroutineScope(TaskBlock(this, by, null, 29))
        inTaskRunning = false
    }



    companion object {
        fun dispatchAll(event: PointerEventData) {
            for (change in event.pointers) {
                change.run()
            }
        }
    }
}
