/*
 * Composable lambda that draws its text with 16.0f and 9.0f symmetric padding in a fixed text
 * style. The color depends on its enabled and highlighted flags.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class StatusTextComposable implements BinaryOperation {
    public final boolean enabled;
    public final boolean highlighted;
    public final long defaultColor;
    public final String text;

    public StatusTextComposable(final String text, final long defaultColor, final boolean enabled, final boolean highlighted) {
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.defaultColor = defaultColor;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, final Object changed) {
        // Draws only when composer.W allows it for bits 0 and 1 of changed; the second argument is
        // false only when those bits equal 2.
        if (((Composer) composer).W(((Integer) changed).intValue() & 0x1, (((Integer) changed).intValue() & 0x3) != 2)) {
            final TextStyle bodySmall = DefaultTimeouts.timeoutInterceptor.r;
            // Disabled text always uses ActionTextDefaults.g. Enabled text uses
            // ActionTextDefaults.p when highlighted and defaultColor otherwise, so enabled and not
            // highlighted gives defaultColor.
            final long textColor = enabled ? (highlighted ? ActionTextDefaults.p : defaultColor) : ActionTextDefaults.g;
            final Modifier padding = HealthRecordMapper.paddingSymmetric(EmptyModifier.INSTANCE, 16.0f, 9.0f);
            ComposeStyles.StyledTextField(text, padding, textColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, bodySmall, (Composer) composer, 48, 12610560, 106488);
        } else {
            ((Composer) composer).Z();
        }
        return Unit.INSTANCE;
    }
}
