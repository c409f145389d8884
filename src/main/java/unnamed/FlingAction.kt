package unnamed

internal class FlingAction(
    private val owner: ae,
    private val holder: ap7,
    private val velocity: Float
) {

    // Runs the owner's fling behavior and stores the velocity left over after the fling
    suspend fun invoke(scrollController: de, scrollBounds: fw1) {
        val flingAnimator = yd(0, this.owner, scrollController)
        val flingBehavior = this.owner.L
        // Overwrites any earlier value in the holder with the result as a Float.
        this.holder.a = flingBehavior.a(flingAnimator, this.velocity)
            .toFloat()
    }
}
