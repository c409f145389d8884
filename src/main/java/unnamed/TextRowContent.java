/*
 * Composable callback that draws a label with a modifier and a long offset. Variant 0 uses
 * HealthTheme.Label, and any other variant uses Painter.render. Both pass vcc.m(rowIndex | 1) as
 * flags and columnIndex as the last argument, so rowIndex acts as a flag mask rather than a
 * position.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class TextRowContent implements Function2 {
    public final int variant;
    public final String label;
    public final Modifier modifier;
    public final long offset;
    public final int rowIndex;
    public final int columnIndex;

    public TextRowContent(String label, Modifier modifier, long offset, int rowIndex, int columnIndex, int variant) {
        this.variant = variant;
        this.label = label;
        this.modifier = modifier;
        this.offset = offset;
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int rowIndex = this.rowIndex;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The low bit is always forced on; rowIndex 0 gives vcc.m(1), and rowIndex 6
                    // gives vcc.m(7).
                    int changed = vcc.m(rowIndex | 1);
                    HealthTheme.Label(this.label, this.modifier, this.offset, composer, changed, this.columnIndex);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = vcc.m(rowIndex | 1);
                    Painter.render(this.label, this.modifier, this.offset, composer, changed, this.columnIndex);
                    return unit;
                }
        }
    }
}
