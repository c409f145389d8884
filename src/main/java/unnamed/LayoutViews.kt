package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.layout.Placeable as UiPlaceable

/**
 * A measured child (the Compose UI's Placeable) as the app's files read it: its size as width and
 * height, also a and b.
 */
open class Placeable(@JvmField val placeable: UiPlaceable) {
    @JvmField val width: Int = placeable.width
    @JvmField val height: Int = placeable.height
    @JvmField val a: Int = width
    @JvmField val b: Int = height

    override fun equals(other: Any?): Boolean = other is Placeable && other.placeable == placeable

    override fun hashCode(): Int = placeable.hashCode()
}

/** A measured child under the shrinker's name (see [Placeable]). */
class a37(placeable: UiPlaceable) : Placeable(placeable)

/** A child to measure (the Compose UI's Measurable): u measures it under packed constraints, B is its parent data. */
class pn5(@JvmField val measurable: Measurable) {
    fun u(constraints: Long): a37 = a37(measurable.measure(Constraints(constraints)))

    fun B(): Any? = measurable.parentData
}

/**
 * The scope of a measure step (the Compose UI's MeasureScope) under the shrinker's name: a density
 * (see [Density]) and its layout direction; Q sizes the layout and places its children with the
 * placement block, which gets the placement scope as the app's [PlaceableOffsetPainter]. The app's own
 * [unnamed.MeasureScope] (the scope that its MeasurePolicy copy measures in) is this class under its full name.
 */
class wn5(@JvmField val scope: MeasureScope) : Density, unnamed.MeasureScope {
    override val density: Float get() = scope.density

    override val fontScale: Float get() = scope.fontScale

    fun getLayoutDirection(): LayoutDirection = scope.layoutDirection

    @Suppress("UNCHECKED_CAST")
    fun Q(width: Int, height: Int, alignmentLines: Map<*, *>?, placementBlock: Function1<Any?, Any?>): LayoutHooks =
        MeasureResultView(
            scope.layout(width, height, (alignmentLines ?: emptyMap<AlignmentLine, Int>()) as Map<AlignmentLine, Int>) {
                placementBlock.invoke(PlaceableOffsetPainter(this))
            }
        )
}

/** The Compose UI's measure result as the app's LayoutHooks: dispose places the children. */
class MeasureResultView(@JvmField val result: MeasureResult) : LayoutHooks {
    override fun dispose() = result.placeChildren()

    override fun getChildren(): Map<*, *> = result.alignmentLines

    override fun getWidth(): Int = result.width

    override fun getHeight(): Int = result.height
}

/**
 * The scope that places measured children (the Compose UI's Placeable.PlacementScope) under the
 * app's name: placeAt puts a child at x, y (placeAtLong at a packed x, y), placeRelative mirrors it
 * in a right-to-left layout, placeWithLayer places it on a graphics layer of its own.
 */
class PlaceableOffsetPainter(@JvmField val scope: UiPlaceable.PlacementScope) {
    companion object {
        @JvmStatic
        fun placeAt(painter: PlaceableOffsetPainter, placeable: Placeable, x: Int, y: Int) {
            with(painter.scope) { placeable.placeable.place(x, y) }
        }

        @JvmStatic
        fun placeAtLong(painter: PlaceableOffsetPainter, placeable: Placeable, position: Long) {
            with(painter.scope) { placeable.placeable.place(IntOffset((position shr 32).toInt(), position.toInt())) }
        }

        @JvmStatic
        fun placeRelative(painter: PlaceableOffsetPainter, placeable: Placeable, x: Int, y: Int) {
            with(painter.scope) { placeable.placeable.placeRelative(x, y) }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun placeWithLayer(painter: PlaceableOffsetPainter, placeable: Placeable, x: Int, y: Int, layerBlock: Any?, mask: Int) {
            val block = layerBlock as? Function1<Any?, Any?>
            with(painter.scope) {
                if (block != null) placeable.placeable.placeWithLayer(x, y, layerBlock = { block.invoke(this) })
                else placeable.placeable.placeWithLayer(x, y)
            }
        }
    }
}
