/*
 * Composable lambda holding twelve values. When it runs, it emits a HealthScaffoldBody built from
 * eleven of them inside ComposeStates.rememberKeyed. The state field contributes only its palette,
 * which is hashed with LocalColor.contentColor to form the key; the other fields are passed to the
 * body unchanged.
 */
package unnamed;

public final class HealthScaffoldContent implements BinaryOperation {
    public final ColorSet state;
    public final IntList modifier;
    public final boolean enabled;
    public final WheelPicker shape;
    public final boolean visible;
    public final ColorScheme2 onRetry;
    public final ColorScheme2 onDismiss;
    public final boolean loading;
    public final Haptics colors;
    public final boolean dark;
    public final ColorScheme2 onOpen;
    public final ColorScheme2 onClose;

    public HealthScaffoldContent(ColorSet state, IntList modifier, boolean enabled, WheelPicker shape, boolean visible, ColorScheme2 onRetry, ColorScheme2 onDismiss, boolean loading, Haptics colors, boolean dark, ColorScheme2 onOpen, ColorScheme2 onClose) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.visible = visible;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.loading = loading;
        this.colors = colors;
        this.dark = dark;
        this.onOpen = onOpen;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        // p0 is the Composer and p1 the change mask; when shouldExecute declines, skipToGroupEnd
        // keeps the earlier output.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ContentColor contentColor = LocalColor.contentColor;
            // The key is a hash of the palette and the current content color, so both feed into
            // it.
            ComposeStates.rememberKeyed(HashUtil.hashOf(this.state.palette, contentColor),
                    ComposeSupport2.rememberLambda(-596940007,
                            new HealthScaffoldBody(modifier, enabled, shape, visible, onRetry, onDismiss, loading, colors, dark, onOpen, onClose),
                            composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
