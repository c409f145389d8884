/*
 * Holds every argument of one TrendLayerKt.TrendLayer call so the call can be replayed. invoke
 * casts its first argument to the Composer, ignores its second, and passes the stored fields back
 * in their original order. The stored flags become the new change mask only after bit 1 is set and
 * the result goes through BitOps.spreadBits. invoke always returns VoidResult.INSTANCE.
 */
package unnamed;


import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
public final class ComposableBinding implements BinaryOperation {
    public final NavigationState navigationState;
    public final Modifier modifier;
    public final boolean isVisible;
    public final TextAppearance colors;
    public final DraftFormUi shape;
    public final Lambda3 content;
    public final BinaryOperation header;
    public final BinaryOperation footer;
    public final boolean isEnabled;
    public final BorderSpec border;
    public final DelimiterInserter elevation;
    public final ButtonShape icon;
    public final TextStyle textStyle;
    public final ThrottledFlow title;
    public final ColorSpec padding;
    public final ScrollPosition scrollState;
    public final ZoomRange insets;
    /**
     * The change mask the original call received; it is reused on replay rather than recomputed.
     */
    public final int flags;

    public ComposableBinding(NavigationState navigationState, Modifier modifier, boolean z, TextAppearance colors, DraftFormUi shape, Lambda3 content, BinaryOperation nVar, BinaryOperation nVar2, boolean z2, BorderSpec borderSpec, DelimiterInserter elevation, ButtonShape icon, TextStyle textStyleSpec, ThrottledFlow throttledFlow, ColorSpec colorSpec, ScrollPosition scrollState, ZoomRange zoomRange, int flags) {
        this.navigationState = navigationState;
        this.modifier = modifier;
        this.isVisible = z;
        this.colors = colors;
        this.shape = shape;
        this.content = content;
        this.header = nVar;
        this.footer = nVar2;
        this.isEnabled = z2;
        this.border = borderSpec;
        this.elevation = elevation;
        this.icon = icon;
        this.textStyle = textStyleSpec;
        this.title = throttledFlow;
        this.padding = colorSpec;
        this.scrollState = scrollState;
        this.insets = zoomRange;
        this.flags = flags;
    }

    // Restarts the composable with this binding's captured arguments.
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // Setting bit 1 before spreading marks the replayed call as distinct from the caller's
        // original mask, even when flags itself had bit 1 clear.
        int spreadBits = BitOps.spreadBits(this.flags | 1);
        TrendLayerKt.TrendLayer(this.navigationState, this.modifier, this.isVisible, this.colors, this.shape, this.content, this.header, this.footer, this.isEnabled, this.border, this.elevation, this.icon, this.textStyle, this.title, this.padding, this.scrollState, this.insets, composer2, spreadBits);
        return VoidResult.INSTANCE;
    }
}
