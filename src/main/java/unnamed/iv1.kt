package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** A border's stroke of a width in dp and one colour (the Compose foundation's BorderStroke(width, color)). */
object iv1 {
    @JvmStatic
    fun a(width: Float, color: Long): pb0 = pb0(width, SolidColor(Color(color.toULong())))
}
