/*
 * Moves the owner's animator value: it snaps to 1 or 0 on start, follows the stretch offset as a
 * share of maximum overscroll, and picks the release animation.
 */
package unnamed

private class ProgressCoroutine(
    private val owner: OverscrollEffect,
) {
    suspend fun animateStart() {
        owner.animator.animatable.snapTo(if (owner.enabled) 1.0f else 0.0f)
    }

    suspend fun animateStretch() {
        val animator = owner.animator
        if (!animator.animatable.isRunning()) animator.animatable.snapTo(owner.stretchOffset.floatValue() / owner.maxOverscrollPx())
    }

    suspend fun animateRelease() {
        if (!owner.enabled) owner.animateOverscroll() else owner.animateOverscrollRelease()
    }
}
