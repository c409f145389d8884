package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.LayoutDirection

/**
 * Compose material3's ButtonDefaults as the app's Java composables read them: [a] the content
 * padding (as the app's ng6), and the buttons' colours with the colours as packed longs, the
 * composer and the mask of defaulted colours after them (a defaulted colour is the theme's): a
 * buttonColors, g outlinedButtonColors, h textButtonColors (its disabled container colour is always
 * the default, so the calls leave it out; the mask still counts its place).
 */
open class hf0 {
    companion object {
        @JvmField
        val a: ng6 = ButtonDefaults.ContentPadding.let {
            ng6(
                it.calculateLeftPadding(LayoutDirection.Ltr).value, it.calculateTopPadding().value,
                it.calculateRightPadding(LayoutDirection.Ltr).value, it.calculateBottomPadding().value,
            )
        }

        @JvmStatic
        fun a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, mask: Int): ButtonColors {
            val c = colors(mask, container, content, disabledContainer, disabledContent)
            return read(composer) { ButtonDefaults.buttonColors(c[0], c[1], c[2], c[3]) }
        }

        @JvmStatic
        fun g(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, mask: Int): ButtonColors {
            val c = colors(mask, container, content, disabledContainer, disabledContent)
            return read(composer) { ButtonDefaults.outlinedButtonColors(c[0], c[1], c[2], c[3]) }
        }

        @JvmStatic
        fun h(container: Long, content: Long, disabledContent: Long, composer: Composer, mask: Int): ButtonColors {
            val c = colors(mask or 4, container, content, 0L, disabledContent)
            return read(composer) { ButtonDefaults.textButtonColors(c[0], c[1], c[2], c[3]) }
        }

        /** The colours, each defaulted one (its mask bit set) unspecified. */
        private fun colors(mask: Int, vararg packed: Long): List<Color> =
            packed.mapIndexed { i, value -> if (mask and (1 shl i) != 0) Color.Unspecified else Color(value.toULong()) }

        @Suppress("UNCHECKED_CAST")
        private fun read(composer: Composer, block: @Composable () -> ButtonColors): ButtonColors =
            (block as (Composer, Int) -> ButtonColors).invoke(unnamed.Composer.of(composer), 0)
    }
}
