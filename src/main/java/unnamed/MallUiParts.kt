package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The mall UI's parts that no file holds, written plainly from MallComposeUiKt's calls (inferred):
// each shows the texts it is handed and makes its callback a click.

/** A mall button's look (CartUi.StyledButton's ActionStyle names PRIMARY and OUTLINE too). */
enum class MallButtonStyle {
    PRIMARY,
    OUTLINE,
}

/**
 * A round button at least 48x48: PRIMARY is filled with the accent and white text (grey when
 * disabled), OUTLINE has the pale accent background and accent text, grey when disabled (as
 * CartUi.StyledButton, still out, describes its styles).
 */
@Composable
fun StyledButton(text: String, enabled: Boolean, modifier: Modifier, style: MallButtonStyle, onClick: () -> Unit) {
    val background = when (style) {
        MallButtonStyle.PRIMARY -> if (enabled) MallPalette.accent else MallPalette.disabledText
        MallButtonStyle.OUTLINE -> MallPalette.accentBackground
    }
    val content = when (style) {
        MallButtonStyle.PRIMARY -> Color.White
        MallButtonStyle.OUTLINE -> if (enabled) MallPalette.accent else MallPalette.disabledText
    }
    Box(
        modifier = modifier
            .widthIn(min = 48.dp)
            .heightIn(min = 48.dp)
            .clip(CircleShape)
            .background(background, CircleShape)
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, color = content, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
    }
}

/** PLACEHOLDER text styles: the mall's type scale is in no file; caption is a plain small style. */
class MallTextStyles(val caption: TextStyle) {
    companion object {
        val Default = MallTextStyles(TextStyle(fontSize = 12.sp, lineHeight = 16.sp))
    }
}

/** A text that acts when tapped (not while disabled). */
@Composable
fun ActionText(text: String, onClick: () -> Unit, styles: MallTextStyles, enabled: Boolean = true) {
    Text(
        text = text,
        modifier = Modifier.clickable(enabled = enabled, role = Role.Button, onClick = onClick),
        color = if (enabled) MallPalette.accent else MallPalette.disabledText,
        style = styles.caption,
    )
}

/** What a notice is about (the names the code gives; their order is given nowhere). */
enum class NoticeKind {
    EMPTY,
    NEUTRAL,
    NETWORK,
    PERMISSION,
    NO_DEVICE,
    INCOMPLETE,
    COMING_SOON,
}

/** A notice's one action: its label and what tapping it does. */
class NoticeAction(val label: String, val onClick: () -> Unit)

/** A notice: title, description and its action as a text button (its kind's art is in no file). */
@Composable
fun Section(kind: NoticeKind, title: String, description: String, modifier: Modifier, action: NoticeAction?) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = title, color = MallPalette.text, fontWeight = FontWeight.SemiBold)
        Text(text = description, color = MallPalette.mutedText)
        if (action != null) {
            TextButton(onClick = action.onClick) {
                Text(text = action.label)
            }
        }
    }
}
