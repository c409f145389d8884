package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

/**
 * A border's stroke (the Compose foundation's BorderStroke) as the app's files read it: its width in
 * dp as [a] and its brush as [b] (handed to the border modifier); [stroke] gives the Compose one.
 */
class pb0(@JvmField val a: Float, @JvmField val b: Brush) {
    companion object {
        /** The Compose UI's stroke of a border (null stays null). */
        @JvmStatic
        fun stroke(border: Any?): BorderStroke? =
            if (border is pb0) BorderStroke(border.a.dp, border.b) else border as BorderStroke?
    }
}
