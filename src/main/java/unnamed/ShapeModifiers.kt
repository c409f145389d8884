package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The Compose UI's clip to a shape, as the app's files call it. */
object ClipModifiers {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

/** The Compose foundation's border, as the app's files call it: width in dp, the colour packed. */
object BorderModifiers {
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    @JvmStatic
    fun withBorder(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = border(modifier, width, color, shape)
}

/** The Compose foundation's background in a shape (the colour packed) and the clip, as the app's files call them. */
object BackgroundModifiers {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun withBackground(modifier: Modifier, color: Long, shape: Shape): Modifier = background(modifier, color, shape)

    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun clipToShape(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
