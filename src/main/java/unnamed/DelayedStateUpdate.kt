/*
 * Waits the tap timeout, emits the value to the shared flow, then stores it as the target's focus
 * position when mode is 0, otherwise as its press position.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedStateUpdate(
    private val mode: Int,
    private val source: SharedEventFlow,
    private val value: DurationValue,
    private val target: AbstractPressNode,
) {
    suspend fun run() {
        delay(TapTimeout.tapTimeout)
        source.emit(value)
        if (mode == 0) {
            target.focusPosition = value
        } else {
            target.pressPosition = value
        }
    }
}
