package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * The Compose foundation's clickable as the app's files call it: clickable(modifier, enabled,
 * onClickLabel, role, onClick, mask), where the mask's bits 0 to 2 leave enabled (true), the label
 * and the role (none) to their defaults. ClickableModifiers, ClickModifiers and GraphicsLayer are
 * this holder under other names, m56.d the shrinker's.
 */
open class Clickables {
    companion object {
        /** The Compose UI's Role of the app's role value (0 button ... 6 drop-down list). */
        @JvmStatic
        fun role(role: SemanticRole?): Role? = when (role?.value) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            else -> null
        }

        @JvmStatic
        fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: SemanticRole?, onClick: Function0<*>, mask: Int): Modifier =
            modifier.clickable(
                enabled = if (mask and 1 != 0) true else enabled,
                onClickLabel = if (mask and 2 != 0) null else onClickLabel,
                role = if (mask and 4 != 0) null else role(role),
            ) { onClick.invoke() }
    }
}

/** The clickable under the shrinker's name (see [Clickables]). */
object m56 {
    @JvmStatic
    fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: SemanticRole?, onClick: Function0<*>, mask: Int): Modifier =
        Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, mask)
}
