/*
 * When enabled and the holder has not overscrolled, durationOf maps a position through
 * reverseOffset, the holder's overscroll correction and toOffset; emitWindow runs a fling unless
 * scrolling and returns t minus the fling's packed remainder. Disabled, both return zero.
 */
package unnamed

class ClockOffsetSource(
    val clock: ScrollableController,
    var enabled: Boolean
) : DefaultStreamOps {

    override fun durationOf(start: Long, position: Long, direction: Int): Long {
        if (enabled) {
            val ctrl = clock
            val didOverscroll = ctrl.holder.hasOverscrolled()
            if (!didOverscroll) {
                // reverseOffset is applied on both sides of applyOverscroll, so the holder
                // corrects the reversed value and the result is reversed back before toOffset.
                val targetPx = ctrl.reverseOffset(ctrl.mainAxisValue(position))
                val correctedTarget = ctrl.holder.applyOverscroll(targetPx)
                val restoredTarget = ctrl.reverseOffset(correctedTarget)
                return ctrl.toOffset(restoredTarget)
            }
        }
        return 0L
    }

    override suspend fun emitWindow(windowId: Long, t: Long): DurationValue2 {
        var overflow = 0L
        if (enabled) {
            val ctrl = clock
            val canScroll = ctrl.isScrolling
            if (!canScroll) {
                val result = ctrl.performFling(t)
                overflow = result.packedValue
            }
            // While scrolling no fling runs, overflow stays 0 and the whole of t is returned.
            val consumed = DurationValue2.subtract(t, overflow)
            return DurationValue2(consumed)
        }
        return DurationValue2(overflow)
    }
}
