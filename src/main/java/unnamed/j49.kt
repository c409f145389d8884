package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Compose material3's Surface as the app's Java composables call it, with colours packed, sizes in
 * dp, the composer, the changed bits and the mask of defaulted arguments (a defaulted one is
 * Surface's default): [a] the plain surface (bits: 0 modifier, 1 shape, 2 colour, 3 content colour,
 * 4 tonal elevation, 5 shadow elevation, 6 border), [c] the clickable one, which the calls give no
 * shadow elevation (bits: 0 onClick, 1 modifier, 2 enabled, 3 shape, 4 colour, 5 content colour, 6
 * tonal elevation, 7 shadow elevation, 8 border, 9 interaction source).
 */
object j49 {
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val theModifier = if (given(0) && modifier != null) modifier else Modifier
        val theShape = if (given(1)) shape as Shape else RectangleShape
        val block: @Composable () -> kotlin.Unit = {
            val theColor = if (given(2)) Color(color.toULong()) else MaterialTheme.colorScheme.surface
            Surface(
                theModifier, theShape, theColor,
                if (given(3)) Color(contentColor.toULong()) else contentColorFor(theColor),
                if (given(4)) tonalElevation.dp else 0.dp, if (given(5)) shadowElevation.dp else 0.dp,
                if (given(6)) pb0.stroke(border) else null, composable(content),
            )
        }
        run(block, composer)
    }

    @JvmStatic
    fun c(
        onClick: Any, modifier: Modifier?, enabled: Boolean, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float,
        border: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val theModifier = if (given(1) && modifier != null) modifier else Modifier
        val theShape = if (given(3)) shape as Shape else RectangleShape
        @Suppress("UNCHECKED_CAST")
        val click = onClick as () -> kotlin.Unit
        val block: @Composable () -> kotlin.Unit = {
            val theColor = if (given(4)) Color(color.toULong()) else MaterialTheme.colorScheme.surface
            Surface(
                click, theModifier, if (given(2)) enabled else true, theShape, theColor,
                if (given(5)) Color(contentColor.toULong()) else contentColorFor(theColor),
                if (given(6)) tonalElevation.dp else 0.dp, 0.dp,
                if (given(8)) pb0.stroke(border) else null,
                if (given(9)) interactionSource as MutableInteractionSource? else null, composable(content),
            )
        }
        run(block, composer)
    }

    @Suppress("UNCHECKED_CAST")
    private fun composable(content: Any): @Composable () -> kotlin.Unit = content as @Composable () -> kotlin.Unit

    @Suppress("UNCHECKED_CAST")
    private fun run(block: @Composable () -> kotlin.Unit, composer: Composer) {
        (block as (Composer, Int) -> kotlin.Unit).invoke(unnamed.Composer.of(composer), 0)
    }
}
