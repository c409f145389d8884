/*
 * Holds the state of one selectable toggle (selected, enabled, icon, shape, colors) and exposes it
 * as a two-argument callback taking a Composer and an Integer flag word. On each call it either
 * renders the toggle through SelectionControls.toggle or calls skipToGroupEnd on the composer. The
 * kind field picks a switch branch, but every kind value runs the same steps. Each call returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ActionButtonLambda implements BinaryOperation {
    /**
     * Branch selector read by invoke; case 0 and the default branch do the same work, so any int
     * value behaves alike.
     */
    public final int kind;
    public final boolean selected;
    public final boolean enabled;
    public final IconSpec icon;
    public final ControlShape shape;
    public final ColorSpec colors;

    /**
     * The constructor takes kind as its last argument, while the field list puts it first; callers
     * must pass it last.
     */
    public ActionButtonLambda(boolean selected, boolean enabled, IconSpec icon, ControlShape shape, ColorSpec colors, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.enabled = enabled;
        this.icon = icon;
        this.shape = shape;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composer, Object intVal) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer2 = (Composer) composer;
                int iIntValue = ((Integer) intVal).intValue();
                // The render call only happens when composer2.W returns true for the low bit of
                // the flag word and for whether bits 0–1 differ from 2. For example, a flag of 2
                // passes 0 and false, and a flag of 3 passes 1 and true.
                if (composer2.W(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // The fourth argument is always null and both floats are 0.0f; the trailing
                    // ints are fixed constants passed as they are.
                    SelectionControls.toggle.render(this.selected, this.enabled, this.icon, null, this.shape, this.colors, 0.0f, 0.0f, composer2, 100663296, 200);
                } else {
                    // When the check fails, nothing is drawn.
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) composer;
                int iIntValue2 = ((Integer) intVal).intValue();
                if (composer3.W(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    SelectionControls.toggle.render(this.selected, this.enabled, this.icon, null, this.shape, this.colors, 0.0f, 0.0f, composer3, 100663296, 200);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
