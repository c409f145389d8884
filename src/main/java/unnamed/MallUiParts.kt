package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The mall UI's parts that no file holds, written plainly from MallComposeUiKt's calls (inferred):
// each shows the texts it is handed and makes its callback a click.

/** A button's look: CartUi.StyledButton's ActionStyle (CartUi, still out, has a third constant whose name no file gives). */
enum class ActionStyle {
    PRIMARY,
    OUTLINE,
}

/** The name MallComposeUiKt uses for ActionStyle. */
typealias MallButtonStyle = ActionStyle

/**
 * CartUi.StyledButton (CartUi is still out), with its values: a round button at least 48x48 with
 * 4dp vertical padding after the click area's clip; PRIMARY is filled with the accent and white
 * text (0xFFB9CFD0 when disabled), OUTLINE has the pale accent background, a 1dp 0xFFD7DCDF border
 * and accent text (grey when disabled); the text is bold 15sp on a 20sp line, centred.
 */
@Composable
fun StyledButton(text: String, enabled: Boolean, modifier: Modifier, style: ActionStyle, onClick: () -> Unit) {
    val background = when (style) {
        ActionStyle.PRIMARY -> if (enabled) MallPalette.accent else Color(0xFFB9CFD0)
        ActionStyle.OUTLINE -> MallPalette.accentBackground
    }
    val content = when (style) {
        ActionStyle.PRIMARY -> Color.White
        ActionStyle.OUTLINE -> if (enabled) MallPalette.accent else MallPalette.disabledText
    }
    Box(
        modifier = modifier
            .widthIn(min = 48.dp)
            .heightIn(min = 48.dp)
            .clip(CircleShape)
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
            .padding(vertical = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        val border = if (style == ActionStyle.OUTLINE) Modifier.border(1.dp, Color(0xFFD7DCDF), CircleShape) else Modifier
        Box(Modifier.background(background, CircleShape).then(border).padding(horizontal = 16.dp, vertical = 8.dp), contentAlignment = Alignment.Center) {
            Text(text = text, color = content, fontSize = 15.sp, fontWeight = FontWeight.Bold, lineHeight = 20.sp, textAlign = TextAlign.Center)
        }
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
