/*
 * Nested scroll handler that turns leftover vertical scroll into an overscroll offset and animates
 * it back. Deltas from source 1 pass through consumeDelta, which tracks the raw offset in
 * scrollOffset and a dampened display value in stretchOffset. On a fling, animateBounce settles
 * the offset through scrollState and resets both cells. When enabled is true, deltas are not
 * consumed and onAttached sets the display offset to maxOverscrollPx.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.launch

class OverscrollEffect(
    var enabled: Boolean,
    var animator: Callback2,
    var canScroll: Boolean,
    var scrollState: ScrollState,
    var density: Float,
) : DefaultStreamOps(), NestedScrollHandler {
    override val isInfinite: Boolean get() = false

    val overscrollAnimation = ScrollLinkNode(this, null)
    val stretchOffset = FloatCell(0f)
    val scrollOffset = FloatCell(0f)

    override suspend fun emitDelayed(available: DurationValue2): DurationValue2 {
        val velocity = available.y
        val released = animateBounce(velocity)
        return DurationValue2(0f,
                released)
    }

    override fun durationOf(consumed: Long, available: Long, source: Int): Long {
        // Nothing is consumed while the scroll animation runs, when canScroll is false, or for any
        // source other than 1.
        if (scrollState.animation.isRunning()) return 0L
        if (!canScroll) return 0L
        if (source != 1) return 0L
        val offset = consumeDelta(available)
        nodeScope().launch(block = OffsetSnapTask(this, null, 1))
        return offset
    }

    override fun timestampAt(source: Int, available: Long): Long {
        if (scrollState.animation.isRunning()) {
            return 0L
        }
        // The low 32 bits of the packed value hold the y float; only a negative y is consumed
        // here, which can only shrink an existing offset.
        if (!canScroll || source != 1 || !(Float.fromBits((available and 0xffffffffL).toInt()) < 0f)) {
            return 0L
        }
        return consumeDelta(available)
    }

    override fun onAttached() {
        delegateTo(overscrollAnimation)
        nodeScope().launch(block = OffsetSnapTask(this, null, 0))
        setRawOffset(if (enabled) maxOverscrollPx().toFloat() else 0f)
    }

    suspend fun animateOverscroll() {
        try {
            scrollState.animateToRest()
        } finally {
            // Runs in finally so both offsets reset even if the animation is cancelled.
            setOffset(0f)
            setRawOffset(0f)
        }
    }

    suspend fun animateOverscrollRelease() {
        try {
            scrollState.animateToThreshold()
        } finally {
            // Restores the offsets to maxOverscrollPx only while the node is still attached.
            if (isAttached) {
                setOffset(maxOverscrollPx().toFloat())
                setRawOffset(maxOverscrollPx().toFloat())
            }
        }
    }

    fun consumeDelta(available: Long): Long {
        val consumed: Float
        if (enabled) {
            consumed = 0f
        } else {
            val currentOffset = scrollOffset.get()
            // The offset is clamped at 0, so consumed is the real change: with an offset of 10 and
            // y of -25, the offset becomes 0 and consumed is -10.
            var nextOffset = Float.fromBits((available and 0xffffffffL).toInt()) + currentOffset
            if (nextOffset < 0f) {
                nextOffset = 0f
            }
            consumed = nextOffset - scrollOffset.get()
            setOffset(nextOffset)
            // Past the threshold the displayed offset grows with increasing resistance.
            val limited = if (scrollOffset.get() * 0.5f <= maxOverscrollPx()) {
                scrollOffset.get() * 0.5f
            } else {
                // Example with maxOverscrollPx 100 and an offset of 300: half is 150, fraction is
                // 0.5, eased is 0.4375, and the shown offset is 143.75. At most the fraction is 2,
                // which gives an eased value of 1, so the shown offset tops out at twice the max.
                val fraction = (abs(scrollOffset.get() * 0.5f / maxOverscrollPx()) - 1f)
                    .coerceIn(0f, 2f)
                val eased = fraction - fraction.pow(2) / 4f
                maxOverscrollPx() + maxOverscrollPx() * eased
            }
            setRawOffset(limited)
        }
        // Packs (0, consumed) as two float bit patterns into one long.
        return (0f.toRawBits().toLong() shl 32) or (consumed.toRawBits().toLong() and 0xffffffffL)
    }

    fun maxOverscrollPx(): Int {
        // Converts density into whole pixels through the owner node's pixel density.
        return ownerNodeOf(this).pixelDensity.toRoundedPx(density)
    }

    suspend fun animateBounce(velocity: Float): Float {
        var released = velocity
        if (enabled) {
            return 0f
        }
        // The callback runs only when the halved offset is past the threshold.
        if (scrollOffset.get() * 0.5f > maxOverscrollPx()) {
            animator.run()
        }
        // Velocity is dropped to 0 when there is no offset or the velocity is negative;
        // emitDelayed returns it as the y value, with x as 0.
        if (scrollOffset.get() == 0f || released < 0f) {
            released = 0f
        }
        animateOverscroll()
        setOffset(0f)
        return released
    }

    fun setOffset(f: Float) {
        scrollOffset.set(f)
    }

    fun setRawOffset(f: Float) {
        stretchOffset.set(f)
    }
}
