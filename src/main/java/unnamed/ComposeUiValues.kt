package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Rounded corner shapes: a the circle, b all corners in dp, a(percent) all corners in percent, c the four corners, d the four with a default mask. */
object s48 {
    @JvmField
    val a: RoundedCornerShape = CircleShape

    @JvmStatic
    fun b(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    @JvmStatic
    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    @JvmStatic
    fun c(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

    @JvmStatic
    fun d(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape {
        fun corner(value: Float, bit: Int) = if (mask and (1 shl bit) != 0) 0.dp else value.dp
        return RoundedCornerShape(corner(topStart, 0), corner(topEnd, 1), corner(bottomEnd, 2), corner(bottomStart, 3))
    }
}

/**
 * A colour as the app's code holds it: packed in a long (a), boxed where it goes into a state or a
 * list; the class holds the colours black (b), white (c), transparent (f) and unspecified (g).
 */
class t31(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is t31 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = Color(a.toULong()).toString()

    companion object {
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
