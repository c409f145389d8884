/*
 * Runs one suspend action picked by variant: 0 refreshes the target, 1 reapplies its current
 * enabled state, any other value deactivates it.
 */
package unnamed

class RefreshLoopSuspendLambda(
    val target: Visibility,
    val variant: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (variant) {
            0 -> target.refresh()
            1 -> {
                val enabled = target.enabledState.value as Boolean
                target.applyEnabled(enabled)
            }
            else -> target.setActive(false)
        }
    }
}
