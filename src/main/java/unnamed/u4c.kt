package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Compose material3's HorizontalDivider as the app's Java composables call it: modifier, thickness in
 * dp, colour packed, then the composer, the changed bits and the mask of defaulted arguments (1
 * modifier, 2 thickness, 4 colour; a defaulted one is DividerDefaults').
 */
object u4c {
    @JvmStatic
    fun a(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) {
        val theModifier = if (default and 1 == 0 && modifier != null) modifier else Modifier
        val theThickness = if (default and 2 == 0) thickness.dp else DividerDefaults.Thickness
        val content: @Composable () -> kotlin.Unit = {
            HorizontalDivider(theModifier, theThickness, if (default and 4 == 0) Color(color.toULong()) else DividerDefaults.color)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> kotlin.Unit).invoke(unnamed.Composer.of(composer), 0)
    }
}
