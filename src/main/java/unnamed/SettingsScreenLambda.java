/*
 * Captures every argument of one SettingsScreen.render call so the composition can run it again
 * later. invoke takes the composer, updates the two change masks and renders with the stored
 * values, while the defaults mask passes through unchanged.
 */
package unnamed;


import androidx.compose.ui.Modifier;
public final class SettingsScreenLambda implements Callback2 {
    public final String label;
    public final Callback1 onClick;
    public final Modifier theme;
    public final boolean enabled;
    public final LabelStyle colors;
    public final ButtonShape shape;
    public final ClickHandlers typography;
    public final boolean dark;
    public final int widthPx;
    public final int heightPx;
    public final ScaleSpec scale;
    public final Callback1 onDismiss;
    public final SharedEventFlow insets;
    public final SolidColorBrush content;
    public final Callback3 mode;
    /**
     * changed, changed1 and defaults are the bitmask arguments of the captured call; only the
     * first two go through ChangedFlags.update on each invoke.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public SettingsScreenLambda(String label, Callback1 onClick, Modifier theme, boolean enabled, LabelStyle colors,
            ButtonShape shape, ClickHandlers typography, boolean dark, int widthPx, int heightPx, ScaleSpec scale,
            Callback1 onDismiss, SharedEventFlow insets, SolidColorBrush content, Callback3 mode, int changed,
            int changed1, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.theme = theme;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.typography = typography;
        this.dark = dark;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.scale = scale;
        this.onDismiss = onDismiss;
        this.insets = insets;
        this.content = content;
        this.mode = mode;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer handle = (Composer) composer;
        // The low bit is forced on in changed before the update, while changed1 is updated as
        // stored; the second argument to invoke is not used.
        int updatedChanged = ChangedFlags.update(changed | 1);
        int updatedChanged1 = ChangedFlags.update(changed1);
        // Argument order must match render's parameter list exactly, with the composer inserted
        // after mode and the three masks last.
        SettingsScreen.render(label, onClick, this.theme, enabled, colors, shape, typography, dark, widthPx, heightPx,
                scale, onDismiss, this.insets, content, this.mode, handle, updatedChanged, updatedChanged1, defaults);
        return VoidResult.INSTANCE;
    }
}
