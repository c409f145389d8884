package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope as UiDrawScope

/**
 * An app draw block (a function of the draw scope) as the Compose UI's: the block gets the scope as
 * the app's DrawScope; two wrappers of the same block are equal, so a recomposition that hands the
 * same block on does not count as a change.
 */
class DrawBlock(@JvmField val block: Function1<Any?, Any?>) : (UiDrawScope) -> kotlin.Unit {
    override fun invoke(scope: UiDrawScope) {
        block.invoke(DrawScope.of(scope))
    }

    override fun equals(other: Any?): Boolean = other is DrawBlock && other.block == block

    override fun hashCode(): Int = block.hashCode()
}

/** The Compose foundation's Canvas as the app's files call it: the size comes from the modifier. */
object Canvases {
    @JvmStatic
    @Composable
    fun canvas(modifier: Modifier, onDraw: Function1<Any?, Any?>) {
        Canvas(modifier, DrawBlock(onDraw))
    }
}

/** The Compose UI's draw modifiers as the app's files call them. */
object DrawModifiers {
    /** Draws the block behind the content. */
    @JvmStatic
    fun drawBehind(modifier: Modifier, onDraw: Function1<Any?, Any?>): Modifier = modifier.drawBehind(DrawBlock(onDraw))
}
