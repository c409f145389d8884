package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Rounded corner shapes: b all corners in dp, a all corners in percent, c the four corners, d the four with a default mask. */
object s48 {
    @JvmStatic
    fun b(radius: Float): Shape = RoundedCornerShape(radius.dp)

    @JvmStatic
    fun a(percent: Int): Shape = RoundedCornerShape(percent)

    @JvmStatic
    fun c(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Shape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

    @JvmStatic
    fun d(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): Shape {
        fun corner(value: Float, bit: Int) = if (mask and (1 shl bit) != 0) 0.dp else value.dp
        return RoundedCornerShape(corner(topStart, 0), corner(topEnd, 1), corner(bottomEnd, 2), corner(bottomStart, 3))
    }
}

/** Colours as the app's code holds them, packed in a long: black (b), white (c), transparent (f), unspecified (g). */
object t31 {
    @JvmField
    val b: Long = Color.Black.value.toLong()

    @JvmField
    val c: Long = Color.White.value.toLong()

    @JvmField
    val f: Long = Color.Transparent.value.toLong()

    @JvmField
    val g: Long = Color.Unspecified.value.toLong()

    /** The colour with the given alpha. */
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/** Text sizes packed in a long as the app's code holds them: the unit in bits 32-39 (1 sp, 2 em), the value's float bits below. */
object tm5 {
    /** The size in sp. */
    @JvmStatic
    fun d(value: Int): Long = g(value.toFloat(), 0x100000000L)

    @JvmStatic
    fun g(value: Float, unit: Long): Long = unit or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** Backgrounds of a colour packed in a long. */
object Backgrounds {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)
}
