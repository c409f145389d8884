package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.min

/**
 * Places the children of a row or column with a gap between them (the Compose foundation's
 * spacedBy arrangement): space in dp; rtlMirror places a row's children from the right in a
 * right-to-left layout; alignment, given the room left over and the layout direction, gives the
 * offset of the whole group (a Function2 of Int and LayoutDirection), or none.
 */
open class uy(val space: Float, val rtlMirror: Boolean, val alignment: Any?) : Arrangement.HorizontalOrVertical {
    override val spacing: Dp
        get() = space.dp

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        if (sizes.isEmpty()) {
            return
        }
        val spacePx = space.dp.roundToPx()
        var occupied = 0
        var lastSpace = 0
        val reversed = rtlMirror && layoutDirection == LayoutDirection.Rtl
        val order = if (reversed) sizes.indices.reversed() else sizes.indices
        for (index in order) {
            val size = sizes[index]
            outPositions[index] = min(occupied, totalSize - size)
            lastSpace = min(spacePx, totalSize - outPositions[index] - size)
            occupied = outPositions[index] + size + lastSpace
        }
        occupied -= lastSpace
        @Suppress("UNCHECKED_CAST")
        val align = alignment as? (Any?, Any?) -> Any?
        if (align != null && occupied < totalSize) {
            val groupPosition = align(totalSize - occupied, layoutDirection) as Int
            for (index in outPositions.indices) {
                outPositions[index] += groupPosition
            }
        }
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        arrange(totalSize, sizes, LayoutDirection.Ltr, outPositions)
    }

    override fun toString() = "${if (rtlMirror) "" else "Absolute"}Arrangement#spacedAligned($space, $alignment)"
}
