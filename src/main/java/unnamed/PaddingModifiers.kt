package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The Compose foundation's padding under the shrinker's letters of PaddingKt (with the size
 * modifiers of SizeModifiers): p start/top/end/bottom with a default mask, o the four without one,
 * n horizontal/vertical with a mask, m the two without one, l one for all sides, k padding values;
 * a and b make padding values (horizontal/vertical, or the four sides) with a mask.
 */
open class PaddingModifiers : SizeModifiers() {
    companion object {
        private fun dp(value: Float, mask: Int, bit: Int): Dp = if (mask and (1 shl bit) != 0) 0.dp else value.dp

        @JvmStatic
        fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
            modifier.padding(dp(start, mask, 0), dp(top, mask, 1), dp(end, mask, 2), dp(bottom, mask, 3))

        @JvmStatic
        fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic
        fun n(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(dp(horizontal, mask, 0), dp(vertical, mask, 1))

        @JvmStatic
        fun m(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

        @JvmStatic
        fun l(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun k(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

        @JvmStatic
        fun a(horizontal: Float, vertical: Float, mask: Int): ng6 =
            ng6(dp(horizontal, mask, 0).value, dp(vertical, mask, 1).value, dp(horizontal, mask, 0).value, dp(vertical, mask, 1).value)

        @JvmStatic
        fun b(start: Float, top: Float, end: Float, bottom: Float, mask: Int): ng6 =
            ng6(dp(start, mask, 0).value, dp(top, mask, 1).value, dp(end, mask, 2).value, dp(bottom, mask, 3).value)
    }
}
