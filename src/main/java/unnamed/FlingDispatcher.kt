/*
 * Runs a fling on a sheet. It clamps the velocity to a limit, slows positive flings near the
 * hidden anchor, then runs a decay animation. Afterwards it calls the settle callback if the
 * scroll state has not settled.
 */
package unnamed

internal class FlingDispatcher(
    private val animationSpec: TileMetrics,
    private val scrollState: ViewModelState,
    private val density: Density2,
    private val decayAnimator: DecayAnimator,
    private val settleCallback: CallbackAction,
) : FlingBehavior {
    override suspend fun Interpolator2.performFling(initialVelocity: Float): Float {
        val sheetState = scrollState.anchoredState
        val limit = animationSpec.velocityLimit()
        var velocity = MathUtils.clamp(initialVelocity, -limit, limit)
        // Scale the velocity down close to the hidden anchor, keeping a minimum for fast flings
        if (velocity > 0f && sheetState.anchors().hasAnchorFor(SheetValue.Hidden)) {
            val offset = (sheetState.anchors().positionOf(SheetValue.Hidden) - sheetState.currentOffset()).coerceAtLeast(0f)
            val threshold = density.toPx(125f)
            // Damping grows with nearness to the hidden anchor. For example, at half the 125
            // threshold, fraction is 0.5 and velocity is multiplied by 0.25.
            if (offset < threshold) {
                val fraction = offset / threshold
                velocity *= fraction * fraction
                val minVelocity = density.toPx(125f)
                // The floor is tested against the unclamped initial velocity, so only flings that
                // started at least this fast keep the minimum speed.
                if (initialVelocity >= minVelocity) {
                    velocity = velocity.coerceAtLeast(minVelocity)
                }
            }
        }
        val consumeVelocity = try {
            decayAnimator.animateDecay(this@performFling, velocity)
        } finally {
            if (!scrollState.isSettled()) {
                settleCallback.get()
            }
        }
        return consumeVelocity
    }
}
