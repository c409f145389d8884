/*
 * Runs one of two loads on the shared state: pending items for mode 0, the others for any other
 * mode.
 */
package unnamed

class DualSuspendAction(
    val mode: Int,
    val state: CoordinatorState,
) {
    suspend operator fun invoke() {
        if (mode == 0) {
            state.loadPending()
        } else {
            state.loadOthers()
        }
    }
}
