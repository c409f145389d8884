package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * The Material text (Compose material3's Text, ProvideTextStyle and LocalTextStyle) as the app's
 * Java composables call it: with the colour and text sizes as packed longs, and with the composer,
 * the changed bits and the mask of defaulted arguments after the arguments. The mask counts the
 * positions of Text's full parameter list, some of which the calls leave out.
 */
open class xd9 {
    companion object {
        /** The text style of the surrounding content. */
        @JvmField
        val a: ProvidableCompositionLocal<TextStyle> = LocalTextStyle

        /**
         * Text of a string; default bits: 1 modifier, 2 colour, 4 size, 6 weight, 7 family, 8 letter spacing,
         * 10 alignment (a TextLayout2 box), 11 line height ... 16 onTextLayout, 17 style.
         */
        @JvmStatic
        fun b(
            text: String,
            modifier: Modifier?,
            color: Long,
            fontSize: Long,
            fontWeight: Any?,
            fontFamily: Any?,
            letterSpacing: Long,
            textAlign: Any?,
            lineHeight: Long,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            minLines: Int,
            onTextLayout: Any?,
            style: Any?,
            composer: Composer,
            changed: Int,
            changed1: Int,
            default: Int
        ) {
            show(
                text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, null, lineHeight,
                overflow, softWrap, maxLines, minLines, null, onTextLayout, style, composer, default,
                intArrayOf(1, 2, 4, 6, 7, 8, -1, 11, 12, 13, 14, 15, -1, 16, 17, 10), textAlign
            )
        }

        /** Text of an annotated string; default bits as b's, with the inline content at 16 and style at 18. */
        @JvmStatic
        fun c(
            text: Any,
            modifier: Modifier?,
            color: Long,
            fontSize: Long,
            fontWeight: Any?,
            fontFamily: Any?,
            letterSpacing: Long,
            lineHeight: Long,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            minLines: Int,
            inlineContent: Any?,
            onTextLayout: Any?,
            style: Any?,
            composer: Composer,
            changed: Int,
            changed1: Int,
            default: Int
        ) {
            show(
                text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, null, lineHeight,
                overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, default,
                intArrayOf(1, 2, 4, 6, 7, 8, -1, 11, 12, 13, 14, 15, 16, 17, 18, -1), null
            )
        }

        /** The content with the text style merged into the surrounding one. */
        @JvmStatic
        fun a(style: Any?, content: Any, composer: Composer, changed: Int) {
            @Suppress("UNCHECKED_CAST")
            val body = content as (Composer, Int) -> kotlin.Unit
            val provide: @Composable () -> kotlin.Unit = {
                ProvideTextStyle(style as? TextStyle ?: TextStyle.Default) { body(unnamed.Composer.of(androidx.compose.runtime.currentComposer), 0) }
            }
            @Suppress("UNCHECKED_CAST")
            (provide as (Composer, Int) -> kotlin.Unit).invoke(unnamed.Composer.of(composer), 0)
        }

        /**
         * The positions (bit numbers in the default mask) of modifier, colour, size, weight, family,
         * letter spacing, decoration, line height, overflow, soft wrap, max lines, min lines, inline
         * content, onTextLayout, style and alignment; -1 where the call has no such argument.
         */
        private fun show(
            text: Any,
            modifier: Modifier?,
            color: Long,
            fontSize: Long,
            fontWeight: Any?,
            fontFamily: Any?,
            letterSpacing: Long,
            textDecoration: Any?,
            lineHeight: Long,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            minLines: Int,
            inlineContent: Any?,
            onTextLayout: Any?,
            style: Any?,
            composer: Composer,
            default: Int,
            bits: IntArray,
            textAlign: Any?
        ) {
            fun given(slot: Int) = bits[slot] < 0 || default and (1 shl bits[slot]) == 0
            val theModifier = if (given(0) && modifier != null) modifier else Modifier
            val theColor = if (given(1)) Color(color.toULong()) else Color.Unspecified
            val theSize = if (given(2)) textUnit(fontSize) else TextUnit.Unspecified
            val theWeight = if (given(3)) fontWeight as? FontWeight else null
            val theFamily = if (given(4)) fontFamily as? FontFamily else null
            val theSpacing = if (given(5)) textUnit(letterSpacing) else TextUnit.Unspecified
            val theDecoration = if (given(6)) textDecoration as? TextDecoration else null
            val theLineHeight = if (given(7)) textUnit(lineHeight) else TextUnit.Unspecified
            val theOverflow = if (given(8)) overflow(overflow) else TextOverflow.Clip
            val theSoftWrap = if (given(9)) softWrap else true
            val theMaxLines = if (given(10)) maxLines else Int.MAX_VALUE
            val theMinLines = if (given(11)) minLines else 1
            @Suppress("UNCHECKED_CAST")
            val theInline = (if (given(12)) inlineContent else null) as? Map<String, androidx.compose.foundation.text.InlineTextContent>
            @Suppress("UNCHECKED_CAST")
            val theOnLayout = (if (given(13)) onTextLayout else null) as? (TextLayoutResult) -> kotlin.Unit ?: {}
            val givenStyle = if (given(14)) style as? TextStyle else null
            val theAlign = if (given(15)) align(textAlign) else null
            val content: @Composable () -> kotlin.Unit = {
                val theStyle = givenStyle ?: LocalTextStyle.current
                if (text is AnnotatedString) {
                    Text(
                        text, theModifier, theColor, theSize, null, theWeight, theFamily, theSpacing, theDecoration, theAlign,
                        theLineHeight, theOverflow, theSoftWrap, theMaxLines, theMinLines, theInline ?: emptyMap(),
                        theOnLayout, theStyle
                    )
                } else {
                    Text(
                        text.toString(), theModifier, theColor, theSize, null, theWeight, theFamily, theSpacing,
                        theDecoration, theAlign, theLineHeight, theOverflow, theSoftWrap, theMaxLines, theMinLines,
                        theOnLayout, theStyle
                    )
                }
            }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> kotlin.Unit).invoke(unnamed.Composer.of(composer), 0)
        }

        /** A text size from its packed form: the unit in bits 32-39 (1 sp, 2 em), the value's float bits below. */
        private fun textUnit(packed: Long): TextUnit {
            val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
            return when (packed and 0xFF00000000L) {
                0x100000000L -> value.sp
                0x200000000L -> value.em
                else -> TextUnit.Unspecified
            }
        }

        /** A text alignment from its box (TextLayout2: 1 left, 2 right, 3 centre, 4 justify, 5 start, 6 end). */
        private fun align(box: Any?): TextAlign? = when ((box as? TextLayout2)?.value) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> null
        }

        private fun overflow(value: Int): TextOverflow = when (value) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            4 -> TextOverflow.StartEllipsis
            5 -> TextOverflow.MiddleEllipsis
            else -> TextOverflow.Clip
        }
    }
}
