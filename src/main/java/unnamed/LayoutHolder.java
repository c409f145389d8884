/*
 * Holds the arguments for one of two separate uses, fixed by the constructor. The four-argument
 * form keeps an owner, a transition spec, a SizingSpec built from an initial value and a
 * transition, and leaves the rest null or zero. The fourteen-argument form keeps the navigation
 * layout arguments and leaves the first group null. invoke reads only the second group, handing
 * those fields and two flag words derived from width and height to LayoutScreens.b.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class LayoutHolder implements BinaryOperation {
    public final pe2 owner;
    /**
     * The only non-final field, so the transition can be replaced after construction.
     */
    public vi8 transition;
    public final TransitionSpec layout;
    public final SizingSpec sizing;
    // The navigation layout call (the other constructor) keeps these.
    public final NavigationState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final BorderSpec colors;
    public final TextStyle textStyle;
    public final ButtonShape icon;
    public final TextStyle spec;
    public final w36 border;
    public final BrushState background;
    public final DelimiterInserter delimiter;
    public final LayoutContent content;
    public final SheetOptions options;
    public final int width;
    public final int height;

    public LayoutHolder(pe2 owner, TransitionSpec transitionSpec, float initialValue, vi8 transition) {
        this.owner = owner;
        this.layout = transitionSpec;
        // Each holder builds its own SizingSpec from initialValue.
        this.sizing = new SizingSpec(initialValue);
        this.transition = transition;
        this.state = null;
        this.modifier = null;
        this.enabled = false;
        this.colors = null;
        this.textStyle = null;
        this.icon = null;
        this.spec = null;
        this.border = null;
        this.background = null;
        this.delimiter = null;
        this.content = null;
        this.options = null;
        this.width = 0;
        this.height = 0;
    }

    public LayoutHolder(NavigationState state, Modifier modifier2, boolean z, BorderSpec borderSpec, TextStyle textStyle2, ButtonShape buttonShape, TextStyle textStyleSpec, w36 borderStroke, BrushState brushState, DelimiterInserter delimiterInserter, LayoutContent layoutContent, SheetOptions sheetOptions, int width, int height) {
        this.owner = null;
        this.layout = null;
        this.sizing = null;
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
        // width has its low bit set before spreading, and height is spread as it is. For example,
        // width 6 becomes 7 and then goes through BitOps.spreadBits.
        int i2 = BitOps.spreadBits(this.width | 1);
        int i1 = BitOps.spreadBits(this.height);
        LayoutScreens.b(this.state, this.modifier, this.enabled, this.colors, this.textStyle, this.icon, this.spec, this.border, this.background, this.delimiter, this.content, this.options, composer, i2, i1);
        return Unit.INSTANCE;
    }
}
