package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The Compose foundation's border modifier under the shrinker's name: [c] of a width in dp, a packed
 * colour and a shape, [d] of a width, a brush and a shape (a pb0's width and brush). Its other
 * members are in no file.
 */
object ro1 {
    @JvmStatic
    fun c(modifier: Modifier, width: Float, color: Long, shape: Any): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape as Shape)

    @JvmStatic
    fun d(modifier: Modifier, width: Float, brush: Brush, shape: Any): Modifier =
        modifier.border(width.dp, brush, shape as Shape)
}
