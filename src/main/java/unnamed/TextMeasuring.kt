package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A measured text (the Compose UI's TextLayoutResult) as the app's Java code reads it: its size
 * packed in a long (width in the high 32 bits, height in the low ones) as c, size and packedSize.
 */
open class ae9(@JvmField val result: TextLayoutResult) {
    @JvmField
    val c: Long = (result.size.width.toLong() shl 32) or (result.size.height.toLong() and 0xFFFFFFFFL)

    @JvmField
    val size: Long = c

    @JvmField
    val packedSize: Long = c
}

/** The measured text under the name most files declare it with. */
class LayoutResult(result: TextLayoutResult) : ae9(result)

/**
 * The Compose UI's TextMeasurer as the app's composables hold it (made by eob.p), with its measure
 * steps in the shrinker's forms: the arguments the call gives, then the mask of defaulted ones,
 * counted over TextMeasurer.measure's parameters.
 */
class he9(@JvmField val measurer: TextMeasurer) {
    override fun equals(other: Any?): Boolean = other is he9 && other.measurer === measurer

    override fun hashCode(): Int = System.identityHashCode(measurer)

    companion object {
        private fun given(mask: Int, bit: Int) = mask and (1 shl bit) == 0

        /**
         * A string measured in the style; constraints count where bit 5 is clear. The shrinker's form
         * carries no values for overflow, soft wrap and max lines, so they keep their defaults.
         */
        @JvmStatic
        fun a(measurer: he9, text: String, style: TextStyle, constraints: Long, mask: Int): LayoutResult {
            val theConstraints = if (given(mask, 5)) Constraints(constraints) else Constraints()
            return LayoutResult(measurer.measurer.measure(text, style, constraints = theConstraints))
        }

        /**
         * A text measured in the style with soft wrap, max lines, constraints, layout direction,
         * density and font resolver where their bits (3, 4, 6, 7, 8, 9 of the annotated form) are clear.
         */
        @JvmStatic
        fun b(
            measurer: he9,
            text: Any,
            style: TextStyle,
            softWrap: Boolean,
            maxLines: Int,
            constraints: Long,
            layoutDirection: Any?,
            density: Any?,
            fontFamilyResolver: Any?,
            mask: Int
        ): LayoutResult {
            val annotated = text as? AnnotatedString ?: AnnotatedString(text.toString())
            val theMeasurer = measurer.measurer
            val result = if (given(mask, 7) || given(mask, 8) || given(mask, 9)) {
                theMeasurer.measure(
                    annotated,
                    style,
                    softWrap = if (given(mask, 3)) softWrap else true,
                    maxLines = if (given(mask, 4)) maxLines else Int.MAX_VALUE,
                    constraints = if (given(mask, 6)) Constraints(constraints) else Constraints(),
                    layoutDirection = layoutDirection as LayoutDirection,
                    density = density as Density,
                    fontFamilyResolver = fontFamilyResolver as FontFamily.Resolver
                )
            } else {
                theMeasurer.measure(
                    annotated,
                    style,
                    softWrap = if (given(mask, 3)) softWrap else true,
                    maxLines = if (given(mask, 4)) maxLines else Int.MAX_VALUE,
                    constraints = if (given(mask, 6)) Constraints(constraints) else Constraints()
                )
            }
            return LayoutResult(result)
        }
    }
}

/** The text measurer of the composition (the Compose UI's rememberTextMeasurer), as p. */
object eob {
    private val remembered: @androidx.compose.runtime.Composable () -> TextMeasurer = { rememberTextMeasurer() }

    @JvmStatic
    fun p(composer: Composer): he9 {
        @Suppress("UNCHECKED_CAST")
        val measure = remembered as (Composer, Int) -> TextMeasurer
        return he9(measure(unnamed.Composer.of(composer), 0))
    }
}

/** A measured text drawn at an offset packed in a long (the Compose UI's drawText), as c and drawText. */
object gob {
    @JvmStatic
    fun c(scope: DrawScope, layout: ae9, topLeft: Long) {
        drawText(scope, layout, topLeft)
    }

    @JvmStatic
    fun drawText(scope: DrawScope, layout: ae9, topLeft: Long) {
        val offset = Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt()))
        scope.drawText(layout.result, topLeft = offset)
    }
}
