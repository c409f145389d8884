/*
 * Java composables reach material3's HorizontalDivider through this class. The default mask
 * chooses, bit by bit, between the caller's modifier, thickness and packed colour and the
 * divider's own defaults. The composable lambda is then invoked as a plain function of the
 * composer. Every other companion function forwards to divider unchanged.
 */
package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The Material horizontal divider (material3's HorizontalDivider) as the app's Java composables call
 * it: modifier, thickness in dp, packed colour, then the composer, the changed bits and the mask of
 * defaulted arguments (1 modifier, 2 thickness, 4 colour), under the names the app's files give it.
 */
open class DividerLayout {
    companion object {
        @JvmStatic
        fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) {
            // Example: with a mask of 6 (bits 2 and 4), the caller's modifier is kept, but
            // DividerDefaults.Thickness and DividerDefaults.color are used. A null modifier falls
            // back to Modifier even when bit 1 is clear. The colour long is read as the Compose
            // packed value.
            val content: @Composable () -> kotlin.Unit = {
                HorizontalDivider(
                    modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
                    thickness = if (default and 2 != 0) DividerDefaults.Thickness else thickness.dp,
                    color = if (default and 4 != 0) DividerDefaults.color else Color(color.toULong())
                )
            }
            // This cast treats the composable lambda as a function of a composer and a changed
            // int. The composer goes through unnamed.Composer.of, and the lambda receives 0 in
            // place of the caller's changed value.
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> kotlin.Unit).invoke(unnamed.Composer.of(composer), 0)
        }

        @JvmStatic
        fun draw(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
            divider(modifier, thickness, color, composer, changed, default)

        @JvmStatic
        fun render(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
            divider(modifier, thickness, color, composer, changed, default)

        @JvmStatic
        fun renderDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
            divider(modifier, thickness, color, composer, changed, default)

        @JvmStatic
        fun show(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
            divider(modifier, thickness, color, composer, changed, default)

        @JvmStatic
        fun HorizontalLine(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
            divider(modifier, thickness, color, composer, changed, default)

        @JvmStatic
        fun Divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
            divider(modifier, thickness, color, composer, changed, default)
    }
}
