package unnamed

// Runs the entry animation the first time it is enabled and marks visibleState so it is not repeated.
class PulseAnimator(
    private val shouldAnimate: Boolean,
    private val isLooping: Boolean,
    private val animator: AnimatedValue,
    private val isLarge: Boolean,
    private val delayMs: Int,
    private val visibleState: MutableState<Boolean>
) : suspend (qn1) -> Unit {
    override suspend fun invoke(scope: qn1) {
        if (shouldAnimate) {
            if (!visibleState.value) {
                // This is set before the animation starts, so a cancelled run is not retried on a
                // later invocation.
                visibleState.value = true
                if (isLooping) {
                    animator.snapTo(0.0f)
                    val duration = if (isLarge) 700 else 420
                    animator.animateTo(1.0f, AnimationStep(duration, delayMs, Easings.standard))
                }
            }
        }
        // Non-looping animators always end at the full value, even when shouldAnimate is false.
        if (!isLooping) {
            animator.snapTo(1.0f)
        }
    }
}
