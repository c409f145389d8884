/*
 * Animates between two StoreContext values using start, end and a progress value that runs from 0
 * to 1. transitionTo either begins a fresh run from whatever is shown now, or, when the target is
 * the current start, reverses in place by swapping the ends.
 */
package unnamed

class ColorTransitionAnimator(start: StoreContext?, spec: TransitionSpec) {
    var resolved: StoreContext? = null
    val spec: TransitionSpec = spec
    var start: StoreContext? = start
    var end: StoreContext? = start
    val progress: AnimatedValue = AnimatedValueFactory.create(1.0f)
    var lastFraction: Float = -1.0f

    suspend fun transitionTo(target: StoreContext?) {
        val spec = this.spec
        val progress = this.progress
        // Retargeting to the current end does nothing, even in mid-animation.
        if (end == target) {
            return
        }
        if (target != start) {
            // Start from what is shown now, blending both ends when mid-transition
            val fraction = (progress.currentValue() as Number).toFloat()
            var from = start
            var picked: Any? = from
            val to = end
            // At progress 1 the end is fully shown, and at 0 the start is kept. In between, a
            // blend is tried from either side, and without one the nearer end wins, for example
            // the end at 0.6.
            if (fraction == 1.0f) {
                from = to
            } else if (fraction != 0.0f) {
                if (picked == to) {
                    if (!(fraction < 0.5f)) {
                        picked = to
                    }
                } else {
                    var blended: Any? = if (from != null) from.blend(fraction, to) else null
                    if (blended == null && to != null) {
                        blended = to.blend(1.0f - fraction, from)
                    }
                    if (blended != null) {
                        picked = blended
                    } else if (!(fraction < 0.5f)) {
                        picked = to
                    }
                }
                from = picked as StoreContext?
            }
            this.start = from
            this.end = target
            this.resolved = null
            // Snapping to 0 restarts the run, so the new start must already hold the shown value.
            progress.snapTo(0.0f)
            progress.animateTo(1.0f, spec)
            return
        }
        this.start = this.end
        this.end = target
        this.resolved = null
        val fraction = (progress.currentValue() as Number).toFloat()
        val velocity = (VectorConverters.floatConverter.convertFromVector.invoke(progress.internalState.velocityVector) as Number).toFloat()
        // Reversal keeps the visual position. At 0.7 from A to B, going back to A gives start B,
        // end A and progress 0.3. The velocity is negated because the direction flips.
        progress.snapTo(1.0f - fraction)
        progress.animateTo(1.0f, spec, -velocity)
    }
}
