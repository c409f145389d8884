/*
 * Restart callback for ModalSheetKt.ModalSheet. It holds every argument of one call together with
 * its change and defaults masks. When the composer invokes it with itself as the first argument,
 * it repeats that call with the same values, ignores the second argument and returns
 * UnitValue.INSTANCE.
 */
package unnamed;


import androidx.compose.ui.Modifier;
public final class SectionContent implements BinaryOperation {
    public final NoArgCallback onDismiss;
    public final Modifier modifier;
    public final ViewModelState state;
    public final float dimension;
    public final boolean enabled;
    public final ColorSpec colorSpec;
    public final long containerColor;
    public final long contentColor;
    public final long scrimColor;
    public final BinaryOperation topContent;
    public final BinaryOperation bottomContent;
    public final ScrollState2 scrollState;
    public final ComposableLambda10 content;
    /**
     * changed and changed1 are two words of per-parameter change flags, and defaults marks which
     * parameters take their default values.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public SectionContent(NoArgCallback onDismiss, Modifier modifier, ViewModelState state, float dimension, boolean enabled, ColorSpec colorSpec, long containerColor, long contentColor, long scrimColor, BinaryOperation topContent, BinaryOperation bottomContent, ScrollState2 scrollState, ComposableLambda10 content, int changed, int changed1, int defaults) {
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.state = state;
        this.dimension = dimension;
        this.enabled = enabled;
        this.colorSpec = colorSpec;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.scrimColor = scrimColor;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.scrollState = scrollState;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NoArgCallback onDismiss = this.onDismiss;
        Modifier modifier = this.modifier;
        ViewModelState state = this.state;
        float dimension = this.dimension;
        boolean enabled = this.enabled;
        ColorSpec colorSpec = this.colorSpec;
        long containerColor = this.containerColor;
        long contentColor = this.contentColor;
        long scrimColor = this.scrimColor;
        BinaryOperation topContent = this.topContent;
        BinaryOperation bottomContent = this.bottomContent;
        ScrollState2 scrollState = this.scrollState;
        ComposableLambda10 content = this.content;
        Composer composer = (Composer) obj;
        // Bit 0 is set on the first word before both words pass through BitOps.updateChangedFlags;
        // a set bit 0 is what rules out skipping in the shouldExecute checks of these composables.
        int updatedChanged = BitOps.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = BitOps.updateChangedFlags(this.changed1);
        int defaults = this.defaults;
        // defaults is passed unchanged, so parameters defaulted in the first call are defaulted
        // again.
        ModalSheetKt.ModalSheet(onDismiss, modifier, state, dimension, enabled, colorSpec, containerColor, contentColor, scrimColor, topContent, bottomContent, scrollState, content, composer, updatedChanged, updatedChanged1, defaults);
        return UnitValue.INSTANCE;
    }
}
