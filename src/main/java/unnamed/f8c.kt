package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** The Compose UI's clip modifier under the shrinker's name ([c]); its other members are in no file. */
object f8c {
    @JvmStatic
    fun c(modifier: Modifier, shape: Any): Modifier = modifier.clip(shape as Shape)
}
