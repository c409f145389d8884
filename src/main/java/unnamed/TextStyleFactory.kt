package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.obvato.timelandapp.R

/**
 * The Compose UI's text styles as the app's Java code makes and copies them (its names TextStyles,
 * TextStyle2 and the static TextStyle calls): colours and text sizes packed in longs, the arguments
 * that the shrinker kept, and the mask of defaulted arguments, whose bits count TextStyle's full
 * parameter list (0 colour, 1 size, 2 weight, 5 family, 7 letter spacing, 13 shadow, 17 line height,
 * 21 line break). A line height is also given where the mask leaves bits 8 to 16 clear, as the
 * app's calls with a line height do.
 */
open class TextStyleFactory {
    companion object {
        /** A style from its colour, size, weight, family, letter spacing, shadow, line height and line break. */
        @JvmStatic
        fun create(
            color: Long,
            fontSize: Long,
            fontWeight: FontWeight?,
            fontFamily: Any?,
            letterSpacing: Long,
            shadow: Any?,
            textAlign: Int,
            textDirection: Int,
            lineHeight: Long,
            textIndent: Any?,
            lineBreak: Int,
            mask: Int
        ): TextStyle = copy(
            TextStyle.Default, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, shadow, null,
            lineBreak, mask
        )

        /** The style with the given arguments in place of its own. */
        @JvmStatic
        fun copy(
            style: Any?,
            color: Long,
            fontSize: Long,
            fontWeight: FontWeight?,
            fontFamily: Any?,
            letterSpacing: Long,
            lineHeight: Long,
            shadow: Any?,
            other: Any?,
            lineBreak: Int,
            mask: Int
        ): TextStyle {
            fun given(bit: Int) = mask and (1 shl bit) == 0
            val base = style as? TextStyle ?: TextStyle.Default
            val lineHeightGiven = given(17) || mask and 0x1FF00 == 0
            return base.copy(
                color = if (given(0)) Color(color.toULong()) else base.color,
                fontSize = if (given(1)) textUnit(fontSize) else base.fontSize,
                fontWeight = if (given(2)) fontWeight else base.fontWeight,
                fontFamily = if (given(5)) familyOf(fontFamily) else base.fontFamily,
                letterSpacing = if (given(7)) textUnit(letterSpacing) else base.letterSpacing,
                shadow = if (given(13)) shadow as Shadow? else base.shadow,
                lineHeight = if (lineHeightGiven) textUnit(lineHeight) else base.lineHeight,
                lineBreak = if (given(21)) lineBreakOf(lineBreak) else base.lineBreak
            )
        }

        @JvmStatic
        fun a(style: Any?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long,
              lineHeight: Long, shadow: Any?, other: Any?, lineBreak: Int, mask: Int): TextStyle =
            copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, shadow, other, lineBreak, mask)

        @JvmStatic
        fun merge(style: Any?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long,
                  lineHeight: Long, shadow: Any?, other: Any?, lineBreak: Int, mask: Int): TextStyle =
            copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, shadow, other, lineBreak, mask)

        @JvmStatic
        fun copyWith(style: Any?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long,
                     lineHeight: Long, shadow: Any?, other: Any?, lineBreak: Int, mask: Int): TextStyle =
            copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, shadow, other, lineBreak, mask)

        @JvmStatic
        fun withOverrides(style: Any?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long,
                          lineHeight: Long, shadow: Any?, other: Any?, lineBreak: Int, mask: Int): TextStyle =
            copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, shadow, other, lineBreak, mask)

        @JvmStatic
        fun copyDefault(style: Any?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long,
                        lineHeight: Long, shadow: Any?, other: Any?, lineBreak: Int, mask: Int): TextStyle =
            copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, shadow, other, lineBreak, mask)

        /**
         * The Compose UI family that a family of the app's stands for: its font list (TimeoutPolicy) is the
         * family of its resource fonts (the app's font resource, loaded blocking, each with its weight and weight setting),
         * DefaultFontFamily is FontFamily.Default; a Compose UI family is itself.
         */
        @OptIn(ExperimentalTextApi::class)
        private fun familyOf(family: Any?): FontFamily? = when (family) {
            is TimeoutPolicy -> FontFamily(family.fonts.map { font ->
                val key = font as ResourceFontKey
                val settings = key.loadingStrategy.settings.map { FontVariation.weight((it as FontWeightVariation).value) }
                Font(R.font.outfit_variable, key.weight, FontStyle.Normal, FontLoadingStrategy.Blocking,
                    FontVariation.Settings(*settings.toTypedArray()))
            })
            is DefaultFontFamily -> FontFamily.Default
            else -> family as FontFamily?
        }

        /** The line break whose packed value (strategy, strictness, word break) this is. */
        private fun lineBreakOf(packed: Int): LineBreak =
            listOf(LineBreak.Simple, LineBreak.Heading, LineBreak.Paragraph).first { it.hashCode() == packed }

        /** A text size packed in a long: the unit (1 sp, 2 em) in bits 32 to 39 above the value's float bits. */
        private fun textUnit(packed: Long): TextUnit {
            val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
            return when (packed and 0xFF00000000L) {
                0x100000000L -> value.sp
                0x200000000L -> value.em
                else -> TextUnit.Unspecified
            }
        }
    }
}
