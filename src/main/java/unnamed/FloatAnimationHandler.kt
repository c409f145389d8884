/*
 * A fling runs through the decay animator, which returns the leftover from the fling. Afterwards,
 * an offset that is nonzero but under 0.001 in magnitude is snapped to zero on the current page.
 * If a settle is active, a zero-offset settle is also launched in the layout scope.
 */
package unnamed

import kotlinx.coroutines.launch

/**
 * Fling behavior that, once the fling ends, snaps a small leftover page offset back to zero.
 */
class FloatAnimationHandler(
    val animator: DecayAnimator,
    val slider: PageController,
) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        val sheetState = this
        val remainingScroll = animator.animate(
            sheetState, initialVelocity, FlingStepHandler(this@FloatAnimationHandler, sheetState)
        )

        // For example, 0.0005 snaps, while 0 or 0.3 stays as it is.
        if (slider.offsetFraction() == 0f || !(Math.abs(slider.offsetFraction()) < .001)) {
            slider.offsetFraction()
        } else {
            val k = slider.currentIndex()
            if (slider.settleState.isActive()) {
                slider.layout.value.scope.launch {
                    slider.settle(new = 0f, exit = true)
                }
            }
            slider.snapTo(0f, k, false)
        }
        // The snap does not change the animator's leftover.
        return remainingScroll
    }
}
