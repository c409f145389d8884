package unnamed;


import androidx.compose.ui.Modifier;
public final class LayoutHolder implements BinaryOperation {
    public final NavigationState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final BorderSpec colors;
    public final TextStyle2 textStyle;
    public final ButtonShape icon;
    public final TextStyleSpec spec;
    public final w36 border;
    public final BrushState background;
    public final DelimiterInserter delimiter;
    public final LayoutContent content;
    public final SheetOptions options;
    public final int width;
    public final int height;

    public LayoutHolder(NavigationState state, Modifier modifier2, boolean z, BorderSpec borderSpec, TextStyle2 textStyle2, ButtonShape buttonShape, TextStyleSpec textStyleSpec, w36 borderStroke, BrushState brushState, DelimiterInserter delimiterInserter, LayoutContent layoutContent, SheetOptions sheetOptions, int width, int height) {
        this.state = state;
        this.modifier = modifier2;
        this.enabled = z;
        this.colors = borderSpec;
        this.textStyle = textStyle2;
        this.icon = buttonShape;
        this.spec = textStyleSpec;
        this.border = borderStroke;
        this.background = brushState;
        this.delimiter = delimiterInserter;
        this.content = layoutContent;
        this.options = sheetOptions;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        int i2 = BitOps.spreadBits(this.width | 1);
        int i1 = BitOps.spreadBits(this.height);
        LayoutScreens.b(this.state, this.modifier, this.enabled, this.colors, this.textStyle, this.icon, this.spec, this.border, this.background, this.delimiter, this.content, this.options, composer, i2, i1);
        return no9.a;
    }
}
