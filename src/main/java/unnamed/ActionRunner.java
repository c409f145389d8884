/*
 * Acts as a two-argument composable callback. It casts the first argument to a Composer and draws
 * one of five prebuilt UI pieces, chosen by variant. Each piece gets the stored label, enabled
 * flag and click action, and the call then returns the no-value marker.
 */
package unnamed;

public final class ActionRunner implements BinaryFunction {
    public final int variant;
    public final String label;
    public final boolean enabled;
    public final Action onClick;

    public ActionRunner(String label, boolean enabled, Action onClick, int flags, int variant) {
        this.variant = variant;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    /**
     * `p1` must be a `Composer` and `p2` a non-null `Integer`, otherwise the cast or unboxing
     * throws.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        NoValue unit = NoValue.INSTANCE;
        Action onClick = this.onClick;
        boolean z2 = this.enabled;
        String str = this.label;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Variants 0 to 3 pick fixed renderers, and any other value, negative included, falls
        // through to the labeled button. Variants 1 and 2 pass spreadBits(7), the rest pass
        // spreadBits(1).
        switch (this.variant) {
            case 0:
                UpdateDirective.TopBarWithTitle(BitOps.spreadBits(1), onClick, composer, str, z2);
                return unit;
            case 1:
                DefaultsHolder4.ShowPagedText(BitOps.spreadBits(7), onClick, composer, str, z2);
                return unit;
            case 2:
                ToggleRows.renderToggleRow(BitOps.spreadBits(7), onClick, composer, str, z2);
                return unit;
            case 3:
                PhotoDetailCards.renderReconfirmPrompt(BitOps.spreadBits(1), onClick, composer, str, z2);
                return unit;
            default:
                LabeledButtons.ShowLabeledButton(BitOps.spreadBits(1), onClick, composer, str, z2);
                return unit;
        }
    }
}
